package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The main content a location detail page includes (location_detail_main_content_layout); its
 * list binding is the implementation.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    protected MainContentBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
