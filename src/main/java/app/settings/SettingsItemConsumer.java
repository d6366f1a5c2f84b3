/*
 * Forwards a clicked list item to a Dispatcher's onSettingsItemSelected, with index choosing how
 * the item is read: 0 reads it as a logout item, and any other value reads it as a user card item.
 */
package app.settings;

import app.selsanex.util.Dispatcher;
import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemConsumer implements ItemClickListener {
    public final int index;
    public final Dispatcher listener;

    public SettingsItemConsumer(Dispatcher listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void onItemClick(Object item) {
        // An item of the wrong type fails at the cast and a null item fails the null check; a null
        // listener turns the click into a no-op.
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter((LogoutItem) item, "model");
                if (listener != null) {
                    listener.onSettingsItemSelected((LogoutItem) item);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((UserCardItem) item, "model");
                if (listener != null) {
                    listener.onSettingsItemSelected((UserCardItem) item);
                }
                break;
            }
        }
    }
}
