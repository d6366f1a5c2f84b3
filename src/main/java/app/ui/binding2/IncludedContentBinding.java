package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The checked-out item a checkout detail screen includes (item_checked_out); the checked-out
 * item binding is the implementation.
 */
public abstract class IncludedContentBinding extends ViewDataBinding {

    protected IncludedContentBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
