package app.navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.selsanex.R
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

/** The about-this-app screen's directions. */
object DetailManagementFragmentDirections {
    /**
     * To the settings web view showing the page at [url] under [title]. The page is given as a
     * full url, which the web view loads in place of a flow's link (the flow is the default one);
     * [targetScreenName] is its title key. The web view tracks every page it opens, so
     * [trtAnalytics] has nothing to switch there.
     */
    fun fragNavToWebView(
        url: String,
        title: String,
        trtAnalytics: Boolean,
        targetScreenName: String,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.toSettingsWebview
        override val arguments: Bundle = bundleOf(
            "titleKey" to targetScreenName,
            "link" to SettingsNavigationFlow.SETTINGS_DEFAULT,
            "htmlText" to url,
            "presenter" to Presenter.ABOUT_THE_APP,
            "title" to title,
            "isAvatarVisible" to false,
        )
    }
}
