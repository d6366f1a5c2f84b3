package app.barcode.internal;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import descriptors.CallableMemberDescriptor;
import properties.SpecialPropertyNames;
import resolve.DescriptorNames;
import builtins.BuiltInChecks;

/** Left-out copy: the kotlin-reflect descriptor check that stood in ToolbarTitleUtils (no app caller). */
public abstract class ToolbarTitleUtilsDescriptors {

    /**
     * Returns whether the descriptor has a special short name and either matches a special
     * fully qualified name without value parameters, or is a built-in that overrides such a descriptor.
     */
    public static boolean isBuiltinOverride(CallableMemberDescriptor descriptor) {
        // The short-name check comes first, so a descriptor that fails it is rejected without its
        // fully qualified name or overrides being examined.
        if (!SpecialPropertyNames.shortNames.contains(descriptor.getName())) {
            return false;
        }
        // A match on fqName with no value parameters is accepted at once. Otherwise only a
        // built-in whose override chain reaches such a descriptor counts.
        if (!CollectionsKt.contains(SpecialPropertyNames.fqNames, DescriptorNames.fqNameOf(descriptor)) || !descriptor.getValueParameters().isEmpty()) {
            if (!BuiltInChecks.isBuiltIn(descriptor)) {
                return false;
            }
            Collection overriddenDescriptors = descriptor.getOverriddenDescriptors();
            if (!overriddenDescriptors.isEmpty()) {
                Iterator it = overriddenDescriptors.iterator();
                while (it.hasNext()) {
                    CallableMemberDescriptor overridden = (CallableMemberDescriptor) it.next();
                    // Recursion walks up the overridden descriptors and stops at a match or at a
                    // descriptor with no overrides.
                    if (isBuiltinOverride(overridden)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
