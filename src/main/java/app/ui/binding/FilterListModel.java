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

/**
 * Draws a filter group's header rows (BadgeItem, item_expandable_section_header): the title, the
 * applied count in the given colour and the open or closed icon. A tap on the row goes to the
 * listener with the row's item.
 */
public final class FilterListModel extends BaseListAdapter {
    public final String countColor;

    public FilterListModel(String countColor, ItemClickListener itemClickListener) {
        super(BadgeItem.class, itemClickListener);
        this.countColor = countColor;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Object) ((BadgeItem) obj).id, (Object) ((BadgeItem) obj2).id);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((BadgeItem) obj).equals(obj2);
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        LocationsViewHolder holder = (LocationsViewHolder) viewHolder;
        CounterBinding binding = holder.binding;
        BadgeItem item = (BadgeItem) obj;
        binding.setBadgeItem(item);
        binding.setCountColor(this.countColor);
        ViewUtilsKt.setOnClickAction(binding.getRoot(), new ClickHandler(holder, 8, item));
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        CounterBinding inflate = CounterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new LocationsViewHolder(inflate, this.listener);
    }

    @Override
    public final int getLayoutId() {
        return 2131558530;
    }
}
