/*
 * Holds one integer id constant named view_tree_lifecycle_owner.
 */
package G0;

public abstract class a_2 {
    public static final int view_tree_lifecycle_owner = 2131362816;
}
