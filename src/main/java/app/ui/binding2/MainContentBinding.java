package app.ui.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The main content a location detail page includes (location_detail_main_content_layout); its
 * list binding is the implementation.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    protected MainContentBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** The sections' list, under the name the location detail screen reads it by. */
    public abstract RecyclerView getProgress();
}
