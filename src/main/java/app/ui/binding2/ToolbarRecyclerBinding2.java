/*
 * Base binding for the feedback list screen. It holds the recycler and toolbar and a feedback list
 * view model variable that subclasses read when binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.R;

import feedback2.FeedbackListViewModel;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

    public static final int NO_VALUE;
    public final RecyclerView recyclerView;
    public FeedbackListViewModel viewModel;
    public final Toolbar toolbar;

    static {
        NO_VALUE = 0;
    }

    public ToolbarRecyclerBinding2(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates fragment_feedback_list through the data binding machinery with no binding
     * component. attachToRoot decides whether the inflated view is added to root.
     */
    public static ToolbarRecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_list, root, attachToRoot, null);
    }
}
