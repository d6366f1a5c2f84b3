/*
 * Two static helpers whose first parameter is named <this>. checkScopeOwnerNames only null-checks
 * its four arguments and the name strings of owner and identifier, with no other effect;
 * setDescriptionOrTitle sets a menu item's content description.
 */
package app.barcode.internal;

import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;
import descriptors.NamedOwner;
import lookup.Origin;
import lookup.Scope;
import names.Identifier;
import owners.Owner;

public abstract class DescriptorChecks {

    public static final void checkScopeOwnerNames(Scope scope, Origin origin, Owner owner, Identifier identifier) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(origin, "from");
        Intrinsics.checkNotNullParameter(owner, "scopeOwner");
        Intrinsics.checkNotNullParameter(identifier, "name");
        // The owner must be a NamedOwner here, or the cast throws ClassCastException.
        Intrinsics.checkNotNullExpressionValue(((NamedOwner) owner).name.asString(), "asString(...)");
        Intrinsics.checkNotNullExpressionValue(identifier.asString(), "asString(...)");
    }

    public static final void setDescriptionOrTitle(MenuItem menuItem, String str) {
        CharSequence description;
        Intrinsics.checkNotNullParameter(menuItem, "<this>");
        // A null str falls back to the item's current title, so the description is set from the
        // title in that case.
        if (str != null) {
            description = str;
        } else {
            description = menuItem.getTitle();
        }
        menuItem.setContentDescription(description);
    }
}
