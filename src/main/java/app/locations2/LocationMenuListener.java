/*
 * Routes clicks from a location popup menu to the actions held by a LocationMenuHost.
 */
package app.locations2;

import menu.LocationMenuHost;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.functions.Function0;

public final class LocationMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LocationMenuHost host;

    public LocationMenuListener(LocationMenuHost locationMenuHost) {
        this.host = locationMenuHost;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Function0 resultSupplier;
        LocationMenuHost this$0 = this.host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Two item ids are recognized; each invokes its host action if one is set and reports the
        // click as handled even when that action is null.
        int itemId = menuItem.getItemId();
        if (itemId == 2131361864) {
            resultSupplier = (Function0) this$0.primaryAction;
            if (resultSupplier != null) {
                resultSupplier.invoke();
            }
            return true;
        }
        // Any other id returns false, leaving the click to other handlers.
        if (itemId != 2131361876) {
            return false;
        }
        resultSupplier = (Function0) this$0.secondaryAction;
        if (resultSupplier != null) {
            resultSupplier.invoke();
        }
        return true;
    }
}
