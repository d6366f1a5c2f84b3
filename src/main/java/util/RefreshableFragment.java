package util;

/**
 * A screen in the main activity's nav host that refreshes itself when the app comes back to the
 * front or goes to the background.
 */
public interface RefreshableFragment {
    void refresh();
}
