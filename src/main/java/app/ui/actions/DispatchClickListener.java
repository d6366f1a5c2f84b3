package app.ui.actions;

import android.view.View;

import app.search.sheet.ItemViewHolder;
import app.search.sheet.SearchItem;
import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class serves several unrelated views; kind picks the branch, and target and
 * payload must hold the types that branch casts to, or onClick throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Saved-search rows (ItemTypeBinder view type 15); any other kind lands here too.
            default:
            case 3:
                ItemViewHolder itemHolder = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                SearchItem item3 = (SearchItem) this.payload;
                Intrinsics.checkNotNullParameter(item3, "$model");
                ItemClickListener clickListener3 = itemHolder.callbacks;
                if (clickListener3 != null) {
                    clickListener3.onItemClick(item3);
                    return;
                }
                return;
        }
    }
}
