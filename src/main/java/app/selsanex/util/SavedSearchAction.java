/*
 * The two things a tap on a saved search row can ask for.
 */
package app.selsanex.util;

public enum SavedSearchAction {
    RUN_SEARCH,
    OPEN_ACTIONS;

    private SavedSearchAction() {
    }
}
