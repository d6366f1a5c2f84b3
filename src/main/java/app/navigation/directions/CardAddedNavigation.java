/*
 * Singleton outcome that makes the login screen report an added card, then close.
 */
package app.navigation.directions;

public final class CardAddedNavigation extends LoginNavigation {
    public static final CardAddedNavigation INSTANCE = new CardAddedNavigation();
}
