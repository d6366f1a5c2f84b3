package support2

import androidx.navigation.NavDirections
import app.branch.ToWebFragment
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/** Builds the action to the web screen for a link, its title key and the presenting screen. */
object EmptyStateBinding2 {
    @JvmStatic
    fun create(link: NavigationFlow, titleKey: String, presenter: Presenter): NavDirections =
        ToWebFragment(link, titleKey, presenter)
}
