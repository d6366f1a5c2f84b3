/*
 * Integer view ids used to look up the navigation host and sliding pane views.
 */
package navigation;

public abstract class NavigationIds {
    public static final int nav_host_fragment_container = 2131362414;
    public static final int sliding_pane_detail_container = 2131362606;
    public static final int sliding_pane_layout = 2131362607;
}
