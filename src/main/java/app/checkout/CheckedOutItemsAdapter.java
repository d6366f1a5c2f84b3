/*
 * Feeds a list of CheckedOutDisplayItem rows into a RecyclerView, one CheckedOutItemBinding per
 * row. onCreateViewHolder inflates the binding and wraps it in a BindingViewHolder, and
 * onBindViewHolder then sets the row's item on that binding and flushes it at once.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.CheckedOutItemBinding;
import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedOutItemsAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed and read directly by getItemCount and onBindViewHolder; every element must be
     * a CheckedOutDisplayItem or the cast in onBindViewHolder throws ClassCastException.
     */
    public final List checkedItems;

    public CheckedOutItemsAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "checkedItems");
        this.checkedItems = list;
    }

    @Override
    public final int getItemCount() {
        return this.checkedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        CheckedOutDisplayItem checkedOutDisplayItem = (CheckedOutDisplayItem) this.checkedItems.get(i);
        Intrinsics.checkNotNullParameter(checkedOutDisplayItem, "checkedOutDisplayItem");
        CheckedOutItemBinding checkedOutItemBinding = bindingViewHolder.binding;
        checkedOutItemBinding.setItem(checkedOutDisplayItem);
        // Evaluates the binding now instead of on the next frame, so the row's views already hold
        // the new item when the holder is laid out.
        checkedOutItemBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int layoutId = CheckedOutItemBinding.layoutId;
        // Inflates the fixed layout resource unattached (null parent, attachToParent false),
        // leaving RecyclerView to attach the row itself.
        CheckedOutItemBinding checkedOutItemBinding = (CheckedOutItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, 2131558535, null, false, null);
        Intrinsics.checkNotNullExpressionValue(checkedOutItemBinding, "inflate(...)");
        return new BindingViewHolder(checkedOutItemBinding);
    }
}
