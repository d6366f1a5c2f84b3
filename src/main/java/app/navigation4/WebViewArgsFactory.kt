package app.navigation4

import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * The web view's arguments by name, as the shelves observers build them; the defaults are the
 * navigation graph's (no values, dismiss available, not a beta feature).
 */
fun WebViewFragmentArgs(titleKey: String, link: NavigationFlow, presenter: Presenter, values: Arguments? = null): WebViewFragmentArgs =
    WebViewFragmentArgs(values, presenter, link, titleKey, true, false)
