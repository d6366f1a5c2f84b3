package app.navigation3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.descriptors.e0_2;
import app.descriptors.x_2;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * Two shared instances pick the test by kind: kind 0 accepts a node only when its type is a
 * TypeParameterDescriptor whose getContainingDeclaration() is a TypeAliasDescriptor; any other
 * kind accepts a TypeAliasDescriptor or TypeParameterDescriptor type itself.
 */
public final class NodeTypePredicate extends Lambda implements Function1 {
    public static final NodeTypePredicate HAS_NESTED_TYPE = new NodeTypePredicate(1, 0);
    public static final NodeTypePredicate IS_LEAF_TYPE = new NodeTypePredicate(1, 1);
    public final int kind;

    public NodeTypePredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                x_2 node = (e0_2) input;
                Intrinsics.checkNotNullParameter(node, "it");
                ClassifierDescriptor type = node.U().o();
                // A node with no resolved type never matches, in either test.
                if (type == null) {
                    return false;
                }
                if (type instanceof TypeParameterDescriptor && ((TypeParameterDescriptor) type).getContainingDeclaration() instanceof TypeAliasDescriptor) {
                    return true;
                }
                return false;
            }

            default: {
                x_2 node = (e0_2) input;
                Intrinsics.checkNotNullParameter(node, "it");
                ClassifierDescriptor type = node.U().o();
                if (type == null) {
                    return false;
                }
                // Unlike kind 0, a TypeParameterDescriptor matches here without looking at what it
                // wraps.
                if (type instanceof TypeAliasDescriptor || type instanceof TypeParameterDescriptor) {
                    return true;
                }
                return false;
            }
        }
    }
}
