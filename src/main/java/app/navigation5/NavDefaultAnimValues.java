/*
 * Another four integer constants under the same default navigation animation names, with values
 * different from NavDefaultAnimIds.
 */
package app.navigation5;

public abstract class NavDefaultAnimValues {
    public static final int nav_default_enter_anim = 2130837536;
    public static final int nav_default_exit_anim = 2130837537;
    public static final int nav_default_pop_enter_anim = 2130837538;
    public static final int nav_default_pop_exit_anim = 2130837539;
}
