package app.settings

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.navargs.BriviRiaArgs
import app.core.ConfirmEvent
import app.support2.SettingsEvent
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom

/**
 * SettingsViewModel.saveIndexCard: turns a selected settings row into where it leads and hands that
 * on once through [navigation], which SettingsFragment observes. The user card opens the library
 * card, a navigation row its destination's screen (the unregister row's ProfileDestination the
 * unregister screen), and the log-out row is handed on as it is.
 * Header rows and rows without a destination lead nowhere.
 */
class SettingsRowLauncher {

    @JvmField
    val navigation = MutableLiveData<ConfirmEvent>()

    fun launch(row: SettingsEvent) {
        val presenter = Presenter.SETTINGS
        val target: Any = when (row) {
            is UserCardItem -> ToLibraryCardAction(presenter)
            is LogoutItem -> row
            is NavigationRowItem -> when (val destination = row.navigationType) {
                is WebViewDestination -> ToSettingsWebviewAction(destination.titleKey, destination.flow, presenter, row.title, destination.isAvatarVisible)
                SwitchLibraryDestination.INSTANCE -> ToMironixMemberListAction(presenter, NavigateFrom.SETTINGS)
                PreferredLocationsDestination.INSTANCE -> ToPreferredLocationsAction(presenter)
                AboutAppDestination.INSTANCE -> ToAboutAppAction(presenter)
                CustomizeHomeDestination.INSTANCE -> ToCustomizeHomeScreenAction(presenter)
                FeedbackDestination.INSTANCE -> ToFeedbackListAction(presenter)
                // The unregister screen's arguments, as the NavDirections that SettingsFragment navigates with.
                ProfileDestination.INSTANCE -> BriviRiaArgs(presenter).let {
                    object : NavDirections {
                        override val actionId: Int = it.getActionId()
                        override val arguments: Bundle = it.toBundle()
                    }
                }
                else -> return
            }
            else -> return
        }
        navigation.value = ConfirmEvent(target)
    }
}
