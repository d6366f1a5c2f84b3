package app.navigation3;

import V7.b_2;

import W7.j_2;
import W7.l_2;

import app.descriptors.e0_2;
import app.descriptors.x_2;

import k8.V_2;
import k8.W_2;
import k8.i_2;

/**
 * Two shared instances pick the test by kind: kind 0 accepts a node only when its type is a W_2
 * whose p_4() is a V_2; any other kind accepts a V_2 or W_2 type itself.
 */
public final class NodeTypePredicate extends l_2 implements b_2 {
    public static final NodeTypePredicate HAS_NESTED_TYPE = new NodeTypePredicate(1, 0);
    public static final NodeTypePredicate IS_LEAF_TYPE = new NodeTypePredicate(1, 1);
    public final int kind;

    public NodeTypePredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object f(Object input) {
        switch (kind) {
            case 0: {
                x_2 node = (e0_2) input;
                j_2.f("it", node);
                i_2 type = node.U().o();
                // A node with no resolved type never matches, in either test.
                if (type == null) {
                    return false;
                }
                if (type instanceof W_2 && ((W_2) type).p_4() instanceof V_2) {
                    return true;
                }
                return false;
            }

            default: {
                x_2 node = (e0_2) input;
                j_2.f("it", node);
                i_2 type = node.U().o();
                if (type == null) {
                    return false;
                }
                // Unlike kind 0, a W_2 matches here without looking at what it wraps.
                if (type instanceof V_2 || type instanceof W_2) {
                    return true;
                }
                return false;
            }
        }
    }
}
