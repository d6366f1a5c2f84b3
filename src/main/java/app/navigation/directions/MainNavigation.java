/*
 * Singleton outcome that opens MainActivity and finishes the login activity's affinity.
 */
package app.navigation.directions;

public final class MainNavigation extends LoginNavigation {
    public static final MainNavigation INSTANCE = new MainNavigation();
}
