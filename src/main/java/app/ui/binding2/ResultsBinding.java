/*
 * Declares the views of the fragment_home layout and the DashboardViewModel they bind to. The
 * constructor stores each view in a final field and again in a public non-final alias, so two
 * fields point at one view. inflate goes through the data binding library, which returns the
 * concrete binding for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.DashboardViewModel;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ResultsBinding extends ViewDataBinding
{
    public static final int ROOT_INDEX;

    public final LinearLayoutButton applyButton;
    public final TextView applyLabel;
    public final LinearLayoutButton cancelButton;
    public final TextView cancelLabel;
    public final NestedScrollView scrollView;

    /**
     * The constructor does not assign this field, so it stays null until something sets it.
     */
    public DashboardViewModel viewModel;
    public final LinearLayoutButton clearButton;
    public final TextView clearLabel;
    public final LinearLayoutButton confirmButton;
    public final TextView confirmLabel;
    public final FlexboxLayout filtersLayout;
    public final LinearLayout footerLayout;

    public final ToolbarBinding2 includedLayout;
    public final ShimmerListBinding loadingOverlay;
    public final EmptyStateBinding emptyStateBinding;
    public final RecyclerView resultsRecycler;

    public final SwipeRefreshLayout refreshLayout;
    /** The results list under the name the home screen's callbacks read it by. */
    public final RecyclerView dashboardRecyclerView;
    static
    {
        ROOT_INDEX = 0;
    }
    public ResultsBinding(
            Object component,
            View root,
            ToolbarBinding2 toolbarBinding,
            RecyclerView bibsRecycler,
            LinearLayoutButton clearButton,
            TextView clearLabel,
            LinearLayoutButton confirmButton,
            TextView confirmLabel,
            FlexboxLayout filtersLayout,
            LinearLayout footerLayout,
            ShimmerListBinding shimmerBinding,
            LinearLayoutButton cancelButton,
            TextView cancelLabel,
            LinearLayoutButton applyButton,
            TextView applyLabel,
            NestedScrollView scrollView,
            EmptyStateBinding emptyBinding,
            SwipeRefreshLayout refreshLayout
    )
    {
        // The first argument is the number of observed local fields the base class tracks for this
        // binding.
        super(16, root, component);
        this.includedLayout=toolbarBinding;
        this.resultsRecycler=bibsRecycler;
        this.clearButton=clearButton;
        this.clearLabel=clearLabel;
        this.confirmButton=confirmButton;
        this.confirmLabel=confirmLabel;
        this.filtersLayout=filtersLayout;
        this.footerLayout=footerLayout;
        this.loadingOverlay=shimmerBinding;
        this.cancelButton=cancelButton;
        this.cancelLabel=cancelLabel;
        this.applyButton=applyButton;
        this.applyLabel=applyLabel;
        this.scrollView=scrollView;
        this.emptyStateBinding=emptyBinding;
        this.refreshLayout=refreshLayout;
        this.dashboardRecyclerView = bibsRecycler;
        // Names the fragments read these views by.
        this.homeViewLib = toolbarBinding;
        this.flexBoxLayout = filtersLayout;
        // The aliases do not follow the primary names: overdueLayout holds applyButton,
        // dueSoonLayout holds confirmButton, readyLayout holds clearButton and feeOwedLayout holds
        // cancelButton.
        this.overdueLayout = applyButton;
        this.dueSoonLayout = confirmButton;
        this.readyLayout = clearButton;
        this.feeOwedLayout = cancelButton;
        this.swipeRefreshLayout = refreshLayout;
        this.nestedScrollView = scrollView;
        this.bottomNavigationView = footerLayout;
        this.libraryAnnouncementScreen = emptyBinding;
    }

    public static ResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The final null passes
        // no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
    }

    // Views under the names the fragments read them by (set in the constructor).
    public ToolbarBinding2 homeViewLib;
    /**
     * These are plain public fields, so reassigning one leaves its final counterpart pointing at
     * the original view.
     */
    public FlexboxLayout flexBoxLayout;
    public LinearLayoutButton overdueLayout;
    public LinearLayoutButton dueSoonLayout;
    public LinearLayoutButton readyLayout;
    public LinearLayoutButton feeOwedLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NestedScrollView nestedScrollView;
    public LinearLayout bottomNavigationView;
    public EmptyStateBinding libraryAnnouncementScreen;
}
