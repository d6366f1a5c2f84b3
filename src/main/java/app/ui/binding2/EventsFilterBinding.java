package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.R;

import customscreen.CustomScreenViewModel;

/**
 * Base of the filter screens (fragment_filter): the header and toolbar of a custom screen with
 * the list of filter rows, its confirm button and loading overlay. The events, location and
 * search filter fragments inflate it and hand it their filter view model.
 */
public abstract class EventsFilterBinding extends ToolbarHeaderBinding {

    public final RecyclerView recyclerView;

    public CustomScreenViewModel viewModel;

    public EventsFilterBinding(Object bindingComponent, View root, ConfirmButtonBinding confirmButton, FrameLayout overlayContainer,
            ActionBinding loadingOverlay, RecyclerView recyclerView, Toolbar toolbar, TextView headerView) {
        super(bindingComponent, root, confirmButton, overlayContainer, loadingOverlay, toolbar, headerView);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CustomScreenViewModel viewModel);

    public static EventsFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, null);
    }
}
