/*
 * Shows an OtherInformationItems name in a TextView and switches its text appearance between two
 * styles according to the item's enabled flag. Nothing is observed. mViewModel is a plain field,
 * so a caller that assigns it has to call invalidateAll, which sets bit 0x2 and requests the pass
 * that reads the model.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.branch.OtherInformationItems;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class StyledTextBinding extends ViewDataBinding {

    public static final int viewIdsToIndex;
    public long dirtyFlags;

    static {
        viewIdsToIndex = 0;
    }

    public StyledTextBinding(View root) {
        super(0, root, null);
        // Two slots: the FrameLayout root in slot 0 and the TextView in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(root, 2, null, null);
        TextView view = (TextView) bindings[1];


        this.textView = view;
        // Replaced by 0x2 when invalidateAll runs at the end of the constructor.
        dirtyFlags = -1;

        this.textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    public OtherInformationItems mViewModel;
    public final TextView textView;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean ViewModelEnabled = false;
        java.lang.String ViewModelName = null;
        OtherInformationItems viewModel = mViewModel;
        // Mask 3 matches bit 0x2 from invalidateAll. With a null model the name is null and
        // enabled is false.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // read viewModel.enabled
                ViewModelEnabled = viewModel.enabled;
                // read viewModel.name
                ViewModelName = viewModel.name;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.textView, ViewModelName);
            TextView styledView = this.textView;
            Intrinsics.checkNotNull(styledView, "textView");
            // enabled true selects the first style resource and false selects the second, and a
            // null model also gets the second. For example, an item with enabled false shows its
            // name in the second style.
            styledView.setTextAppearance(ViewModelEnabled ? 2132017575 : 2132017572);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        return false;
    }

    public static StyledTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_location_other_layout with a null binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_other_layout, root, attachToRoot, null);
    }
}
