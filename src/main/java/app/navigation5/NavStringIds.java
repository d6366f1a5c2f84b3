/*
 * Integer constants named for the navigate-up and open-drawer description strings.
 */
package app.navigation5;

public abstract class NavStringIds {
    public static final int nav_app_bar_navigate_up_description = 2131951778;
    public static final int nav_app_bar_open_drawer_description = 2131951779;
}
