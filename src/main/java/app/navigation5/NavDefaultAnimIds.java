/*
 * Integer constants named for the four default navigation animations: enter, exit, pop enter and
 * pop exit.
 */
package app.navigation5;

public abstract class NavDefaultAnimIds {

    public static final int nav_default_enter_anim = 2130772001;
    public static final int nav_default_exit_anim = 2130772002;
    public static final int nav_default_pop_enter_anim = 2130772003;
    public static final int nav_default_pop_exit_anim = 2130772004;
}
