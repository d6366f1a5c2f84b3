package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The loading overlay a custom screen includes (loading_progress_overlay): a checkable binding
 * whose checked state is the loading state.
 */
public abstract class ActionBinding extends ViewDataBinding {

    protected ActionBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
