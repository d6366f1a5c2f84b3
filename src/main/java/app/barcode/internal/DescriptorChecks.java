package app.barcode.internal;

import android.view.MenuItem;
import checks.NullChecks;
import descriptors.NamedOwner;
import lookup.Origin;
import lookup.Scope;
import names.Identifier;
import owners.Owner;

public abstract class DescriptorChecks {

    /**
     * Runs only null checks and returns nothing. owner must be a NamedOwner, or the cast throws
     * ClassCastException.
     */
    public static final void checkScopeOwnerNames(Scope scope, Origin origin, Owner owner, Identifier identifier) {
        NullChecks.checkNotNullParameter("<this>", scope);
        NullChecks.checkNotNullParameter("from", origin);
        NullChecks.checkNotNullParameter("scopeOwner", owner);
        NullChecks.checkNotNullParameter("name", identifier);
        NullChecks.checkNotNullExpressionValue("asString(...)", ((NamedOwner) owner).name.asString());
        NullChecks.checkNotNullExpressionValue("asString(...)", identifier.asString());
    }

    /**
     * A null str falls back to the item's title as the content description.
     */
    public static final void setDescriptionOrTitle(MenuItem menuItem, String str) {
        CharSequence description;
        NullChecks.checkNotNullParameter("<this>", menuItem);
        if (str != null) {
            description = str;
        } else {
            description = menuItem.getTitle();
        }
        menuItem.setContentDescription(description);
    }
}
