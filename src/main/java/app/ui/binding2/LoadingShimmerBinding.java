package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The shimmering placeholder a list screen includes while it loads
 * (loading_my_shelves_shimmering_layout); its shimmer binding is the implementation.
 */
public abstract class LoadingShimmerBinding extends ViewDataBinding {

    protected LoadingShimmerBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
