package app.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.r0_2;
import app.ui.binding2.CheckedOutItemBinding;
import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import java.util.List;

/**
 * Binds one checked-out item per row; the row count equals the list size.
 */
public final class CheckedOutItemsAdapter extends androidx.recyclerview.widget.O_2 {
    public final List checkedItems;

    public CheckedOutItemsAdapter(List list) {
        W7.j_2.f("checkedItems", list);
        this.checkedItems = list;
    }

    @Override
    public final int a() {
        return this.checkedItems.size();
    }

    @Override
    public final void f(r0_2 holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // The list must hold CheckedOutDisplayItem entries, or this cast fails.
        CheckedOutDisplayItem checkedOutDisplayItem = (CheckedOutDisplayItem) this.checkedItems.get(i);
        W7.j_2.f("checkedOutDisplayItem", checkedOutDisplayItem);
        CheckedOutItemBinding checkedOutItemBinding = bindingViewHolder.binding;
        checkedOutItemBinding.setItem(checkedOutDisplayItem);
        // Runs the pending bindings now so recycled rows show the new item immediately.
        checkedOutItemBinding.h();
    }

    @Override
    public final r0_2 g(ViewGroup viewGroup, int i) {
        W7.j_2.f("parent", viewGroup);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int layoutId = CheckedOutItemBinding.layoutId;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        CheckedOutItemBinding checkedOutItemBinding = (CheckedOutItemBinding) androidx.databinding.j_2.l(from, 2131558535, null, false, null);
        W7.j_2.e("inflate(...)", checkedOutItemBinding);
        return new BindingViewHolder(checkedOutItemBinding);
    }
}
