package app.ui.actions

import app.analytics.EventSource
import app.analytics.ScreenEvent
import app.analytics.TraceAction
import app.analytics.ViewName
import app.analytics.AnalyticsTracker.trackEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import actionsheet.CloseActionSheetFragment
import app.base2.AnalyticsViewModel
import app.repository.LoginRepository as CameraKeyValues
import app.checkout.CheckoutSuccessFragment
import app.checkout.ManualCheckoutDialog
import app.barcode.internal.IntentHelper
import app.download.DialogMessage
import app.events.filter.EventsFilterViewModel
import feedback.FeedbackFeelingOption
import feedback2.FeedbackListViewModel
import formatting.format
import app.core.LibraryInfo
import app.core.LogoutUtility
import app.librarycard.LibraryCardPagerFragment
import libraryselector.LibrarySelectorSheetFragment
import app.analytics2.LoginStrings
import app.analytics2.ProfileStrings
import app.analytics2.StoredLocaleProvider
import app.locationfilter.LocationFilterFragment
import login.flow.LoginViewModel
import retrofit2.Retrofit as ApiClient
import overlay.ErrorOverlayBinding
import app.localization.FeatureFlag
import sort.SortSelectorSheetFragment
import app.view.util.Severity
import app.view.util.postDelayedAt
import app.navigation2.WebViewModel
import webcontent.WebContentListFragment
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.ErrorGatewayResponse
import com.selsanex.helpers.Presenter
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity
import com.selsanex.ui.activities.splash.CustomInitialActivity
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment
import com.selsanex.ui.fragments.consortiamembers.MembersFragment
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.selsanex.ui.fragments.settings.SettingsFragment
import com.selsanex.ui.fragments.settings.interaction.version.DecodeRFIDTagFragment
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment
import kotlin.Annotation
import java.util.Locale

/** Runs one of several UI callbacks, chosen by [caseId], against [target]. */
public class CallbackDispatcher(
  val caseId: Int,
  val target: Any?,
) : () -> Any? {
  /**
   * Any caseId outside 0..28 falls to the else branch, so an unknown id casts target to
   * LibraryCardFragment and throws ClassCastException on any other type.
   */
  override fun invoke(): Any? =
      when (caseId) {
        // Each branch casts target first; a target of the wrong type for the caseId throws
        // ClassCastException before any effect runs.
        0 -> {
          target as ErrorOverlayBinding
          (target.imageView as ImageView).visibility = View.GONE
          (target.container as RelativeLayout).visibility = View.VISIBLE
        }
        1 -> {
          target as EventsFilterViewModel
          // Returns an empty list both when no preferred locations are stored and when the display
          // flag is off, so callers cannot tell the two apart.
          target.preferenceStorage.getPreferredLocationIdentifiers()?.takeIf {
            target.featureFlagProvider.isEnabled(FeatureFlag.PREFERRED_LOCATIONS_DISPLAY)
          }?.toList()
              ?: emptyList()
        }
        2 -> {
          target as LocationsFragment
          // Starts the location filter render trace before the dialog is created, so the measured
          // time includes building and showing it.
          trackEvent(
              target.viewModel.performanceManager,
              ViewName.FILTER_LOCATION,
              ScreenEvent.FILTERS_LOCATION_RENDER,
              TraceAction.START,
              EventSource.NATIVE,
          )
          val presenter = Presenter.LOCATIONS_LIST
          val dialog = LocationFilterFragment()
          val bundle = Bundle()
          // The fragment reads this presenter from its arguments, so the key string must match
          // what it expects.
          bundle.putSerializable("presenter", presenter)
          dialog.setArguments(bundle)
          // Passes null as the tag.
          dialog.show(target.childFragmentManager, null)
        }
        3 -> {
          target as SortSelectorSheetFragment
          target.requireParentFragment()
        }
        4 -> {
          target as LogoutUtility
          // Builds and returns the logout prompt without showing it; the logout label is used both
          // as the title and as the positive action text.
          DialogMessage(
              target.localizedText.getStringOrDebugKey(ProfileStrings.PROFILE_LOGOUT.key),
                  target.localizedText.format(
                      ProfileStrings.LOGOUT_PROMPT.key,
                      mapOf("libraryName" to target.localizedText.getLibraryFullName()),
                  ),
              target.localizedText.getStringOrDebugKey(ProfileStrings.PROFILE_LOGOUT.key),
              target.localizedText.getStringOrDebugKey(ProfileStrings.CANCEL.key),
              null as Int?,
          )
        }
        5 -> {
          target as CloseActionSheetFragment
          target.requireParentFragment()
        }
        6 -> {
          // Returns a converter that turns error response bodies into ErrorGatewayResponse; no
          // annotations are passed.
          target as CameraKeyValues
          (target.retrofit as ApiClient).responseBodyConverter<ErrorGatewayResponse>(
              ErrorGatewayResponse::class.java,
              arrayOf<Annotation>(),
          )
        }
        7 -> {
          target as SettingsFragment
          target.settingsViewModel.refresh()
        }
        8 -> {
          target as WebViewModel
          // A null page title becomes an empty string, so this branch never returns null.
          target.pageTitle.value ?: ""
        }
        9 -> {
          (target as ComponentActivity).reportFullyDrawn()
          // Returns null explicitly, so callers get null rather than Unit for this case.
          null
        }
        10 -> {
          target as LibrarySelectorSheetFragment
          target.requireParentFragment()
        }
        11 -> {
          target as DecodeRFIDTagFragment
          (target.activity as MainActivity).disableNfcForeground()
        }
        12 -> {
          (target as RegistrationActivity).onBackPressed()
        }
        13 -> {
          target as LoginViewModel
          target.strings.getLocalizedString(LoginStrings.LOGIN.key)
        }
        14 -> {
          (target as CustomInitialActivity).finishAffinity()
        }
        15 -> {
          target as AnalyticsViewModel
          // A missing library information record or domain gives an organization with an empty
          // domain instead of null.
          AnalyticsOrganization(
              target.libraryInformationProvider.getLibraryInformation()?.domain ?: "",
          )
        }
        16 -> {
          target as CheckoutSuccessFragment
          target.requireParentFragment()
        }
        17 -> {
          target as ManualCheckoutDialog
          target.requireParentFragment()
        }
        18 -> {
          target as DialogWebViewFragment
          target.startActivity(IntentHelper.buildResultIntent(target.requireActivity()))
        }
        19 -> {
          target as WebViewFragment
          target.startActivity(IntentHelper.buildResultIntent(target.requireActivity()))
        }
        20 -> {
          target as CheckoutErrorFragment
          target.requireParentFragment()
        }
        21 -> {
          target as LibraryInfo
          // Null when no information is stored or it has no cmsUrl.
          target.getLibraryInformation()?.cmsUrl
        }
        22 -> {
          target as WebContentListFragment
          target.requireParentFragment()
        }
        23 -> {
          target as RatingCommentDialogFragment
          target.showMessage(
              target.viewModel.message.value,
              Severity.SUCCESS,
          )
        }
        24 -> {
          target as MembersFragment
          target.getViewModel().clearMessage()
        }
        25 -> {
          target as FeedbackInputFragment
          // Stays null when no feeling is selected or the adapter has no index for its id; then
          // nothing is scrolled.
          val indexByTitle =
              (target.viewModel.selectedFeeling.value as FeedbackFeelingOption?)?.let {
                  feeling ->
                target.feelingsAdapter.indexByTitle?.get(feeling.id)
              }
          indexByTitle?.let {
              index -> postDelayedAt(index as Int, target.binding.recyclerView)
          }
          // Returns Unit so this branch gives the same result whether or not a scroll was posted.
          Unit
        }
        26 -> {
          target as FeedbackListViewModel
          target.stringsDataSource.getLocalizedString(ProfileStrings.PROFILE_FEEDBACK.key)
        }
        27 -> {
          target as StoredLocaleProvider
          // Null when no stored info or language tag exists; an ill-formed tag makes
          // Locale.Builder throw IllformedLocaleException.
          target.storage.getLibraryGatewayData()?.currentLanguageTag?.let {
              language ->
            Locale.Builder().setLanguageTag(language).build()
          }
        }
        28 -> {
          target as LibraryCardPagerFragment
          target.requireParentFragment()
        }
        else -> {
          target as LibraryCardFragment
          target.getViewModel().clearMessage()
        }
      }
}
