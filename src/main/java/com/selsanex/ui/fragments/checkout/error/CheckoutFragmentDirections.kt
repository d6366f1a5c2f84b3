package com.selsanex.ui.fragments.checkout.error

import android.view.View
import androidx.navigation.NavDirections
import app.shelves.ToWebFragment
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/** The checkout error screens' navigation action: the web view (to_web_fragment), presented by the error screen. */
object CheckoutFragmentDirections {
    fun actionGlobalWebViewFragment(link: NavigationFlow, titleKey: String): NavDirections =
        ToWebFragment(link, titleKey, Presenter.CHECKOUT_ERROR, null, false, false)
}

/** The page a security-deactivation error's button opens: the library's learn-more link. */
val View.targetUrl: NavigationFlow
    get() = NavigationFlow.LEARN_MORE
