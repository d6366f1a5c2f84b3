/*
 * Feeds one of two row kinds to a RecyclerView, fixed by the constructor used. The item class
 * handed to the base adapter picks the layout and holder in onCreateViewHolder, while the diff and
 * bind methods test each item with instanceof. bindViewHolder relies on that pairing: CountData
 * rows expect a holder whose view carries an ItemCountBinding, BadgeItem rows a
 * LocationsViewHolder.
 */
package app.ui.binding;

import app.ui.actions.ClickHandler;
import app.ui.binding2.CounterBinding;
import app.ui.list.BaseListAdapter;
import app.ui.list.ItemClickListener;
import app.view.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selsanex.R;

import app.ui.binding2.ItemCountBinding;

/**
 * Draws a filter group's header rows (BadgeItem, item_expandable_section_header): the title, the
 * applied count in the given colour and the open or closed icon. A tap on the row goes to the
 * listener with the row's item. Built with a result text only, it draws the location filter's
 * section headers (CountData, item_section_header): the label and the count, read out with the
 * result text.
 */
public final class FilterListModel extends BaseListAdapter {
    public final String countColor;

    /**
     * Header mode: every bound header gets countColor, and resultText stays null.
     */
    public FilterListModel(String countColor, ItemClickListener itemClickListener) {
        super(BadgeItem.class, itemClickListener);
        this.countColor = countColor;
        this.resultText = null;
    }

    /** The result text read out after a section header's count. */
    public final String resultText;

    /**
     * No listener is passed, and bindViewHolder sets no click action, so section headers take no
     * taps.
     */
    public FilterListModel(String resultText) {
        super(CountData.class);
        this.countColor = null;
        this.resultText = resultText;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // A row keeps its place while its label or id stays the same, so a new count rebinds that
        // row in place.
        if (obj instanceof CountData) {
            return Intrinsics.areEqual((Object) ((CountData) obj).label, (Object) ((CountData) obj2).label);
        }
        return Intrinsics.areEqual((Object) ((BadgeItem) obj).id, (Object) ((BadgeItem) obj2).id);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        if (obj instanceof CountData) {
            return ((CountData) obj).label.equals(((CountData) obj2).label) && ((CountData) obj).count == ((CountData) obj2).count;
        }
        return ((BadgeItem) obj).equals(obj2);
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        if (obj instanceof CountData) {
            CountData header = (CountData) obj;
            // The plain holder keeps no binding, so it is fetched back from the row's view.
            ItemCountBinding countBinding = (ItemCountBinding) ViewDataBinding.getBinding(viewHolder.itemView);
            countBinding.mCountInfo = header;
            // Label "Branches", count 3 and resultText "found" give "Branches, 3 found"; a count
            // of 0 or a null resultText gives "Branches".
            countBinding.mContentDescription = header.count > 0 && this.resultText != null
                    ? header.label + ", " + header.count + " " + this.resultText : header.label;
            // The fields above are set directly rather than through setters, so the dirty flags
            // are raised by hand, under the binding's lock, before the rebind.
            synchronized (countBinding) {
                countBinding.mDirtyFlags |= 6L;
            }
            countBinding.requestRebind();
            countBinding.executePendingBindings();
            return;
        }
        LocationsViewHolder holder = (LocationsViewHolder) viewHolder;
        CounterBinding binding = holder.binding;
        BadgeItem item = (BadgeItem) obj;
        binding.setBadgeItem(item);
        binding.setCountColor(this.countColor);
        // Made anew on each bind, so a recycled row reports the item it now shows.
        ViewUtilsKt.setOnClickAction(binding.getRoot(), new ClickHandler(holder, 8, item));
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The mode comes from the constructor's item class and must match the instanceof checks in
        // the other methods.
        if (this.itemClass == CountData.class) {
            ItemCountBinding countBinding = ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_section_header, viewGroup, false, null);
            return new RecyclerView.ViewHolder(countBinding.getRoot()) { };
        }
        CounterBinding inflate = CounterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new LocationsViewHolder(inflate, this.listener);
    }

    @Override
    public final int getLayoutId() {
        if (this.itemClass == CountData.class) {
            return R.layout.item_section_header;
        }
        return 2131558530;
    }
}
