/*
 * Six fixed transition values: five FROM_ origins plus NONE.
 */
package com.selsanex.network.apicalls.login

enum class NavigationTransition {
    FROM_REGISTRATION,
    FROM_LIBRARY_CARD,
    FROM_ONBOARDING,
    FROM_LOGIN,
    FROM_MIRONIX_MEMBER_SWITCHER,
    NONE
}
