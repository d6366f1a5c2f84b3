/*
 * Abstract base for the binding of fragment_customize_home_screen. It holds the included
 * action-item binding, the recycler, the toolbar and a nullable HomeCustomizationViewModel, which
 * subclasses set through setViewModel. super(1, ...) declares the single observed field that the
 * concrete subclass uses for the include.
 */
package app.ui.binding2;

import app.home2.HomeCustomizationViewModel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public static final int viewIdsToIndex;

    static {
        viewIdsToIndex = 0;
    }

    @Nullable
    public HomeCustomizationViewModel mViewModel;

    public final ActionItemBinding includedLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public RecyclerToolbarBinding(Object component, View root, ActionItemBinding includedLayoutView, RecyclerView recyclerViewView, Toolbar toolbarView) {
        super(1, root, component);
        this.includedLayout = includedLayoutView;
        this.recyclerView = recyclerViewView;
        this.toolbar = toolbarView;
    }

    /** Binds the screen to its view model. */
    public abstract void setViewModel(@Nullable HomeCustomizationViewModel viewModel);

    /** The bound view model, so the screen can set it as a property. */
    @Nullable
    public HomeCustomizationViewModel getViewModel() {
        return mViewModel;
    }

    public static RecyclerToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.fragment_customize_home_screen, root, attachToRoot, null);
    }
}
