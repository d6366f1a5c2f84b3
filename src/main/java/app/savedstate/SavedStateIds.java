/*
 * Holds one int constant named for the view-tree saved-state registry owner.
 */
package app.savedstate;

public abstract class SavedStateIds {
    public static final int view_tree_saved_state_registry_owner = 2131362818;
}
