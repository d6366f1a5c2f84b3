/*
 * Runs one screen callback chosen by caseId, casting target to the type that case needs; a target
 * of the wrong type throws ClassCastException. The cases show or hide views, open a dialog or an
 * activity, refresh a view model, clear or show a message, or scroll a list. Any caseId not
 * listed, such as 1, 4 or 6, falls to the LibraryCardFragment branch.
 */
package app.ui.actions.screen

import app.analytics.EventSource
import app.analytics.ScreenEvent
import app.analytics.TraceAction
import app.analytics.ViewName
import app.analytics.AnalyticsTracker.trackEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import actionsheet.CloseActionSheetFragment
import app.checkout.CheckoutSuccessFragment
import app.checkout.ManualCheckoutDialog
import app.barcode.internal.IntentHelper
import feedback.FeedbackFeelingOption
import app.librarycard.LibraryCardPagerFragment
import libraryselector.LibrarySelectorSheetFragment
import app.locationfilter.LocationFilterFragment
import overlay.ErrorOverlayBinding
import sort.SortSelectorSheetFragment
import app.view.util.Severity
import app.view.util.postDelayedAt
import webcontent.WebContentListFragment
import com.selsanex.helpers.Presenter
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity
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

/**
 * Runs one of several screen callbacks, chosen by [caseId], against [target] (the view models'
 * and services' callbacks are [app.ui.actions.CallbackDispatcher]).
 */
public class CallbackDispatcher(
  val caseId: Int,
  val target: Any?,
) : () -> Any? {
  /**
   * The value of the chosen branch's last expression is returned. It is Unit for assignments, the
   * parent fragment for the requireParentFragment cases, or whatever the called method returns.
   */
  override fun invoke(): Any? =
      when (caseId) {
        0 -> {
          // The overlay hides its image view and shows its container.
          target as ErrorOverlayBinding
          (target.imageView as ImageView).visibility = View.GONE
          (target.container as RelativeLayout).visibility = View.VISIBLE
        }
        2 -> {
          target as LocationsFragment
          // The START trace for the location filter render is logged before the dialog is built
          // and shown.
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
          // The presenter travels to the dialog in its arguments bundle under "presenter", set
          // before show.
          bundle.putSerializable("presenter", presenter)
          dialog.setArguments(bundle)
          // The dialog is shown with no tag on the LocationsFragment's child fragment manager, so
          // it is tied to that fragment.
          dialog.show(target.childFragmentManager, null)
        }
        3 -> {
          target as SortSelectorSheetFragment
          target.requireParentFragment()
        }
        5 -> {
          target as CloseActionSheetFragment
          target.requireParentFragment()
        }
        7 -> {
          target as SettingsFragment
          target.settingsViewModel.refresh()
        }
        10 -> {
          target as LibrarySelectorSheetFragment
          target.requireParentFragment()
        }
        11 -> {
          // The cast needs the fragment attached to a MainActivity: a null activity or another
          // activity type throws.
          target as DecodeRFIDTagFragment
          (target.activity as MainActivity).disableNfcForeground()
        }
        12 -> {
          (target as RegistrationActivity).onBackPressed()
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
          // Cases 18 and 19 both start the intent built from the hosting activity; requireActivity
          // throws if the fragment is detached.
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
        22 -> {
          target as WebContentListFragment
          target.requireParentFragment()
        }
        23 -> {
          target as RatingCommentDialogFragment
          // Shows the view model's current message with SUCCESS severity.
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
          // Finds the position of the selected feeling through the adapter's title index, keyed by
          // the feeling's id. The result is null when no feeling is selected, when the index map
          // is null, or when the id is not in it.
          val indexByTitle =
              (target.viewModel.selectedFeeling.value as FeedbackFeelingOption?)?.let {
                  feeling ->
                target.feelingsAdapter.indexByTitle?.get(feeling.id)
              }
          indexByTitle?.let {
              // A found position is cast to Int and handed to postDelayedAt with the recycler
              // view. A null position skips this step.
              index -> postDelayedAt(index as Int, target.binding.recyclerView)
          }
          // Unit is returned explicitly, so this branch yields Unit instead of the let result.
          Unit
        }
        28 -> {
          target as LibraryCardPagerFragment
          target.requireParentFragment()
        }
        else -> {
          // Every caseId without its own branch lands here and clears the library card screen's
          // message.
          target as LibraryCardFragment
          target.getViewModel().clearMessage()
        }
      }

  /** [invoke] under the name ShelfRatingCallback calls. */
  fun a(): Any? = invoke()
}
