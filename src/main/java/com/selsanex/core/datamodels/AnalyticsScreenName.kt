/*
 * Lists the screens used in analytics events and maps each one to a display title and a
 * slash-separated location path. title is a fixed lookup. pageLocationPath can change the path
 * based on the caller's transition key or an id, so one screen may report different paths
 * depending on how it was reached. toString is separate from both and gives the constant's name in
 * lowercase.
 */
package com.selsanex.core.datamodels

import app.analytics2.LocalizedKey
import app.analytics2.OnboardingSource
import app.analytics2.ReturnSource
import app.analytics2.SignInSource
import java.util.Locale

/*
enum class to store the page names for analytics events.
 */
enum class AnalyticsScreenName {
    LOGIN,
    FORGOT_PIN,
    NO_CARD,
    ONBOARD,
    ADD_CARD,
    HOME,
    SEARCH,
    SEARCH_BARCODE,
    LOCATIONS,
    LOCATION_DETAILS,
    BORROWING,
    SHELVES,
    LIBRARY_CARDS,
    LIBRARY_MESSAGES,
    LIBRARY_MESSAGE_DETAILS,
    FORGOT_PIN_SUCCESS,
    ABOUT_THIS_APP,
    UNREGISTER,
    SHARE_FEEDBACK,
    PREFERRED_LOCATIONS,
    CHECKOUT,
    CHECKOUT_HELP,
    RFID_CHECKOUT,
    SETTINGS,
    LOGIN_BARCODE,
    SAVED_SEARCHES,
    LOCATION_SELECTION,
    APP_VERSION,
    CUSTOMIZE,
    FEEDBACK_SUBMIT,
    FEEDBACK_FINISH,
    MANUAL_BARCODE_SEARCH,
    CHECKEDOUT_LIST,
    CHECKEDOUT_FINISH,
    CHECKOUT_ERROR,
    RFID_HELP,
    SPLASH,
    REGISTRATION,
    ONLINE_RESOURCES,
    NEWS,
    BLOGS,
    NONE;

    /**
     * This when covers every constant, so adding a constant will not compile until it gets a title
     * here and a path in pageLocationPath.
     */
    val title: String get() = when (this) {
        HOME -> "Home"
        LOGIN -> "Log in"
        FORGOT_PIN -> "Forgot pin"
        NO_CARD -> "No Card"
        ONBOARD -> "Onboarding"
        ADD_CARD -> "Add a Card"
        SEARCH -> "Search"
        SEARCH_BARCODE -> "Search by Barcode"
        LOCATIONS -> "Locations"
        LOCATION_DETAILS -> "Location Details"
        BORROWING -> "My Borrowing"
        SHELVES -> "My Shelves"
        LIBRARY_CARDS -> "My Library Cards"
        LIBRARY_MESSAGES -> "Library Messages"
        LIBRARY_MESSAGE_DETAILS -> "Library Message details"


        ABOUT_THIS_APP -> "About this App"
        UNREGISTER -> "Unregister my account"
        SHARE_FEEDBACK -> "Share Feedback"
        PREFERRED_LOCATIONS -> "Preferred Locations"
        CHECKOUT -> "Barcode Scan - Checkout"
        RFID_CHECKOUT -> "RFID - Checkout"
        SETTINGS -> "My Settings"
        LOGIN_BARCODE -> "Barcode Scan - Login"
        SAVED_SEARCHES -> "Saved Searches"
        LOCATION_SELECTION -> "Choose Location"
        APP_VERSION -> "App Version"
        CUSTOMIZE -> "Customize home screen"
        MANUAL_BARCODE_SEARCH -> "Enter Item Barcode"
        CHECKEDOUT_LIST -> "Items Checked Out"
        CHECKEDOUT_FINISH -> "Finished Checkout"
        CHECKOUT_ERROR -> "Checkout Error"
        RFID_HELP -> "RFID - Help"
        SPLASH -> "Splash"
        REGISTRATION -> "Register"
        FORGOT_PIN_SUCCESS -> "Forgot pin success"
        ONLINE_RESOURCES -> "Online resources"
        NEWS -> "News"
        BLOGS -> "Blog posts"
        NONE -> ""
        CHECKOUT_HELP -> "Checkout - Help"
        FEEDBACK_FINISH -> "Finish feedback"
        FEEDBACK_SUBMIT -> "Submit feedback"
    }

    /**
     * Both arguments default to null. Only LOGIN, NO_CARD, LIBRARY_CARDS and LOGIN_BARCODE read
     * transition, and only LOCATION_DETAILS reads id; every other screen ignores them.
     */
    fun pageLocationPath(transition: LocalizedKey? = null, id: String? = null): String {
        return when (this) {
            HOME -> "home"
            // as? yields null when transition is null or is not a SignInSource, and that falls to
            // else. For example, FROM_LIBRARY_CARDS gives librarycards/login, while no transition
            // gives login.
            LOGIN -> when (transition as? SignInSource) {
                SignInSource.FROM_ONBOARDING -> "onboarding/login"
                SignInSource.FROM_LIBRARY_CARDS -> "librarycards/login"
                else -> "login"
            }
            // The two forgot-pin screens report the same path, so only title tells them apart.
            FORGOT_PIN, FORGOT_PIN_SUCCESS -> "login/forgotpin"
            // Only OnboardingSource.FROM_ONBOARDING switches the prefix; any other key, or null,
            // gives login/nocard.
            NO_CARD -> when (transition as? OnboardingSource) {
                OnboardingSource.FROM_ONBOARDING -> "onboarding/nocard"
                else -> "login/nocard"
            }
            ONBOARD -> "onboarding"
            // These three screens report an empty path, the same one as NONE.
            ADD_CARD, NONE, CHECKOUT_HELP -> ""

            SEARCH -> "search"
            SEARCH_BARCODE -> "search/scan"

            LOCATIONS -> "locations"
            // id is inserted without encoding: id "42" gives locations/42, and a null id gives
            // locations/details.
            LOCATION_DETAILS -> "locations/${id ?: "details"}"

            BORROWING -> "borrowing"
            SHELVES -> "shelves"
            // The prefix follows the return source: FROM_UNREGISTER gives
            // settings/unregister/librarycards, while null or a key that is not a ReturnSource
            // gives librarycards.
            LIBRARY_CARDS -> when (transition as? ReturnSource) {
                ReturnSource.FROM_SETTINGS -> "settings/librarycards"
                ReturnSource.FROM_UNREGISTER -> "settings/unregister/librarycards"
                else -> "librarycards"
            }
            LIBRARY_MESSAGES -> "librarymessages"
            LIBRARY_MESSAGE_DETAILS -> "librarymessages/details"

            ABOUT_THIS_APP -> "settings/about"
            UNREGISTER -> "settings/about/unregister"
            SHARE_FEEDBACK -> "settings/feedback"
            PREFERRED_LOCATIONS -> "settings/preferredlocations"
            // Barcode and RFID checkout share this path; their titles still differ.
            CHECKOUT, RFID_CHECKOUT -> "checkout/scan"

            SETTINGS -> "settings"
            // Branches on the source the same way as LOGIN but adds a scan segment, so
            // FROM_ONBOARDING gives onboarding/login/scan.
            LOGIN_BARCODE -> when (transition as? SignInSource) {
                SignInSource.FROM_ONBOARDING -> "onboarding/login/scan"
                SignInSource.FROM_LIBRARY_CARDS -> "librarycards/login/scan"
                else -> "login/scan"
            }
            SAVED_SEARCHES -> "search/saved"
            LOCATION_SELECTION -> "settings/preferredlocations/add"
            APP_VERSION -> "settings/about/version"
            CUSTOMIZE -> "settings/customizehome"
            MANUAL_BARCODE_SEARCH -> "barcode/keyboard"
            CHECKEDOUT_LIST -> "checkout/items"
            CHECKEDOUT_FINISH -> "checkout/finish"
            CHECKOUT_ERROR -> "checkout/error"
            // Only RFID_HELP uses checkout/help; CHECKOUT_HELP reports an empty path instead.
            RFID_HELP -> "checkout/help"
            SPLASH -> "splash"
            REGISTRATION -> "login/register"
            ONLINE_RESOURCES -> "onlineresources"
            NEWS -> "news"
            BLOGS -> "blogs"
            // Both feedback steps sit under SHARE_FEEDBACK's settings/feedback path.
            FEEDBACK_SUBMIT -> "settings/feedback/submit"
            FEEDBACK_FINISH -> "settings/feedback/finish"
        }
    }

    /**
     * Lowercases name using the default locale's case rules, so FORGOT_PIN becomes forgot_pin.
     * This matches neither title nor pageLocationPath, for example for LIBRARY_CARDS.
     */
    override fun toString(): String = name.lowercase(Locale.getDefault())
}
