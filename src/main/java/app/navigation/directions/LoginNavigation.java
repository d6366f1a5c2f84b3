package app.navigation.directions;

/**
 * Where the login screen goes next: MainNavigation, RegistrationNavigation or CardAddedNavigation,
 * matched in LoginNavigationHandler.
 */
public abstract class LoginNavigation {
}
