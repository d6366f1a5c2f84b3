package com.selsanex.ui.fragments.consortiamembers

/**
 * Three origins that a navigation into the member list can be tagged with.
 */
enum class NavigateFrom {
    SETTINGS, HOME, ONBOARDING
}
