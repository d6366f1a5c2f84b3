package com.selsanex.ui.fragments.shared.webview

import deeplink.LoginRoute as LoginRouteType

/**
 * The login route's single instance, under the name the dialog web view's route handling compares
 * a page's route with (the route class has no companion, so its name alone is no value).
 */
val LoginRoute: LoginRouteType get() = LoginRouteType.INSTANCE
