/*
 * Abstract binding for a layout with a floating action button, a frame container, two included
 * bindings, a recycler and a toolbar. super(5, ...) declares five observed fields for the concrete
 * subclass to use. The constructor also exposes the fab and the empty-state include under second
 * names. inflate builds the generated binding for fragment_preferred_locations.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.locations2.LocationSelectionViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {

    public static final int viewIdsToIndex;

    static {
        viewIdsToIndex = 0;
    }

    /**
     * mViewModel and viewModel are separate fields, and neither is assigned here. Setting one
     * leaves the other unchanged.
     */
    @Nullable
    public LocationSelectionViewModel mViewModel;

    public final FloatingActionButton fab;
    public final FrameLayout container;
    public final ShimmerLoadingBinding3 emptyState;
    public final CheckableBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FabListBinding(Object component, View root, FloatingActionButton fabView, FrameLayout containerView, ShimmerLoadingBinding3 emptyStateView, CheckableBinding loadingLayoutView, RecyclerView recyclerViewView, Toolbar toolbarView) {
        super(5, root, component);
        this.fab = fabView;
        this.container = containerView;
        this.emptyState = emptyStateView;
        this.loadingLayout = loadingLayoutView;
        this.recyclerView = recyclerViewView;
        this.toolbar = toolbarView;
        // addPreferredLocationButton is the same object as fab, and preferredLoading is the same
        // object as emptyState.
        this.addPreferredLocationButton = fabView;
        this.preferredLoading = emptyStateView;
    }

    /** The bound model and the fab under the names the preferred locations screen and its binding use. */
    @Nullable
    public LocationSelectionViewModel viewModel;
    public final FloatingActionButton addPreferredLocationButton;
    /** The preferred-location shimmer include under the name the preferred locations binding uses. */
    public final ShimmerLoadingBinding3 preferredLoading;

    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the generated subclass for fragment_preferred_locations, built
        // with a null binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preferred_locations, root, attachToRoot, null);
    }
}
