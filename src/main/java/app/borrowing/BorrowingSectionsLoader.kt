/*
 * Builds the borrowing screen for a BorrowingViewModel from a single account status fetch and
 * publishes it through the view model's uiState. invoke shows LoadingState unless content is
 * already on screen, then calls the repository. On success, the sections mapper turns the result
 * into three runs of cards (checked-out, holds, then account links), which are flattened into one
 * BorrowingSections list. On error, it publishes an ErrorState and sends a refresh-finished event.
 * Each run's top spacing depends on whether the run before it produced summary rows, so the runs
 * are built in screen order.
 */
package app.borrowing

import com.selsanex.R
import com.selsanex.core.datamodels.CheckedOutStatus
import com.selsanex.core.datamodels.Outcome
import com.selsanex.ui.viewhelpers.NavigationFlow
import config.Feature
import dates.DateFormatter
import events.RefreshEvent
import formatting.formatString
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.analytics2.ErrorMessage as CommonStringKey
import app.analytics2.BorrowingHeader as StringKey
import localization.toFailureMessage
import mapping.DefaultBorrowingSectionsMapper
import repository.AccountRepository
import uistate.ContentState
import uistate.ErrorState
import uistate.LoadingState

/**
 * Holds no state of its own; each invoke reads from and writes to the view model passed in here.
 */
class BorrowingSectionsLoader(private val viewModel: BorrowingViewModel) {

  suspend fun invoke(scope: CoroutineScope) {

    // Keep the current content on screen while refreshing
    if (viewModel.uiState.value !is ContentState) {
      // An initial or error state is replaced by LoadingState, so the spinner only appears when
      // there is no content to keep.
      viewModel.uiState.setValue(LoadingState)
    }

    // The cast throws ClassCastException if the view model holds another repository type.
    // safeApiCall runs the fetch with the repository's errorMapper and returns an Outcome, which
    // the when below splits into three branches.
    val repository = viewModel.accountRepository as AccountRepository
    when (val outcome = repository.safeApiCall({ repository.fetchAccountStatus() }, repository.errorMapper)) {
      is Outcome.Success -> {
        // The cast throws if the mapper is another type. Inside the block the mapper is the
        // implicit receiver for the card builder calls.
        with(viewModel.sectionsMapper as DefaultBorrowingSectionsMapper) {
          val status = outcome.value.borrowing?.summaries?.checkedOut
          val itemStatus = status?.status
          // Checked-out rows need both the summary and its status breakdown; if either is null,
          // the run is just its header.
          val checkedOutItems =
            if (status != null && itemStatus != null) {
              // Formatted once, then attached only to the row whose state matches nextDue.status.
              val nextDueDate =
                status.nextDue?.let { nextDue ->
                  val locale = localeProvider.getLocale() ?: Locale.getDefault()
                  // Rewrites the date from year-month-day form into an abbreviated month and day
                  // form before inserting it into the NEXT_DUE_DATE string.
                  val date = DateFormatter.reformat(nextDue.date, "yyyy-MM-dd", "MMM d", locale)
                  formatString(strings, StringKey.NEXT_DUE_DATE.key, hashMapOf("date" to date))
                }
              // For example, if nextDueStatus is OVERDUE, the overdue row gets the due date as its
              // sub-label and the due-soon and out rows get null.
              val nextDueStatus = status.nextDue?.status
              // Any toSummary call that returns null is dropped, so this list holds zero to three
              // rows.
              listOfNotNull(
                // checked out overdue
                toSummary(
                  message = itemStatus.overdue,
                  iconRes = R.drawable.icon_overdue,
                  label = StringKey.CHECKED_OUT_STATUS_OVERDUE,
                  flow = NavigationFlow.BORROWING_OVERDUE,
                  subLabel =
                    if (nextDueStatus == CheckedOutStatus.OVERDUE) {
                      nextDueDate
                    } else {
                      null
                    },
                ),
                // checked out DUE_SOON
                toSummary(
                  message = itemStatus.dueSoon,
                  iconRes = R.drawable.icon_coming_due,
                  label = StringKey.CHECKED_OUT_STATUS_COMING_DUE,
                  flow = NavigationFlow.BORROWING_DUE_SOON,
                  subLabel =
                    if (nextDueStatus == CheckedOutStatus.COMING_DUE) {
                      nextDueDate
                    } else {
                      null
                    },
                ),
                // checked out OUT
                toSummary(
                  message = itemStatus.out,
                  iconRes = R.drawable.icon_coming_due,
                  label = StringKey.CHECKED_OUT_STATUS_OUT,
                  flow = NavigationFlow.BORROWING_OUT,
                  subLabel =
                    if (nextDueStatus == CheckedOutStatus.OUT) {
                      nextDueDate
                    } else {
                      null
                    },
                ),
              )
            } else {
              listOf()
            }

          // Controls this header's padding and the hold header's top margin below.
          val hasCheckedOutSummary = checkedOutItems.isNotEmpty()

          // The header is always present, even with no rows. Its count shows "0" when the summary
          // or its total is missing.
          val checkedOutSection =
            listOf(
              interactiveSectionHeader(
                StringKey.HEADER_CHECKED_OUT,
                TopSectionCardModel(
                  margin = NextSectionSafetyFromTop.NONE,
                  padding =
                    if (hasCheckedOutSummary) {
                      CardDimensionsStyle.SMALL
                    } else {
                      CardDimensionsStyle.REGULAR
                    },
                ),
                NavigationFlow.BORROWING_CHECKED_OUT,
                (status?.total ?: 0).toString(),
              ),
            ) + checkedOutItems

          // Unlike checked-out, hold rows only require the status breakdown. The header count uses
          // totalOperative.
          val holds = outcome.value.borrowing?.summaries?.holds
          val holdStatus = holds?.status
          val holdItems =
            if (holdStatus != null) {
              listOfNotNull(
                // ready for pickup
                toSummary(
                  message = holdStatus.readyForPickUp,
                  iconRes = R.drawable.icon_ready_for_pickup,
                  label = StringKey.HOLD_STATUS_READY_FOR_PICKUP,
                  flow = NavigationFlow.BORROWING_READY,
                  subLabel = null,
                ),
                // in transit
                toSummary(
                  message = holdStatus.inTransit,
                  iconRes = R.drawable.icon_in_transit,
                  label = StringKey.HOLD_STATUS_READY_FOR_IN_TRANSIT,
                  flow = NavigationFlow.BORROWING_IN_TRANSIT,
                  subLabel = null,
                ),
                // not yet available
                toSummary(
                  message = holdStatus.notYetAvailable,
                  iconRes = R.drawable.icon_not_yet_available,
                  label = StringKey.HOLD_STATUS_READY_FOR_NOT_YET_AVAILABLE,
                  flow = NavigationFlow.BORROWING_NOT_YET_AVAILABLE,
                  subLabel = null,
                ),
                // suspended
                toSummary(
                  message = holdStatus.suspended,
                  iconRes = R.drawable.icon_suspended,
                  label = StringKey.HOLD_STATUS_READY_FOR_SUSPENDED,
                  flow = NavigationFlow.BORROWING_SUSPENDED,
                  subLabel = null,
                ),
              )
            } else {
              listOf()
            }

          // Controls the hold header padding and the first account card's margin.
          val hasHoldSummary = holdItems.isNotEmpty()

          // Example: with no checked-out rows and two hold rows, this header gets margin NONE and
          // padding SMALL.
          val holdSection =
            listOf(
              interactiveSectionHeader(
                StringKey.HEADER_HOLD,
                TopSectionCardModel(
                  margin =
                    if (hasCheckedOutSummary) {
                      NextSectionSafetyFromTop.REGULAR
                    } else {
                      NextSectionSafetyFromTop.NONE
                    },
                  padding =
                    if (hasHoldSummary) {
                      CardDimensionsStyle.SMALL
                    } else {
                      CardDimensionsStyle.REGULAR
                    },
                ),
                NavigationFlow.BORROWING_HOLDS,
                (holds?.totalOperative ?: 0).toString(),
              ),
            ) + holdItems

          // takeIf yields null when the feature is off, and listOfNotNull below then drops the
          // card.
          val historyHeader =
            optionalMessageTopSectionHeader(
              StringKey.HEADER_BORROWING_HISTORY,
              flow = NavigationFlow.BORROWING_HISTORY,
            )
              .takeIf { featuresSetting.hasAccessTo(Feature.BORROWING_HISTORY) }

          // Always formatted as US currency, so 12.5 renders as "$12.50" regardless of the locale
          // used for the due date. Null when the response has no fines total.
          val pendingFees =
            outcome.value.borrowing
              ?.summaries
              ?.fines
              ?.totalFines
              ?.let {
                NumberFormat.getCurrencyInstance(Locale.US).format(it)
              }
          // Not gated by a feature flag; value may be null when no fines summary came back.
          val feesOwedHeader =
            optionalMessageTopSectionHeader(
              StringKey.HEADER_FEES,
              flow = NavigationFlow.BORROWING_FEE_OWED,
              value = pendingFees,
            )

          // Null if any step of the chain is missing; otherwise the total as plain digits.
          val interlibraryLoansTotal =
            outcome.value.borrowing
              ?.summaries
              ?.interlibraryLoans
              ?.total
              ?.toString()

          // Shown only with the interlibrary loans feature.
          val interLibraryLoansHeader =
            optionalMessageTopSectionHeader(
              StringKey.HEADER_INTERLIBRARY_LOAN_REQUESTS,
              flow = NavigationFlow.BORROWING_INTERLIBRARY_LOANS,
              value = interlibraryLoansTotal,
            )
              .takeIf { featuresSetting.hasAccessTo(Feature.INTERLIBRARY_LOANS) }

          val messagesHeader =
            optionalMessageTopSectionHeader(
              StringKey.HEADER_MESSAGES,
              flow = NavigationFlow.BORROWING_MESSAGES,
            )
              .takeIf { featuresSetting.hasAccessTo(Feature.ACCOUNT_MESSAGES) }

          val suggestedPurchasesHeader =
            optionalMessageTopSectionHeader(
              StringKey.HEADER_SUGGESTED_PURCHASES,
              flow = NavigationFlow.BORROWING_SUGGESTED_PURCHASES,
            )
              .takeIf { featuresSetting.hasAccessTo(Feature.SUGGESTED_PURCHASES) }

          // Cards keep this fixed order after disabled features are removed.
          val accountTopSection =
            listOfNotNull(
              historyHeader,
              feesOwedHeader,
              interLibraryLoansHeader,
              messagesHeader,
              suggestedPurchasesHeader,
            )
              .mapIndexed { index, item ->
                // The first account card is spaced from the hold summaries above it
                if (index == 0) {
                  // Index 0 is whichever card survived the filter first. For example, with history
                  // disabled it is the fees card. It gets margin LARGE when hold rows exist,
                  // otherwise NONE.
                  item.copy(
                    model =
                      item.model.copy(
                        margin =
                          if (hasHoldSummary) {
                            NextSectionSafetyFromTop.LARGE
                          } else {
                            NextSectionSafetyFromTop.NONE
                          },
                      ),
                  )
                } else {
                  item
                }
              }

          // Flattening keeps the order: checked-out header and rows, hold header and rows, then
          // account cards.
          val array =
            arrayOf(
              checkedOutSection,
              holdSection,
              accountTopSection,
            )
              .flatten()

          // Replaces LoadingState or the previous content in one write.
          viewModel.uiState.setValue(ContentState(BorrowingSections(array)))
        }
      }
      is Outcome.SuccessWithNoResponseBody -> Unit
      is Outcome.Error -> {
        // Strings come from the view model here because the mapper is not in scope on this branch.
        val strings = viewModel.strings
        // The failure message is localized from the error value with the same strings.
        viewModel.uiState.setValue(
          ErrorState(
            failureMessage = outcome.value.toFailureMessage(strings),
            icon = 2131230908,
            buttonLabel =
              if (!outcome.value.isUnderMaintenance()) {
                strings.getString(CommonStringKey.REFRESH_BUTTON.key)
              } else {
                // Under maintenance no label is passed, so the error state carries no refresh
                // button text.
                null
              },
          ),
        )

        // Sent after the error state is set, marking the refresh as finished on this path.
        viewModel.sendRefreshEvent(RefreshEvent.FINISH)
      }
    }
  }
}
