package app.login

/**
 * The signed-in states MainActivity's login-status callback lets pass; any other status sends the
 * patron back to onboarding or to the member selection.
 */
enum class LoginStatus {
    LOGGED_IN,
    CARD_ADDED,
}
