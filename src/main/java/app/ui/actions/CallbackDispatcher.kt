/*
 * Maps a numeric case id to one small callback, casts the untyped target to the type that case
 * expects, and returns what the callback produces. The cases read preferences, localized strings,
 * library data or a stored locale, build a dialog message or organization, obtain a Retrofit
 * error-body converter, or act on a screen. A target of the wrong type fails its cast with
 * ClassCastException, and an id with no branch throws IllegalArgumentException.
 */
package app.ui.actions

import androidx.activity.ComponentActivity
import app.base2.AnalyticsViewModel
import app.repository.LoginRepository as CameraKeyValues
import app.download.DialogMessage
import app.events.filter.EventsFilterViewModel
import feedback2.FeedbackListViewModel
import formatting.format
import app.core.LibraryInfo
import app.core.LogoutUtility
import app.analytics2.LoginStrings
import app.analytics2.ProfileStrings
import app.analytics2.StoredLocaleProvider
import login.flow.LoginViewModel
import retrofit2.Retrofit as ApiClient
import app.localization.FeatureFlag
import app.navigation2.WebViewModel
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.ErrorGatewayResponse
import com.selsanex.ui.activities.splash.CustomInitialActivity
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import kotlin.Annotation
import android.os.Bundle
import app.analytics.EventSource
import app.analytics.ScreenEvent
import app.analytics.TraceAction
import app.analytics.ViewName
import app.analytics.AnalyticsTracker.trackEvent
import app.locationfilter.LocationFilterFragment
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import java.util.Locale
import app.view.util.Severity
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment

/** Runs one of several UI callbacks, chosen by [caseId], against [target]. */
public class CallbackDispatcher(
  val caseId: Int,
  val target: Any?,
) : () -> Any? {
  /**
   * The callbacks of view models and services; the screens' callbacks are
   * [app.ui.actions.screen.CallbackDispatcher]. Every caseId in use has its branch here.
   */
  override fun invoke(): Any? =
      when (caseId) {
        // Yields the stored preferred location identifiers as a set only while
        // PREFERRED_LOCATIONS_DISPLAY is enabled; a disabled flag or no stored identifiers both
        // give an empty set, never null.
        1 -> {
          target as EventsFilterViewModel
          target.preferenceStorage.getPreferredLocationIdentifiers()?.takeIf {
            target.featureFlagProvider.isEnabled(FeatureFlag.PREFERRED_LOCATIONS_DISPLAY)
          }?.toSet()
              ?: emptySet<String>()
        }
        4 -> {
          target as LogoutUtility
          // The first and third arguments are both PROFILE_LOGOUT, the second fills
          // LOGOUT_PROMPT's libraryName placeholder with the library's full name, the fourth is
          // CANCEL, and the last is a null Int.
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
        6 -> {
          // Asks the repository's retrofit instance, with no annotations, for a converter from
          // response bodies to ErrorGatewayResponse.
          target as CameraKeyValues
          (target.retrofit as ApiClient).responseBodyConverter<ErrorGatewayResponse>(
              ErrorGatewayResponse::class.java,
              arrayOf<Annotation>(),
          )
        }
        8 -> {
          target as WebViewModel
          // An unset page title becomes an empty string.
          target.pageTitle.value ?: ""
        }
        // Reports the activity fully drawn; this case always returns null.
        9 -> {
          (target as ComponentActivity).reportFullyDrawn()
          null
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
          // Missing library information or domain still yields an organization, with an empty
          // domain.
          AnalyticsOrganization(
              target.libraryInformationProvider.getLibraryInformation()?.domain ?: "",
          )
        }
        21 -> {
          target as LibraryInfo
          // Null when no library information is available.
          target.getLibraryInformation()?.cmsUrl
        }
        26 -> {
          target as FeedbackListViewModel
          target.stringsDataSource.getLocalizedString(ProfileStrings.PROFILE_FEEDBACK.key)
        }
        27 -> {
          target as StoredLocaleProvider
          // No gateway data or no language tag gives null; a malformed tag makes setLanguageTag
          // throw IllformedLocaleException.
          target.storage.getLibraryGatewayData()?.currentLanguageTag?.let {
              language ->
            Locale.Builder().setLanguageTag(language).build()
          }
        }
        // The locations screen's filter button (LocationsObserver kind 0).
        2 -> {
          target as LocationsFragment
          // Only the START of this trace is recorded here.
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
          // Arguments are attached before show, carrying the LOCATIONS_LIST presenter as a
          // Serializable under the presenter key.
          bundle.putSerializable("presenter", presenter)
          dialog.setArguments(bundle)
          // The child fragment manager ties the dialog to the locations fragment; no tag is given.
          dialog.show(target.childFragmentManager, null)
        }
        // The rating comment dialog's kind (ShelfRatingCallback case 5, when the shelf update
        // names no private flag).
        23 -> {
          target as RatingCommentDialogFragment
          // Shows the view model's current message with SUCCESS severity.
          target.showMessage(
              target.viewModel.message.value,
              Severity.SUCCESS,
          )
        }
        // The library card screen's kind (after its logout, LibraryCardClickListener kind 1).
        29 -> {
          target as LibraryCardFragment
          target.getViewModel().clearMessage()
        }
        else -> throw IllegalArgumentException("No callback for caseId $caseId")
      }

  /** [invoke] under the name ShelfRatingCallback calls. */
  fun a(): Any? = invoke()
}
