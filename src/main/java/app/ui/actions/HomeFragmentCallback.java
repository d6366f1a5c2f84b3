/*
 * Turns home screen events into work on a HomeFragment through one Function1, with an integer
 * selector choosing the branch. Selectors 0 to 4 read their argument: a boolean that may start a
 * dashboard refresh, a section list that fills or empties the dashboard, a refreshing flag, and a
 * toolbar subtitle string. The other branches ignore the argument and navigate with
 * Presenter.HOME, either through ActionDispatcher or through the fragment's borrowing helpers. The
 * list branch reads and writes the fragment's binding, adapter1 and currentState, and it builds a
 * further instance with selector 15 for the empty-state action. Every call that completes returns
 * Unit.INSTANCE.
 */
package app.ui.actions;

import app.analytics.TraceAction;
import app.barcode.internal.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import app.home.MultiTypeSectionAdapter;
import app.settings.ToCustomizeHomeScreenAction;
import app.ui.binding2.EmptyStateBinding;
import app.ui.binding2.ResultsBinding;
import app.ui.binding2.ToolbarBinding2;
import app.view.util.ViewUtilsKt;
import app.resources.ContextDrawables;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.List;

import kotlin.Unit;

/**
 * One Function1 type serves many home screen callbacks; classId picks the branch in apply, and
 * any value outside 0 to 14 falls through to the customize home screen navigation.
 */
public final class HomeFragmentCallback implements Function1 {
    // Selects which of the home screen callbacks this instance runs.
    public final int classId;
    /**
     * The fragment every branch acts on; branches that touch views reach them through its binding,
     * which they test for null before use.
     */
    public final HomeFragment fragment;

    /**
     * The selector is fixed here and never changes, so each instance always runs the same branch.
     */
    public HomeFragmentCallback(HomeFragment homeFragment, int i) {
        this.classId = i;
        this.fragment = homeFragment;
    }

    /**
     * The argument's type depends on classId (Boolean for 0, 2 and 4, List for 1, String for 3); a
     * value of another type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        ListAdapter listAdapter;
        SwipeRefreshLayout swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout2;
        RecyclerView recyclerView2;
        RecyclerView recyclerView4;
        ToolbarBinding2 toolbarBinding;
        ToolbarBinding2 toolbarBinding2;
        ImageView imageView;
        TextView textView4;
        switch (this.classId) {
            case 0:
                // Unboxing means a null argument throws NullPointerException here.
                boolean booleanValue = (Boolean) obj;
                HomeFragment homeFragment = this.fragment;
                if (booleanValue) {
                    homeFragment.getHomeViewModel().refreshDashboard(false, false);
                }
                break;
            case 1:
                List list = (List) obj;
                HomeFragment homeFragment2 = this.fragment;
                ResultsBinding resultsBinding2 = homeFragment2.binding;
                // The refresh spinner is stopped whether the new list is empty or not.
                if (resultsBinding2 != null && (swipeRefreshLayout = resultsBinding2.refreshLayout) != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                ResultsBinding resultsBinding3 = homeFragment2.binding;
                if (resultsBinding3 != null && (recyclerView2 = resultsBinding3.dashboardRecyclerView) != null) {
                    recyclerView2.setItemAnimator(null);
                }
                // A non-empty list shows the dashboard and hides the empty state; an empty list
                // does the reverse (8 is View.GONE, 0 is View.VISIBLE).
                if (!list.isEmpty()) {
                    ResultsBinding resultsBinding4 = homeFragment2.binding;
                    if (resultsBinding4 != null) {
                        View view = resultsBinding4.emptyStateBinding.root;
                        view.setVisibility(8);
                        RecyclerView recyclerView3 = resultsBinding4.dashboardRecyclerView;
                        recyclerView3.setVisibility(0);
                    }
                    ResultsBinding resultsBinding5 = homeFragment2.binding;
                    // The adapter is reused only when the RecyclerView already holds one. If the
                    // binding is null this test yields null, so the else branch still creates and
                    // stores a new adapter even though it cannot attach it.
                    if (((resultsBinding5 == null || (recyclerView = resultsBinding5.dashboardRecyclerView) == null) ? null : recyclerView.getAdapter()) != null) {
                        // Refresh the pending item once, then hand the new sections to the existing adapter.
                        int i2 = homeFragment2.currentState;
                        // currentState holds an item position, or -1 when none is pending. For
                        // example, with currentState 3, only the item at position 3 is rebound,
                        // then the value is reset to -1 so the next list does not rebind it again.
                        if (i2 > -1) {
                            adapter = homeFragment2.adapter1;
                            if (adapter != null) {
                                adapter.notifyItemRangeChanged(i2, 1, null);
                            }
                            homeFragment2.currentState = -1;
                        }
                        // adapter1 is read into both a RecyclerView.Adapter and a ListAdapter
                        // variable, so submitList runs on the same object that was notified above.
                        listAdapter = homeFragment2.adapter1;
                        if (listAdapter != null) {
                            listAdapter.submitList(list);
                        }
                    } else {
                        // The new adapter receives the fragment itself along with the list, and is
                        // stored in adapter1 so later lists take the reuse path above.
                        homeFragment2.adapter1 = new MultiTypeSectionAdapter(list, homeFragment2, 5);
                        ResultsBinding resultsBinding6 = homeFragment2.binding;
                        if (resultsBinding6 != null && (recyclerView4 = resultsBinding6.dashboardRecyclerView) != null) {
                            recyclerView4.setAdapter(homeFragment2.adapter1);
                        }
                        ResultsBinding resultsBinding7 = homeFragment2.binding;
                        if (resultsBinding7 != null && (toolbarBinding2 = resultsBinding7.includedLayout) != null && (imageView = toolbarBinding2.logo) != null) {
                            ViewUtilsKt.postDelayed(imageView, 50L);
                        }
                    }
                } else {
                    ResultsBinding resultsBinding8 = homeFragment2.binding;
                    if (resultsBinding8 != null) {
                        RecyclerView recyclerView5 = resultsBinding8.dashboardRecyclerView;
                        recyclerView5.setVisibility(8);
                        EmptyStateBinding emptyStateBinding = resultsBinding8.emptyStateBinding;
                        View view2 = emptyStateBinding.root;
                        view2.setVisibility(0);
                        // The resource id is passed to ContextDrawables as it stands and drawn
                        // above the empty-state title.
                        Drawable drawable = ContextDrawables.getDrawable(homeFragment2.requireContext(), 2131230891);
                        TextView textView = emptyStateBinding.emptyMessageTitle;
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        // Each empty-state text is read from the view model's current value at the
                        // moment the list arrives; later changes to those values are not reapplied
                        // here.
                        ViewUtilsKt.setTextWithDescription(textView, (String) homeFragment2.getHomeViewModel().emptyTitleText.getValue(), null);
                        TextView textView2 = emptyStateBinding.emptyMessageSubtitle;
                        ViewUtilsKt.setTextWithDescription(textView2, (String) homeFragment2.getHomeViewModel().emptySubtitleText.getValue(), null);
                        TextView textView3 = emptyStateBinding.emptyMessageAction;
                        ViewUtilsKt.setTextWithDescription(textView3, (String) homeFragment2.getHomeViewModel().emptyActionText.getValue(), null);
                        // Selector 15 has no case of its own, so tapping the empty-state action
                        // falls to the default branch and opens the customize home screen action.
                        ViewUtilsKt.setOnClickAction(textView3, new HomeFragmentCallback(homeFragment2, 15));
                    }
                }
                // The trace is finished after every list, whichever of the empty or non-empty
                // paths ran.
                homeFragment2.getHomeViewModel().updateTrace(TraceAction.FINISH);
                break;
            case 2:
                Boolean bool2 = (Boolean) obj;
                HomeFragment homeFragment3 = this.fragment;
                ResultsBinding resultsBinding9 = homeFragment3.binding;
                if (resultsBinding9 != null && (swipeRefreshLayout2 = resultsBinding9.refreshLayout) != null) {
                    // A null Boolean would throw NullPointerException when unboxed for
                    // setRefreshing.
                    swipeRefreshLayout2.setRefreshing(bool2);
                    break;
                }
                break;
            case 3:
                String str = (String) obj;
                HomeFragment homeFragment4 = this.fragment;
                ResultsBinding resultsBinding10 = homeFragment4.binding;
                if (resultsBinding10 != null && (toolbarBinding = resultsBinding10.includedLayout) != null && (textView4 = toolbarBinding.subtitle) != null) {
                    textView4.setText(str);
                    textView4.setContentDescription(str);
                    break;
                }
                break;
            case 4:
                Boolean bool3 = (Boolean) obj;
                HomeFragment homeFragment5 = this.fragment;
                // Nothing happens on false; on true a refresh starts and the shared
                // refreshRequested flag is set back to false, so a later read of that flag does
                // not see the same request still pending.
                if (bool3) {
                    homeFragment5.getHomeViewModel().refreshDashboard(false, true);
                    homeFragment5.getSharedViewModel().refreshRequested.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 5:
                HomeFragment homeFragment6 = this.fragment;
                Presenter presenter = Presenter.HOME;
                ActionDispatcher.navigate(homeFragment6, new LibraryMessagesArgs(presenter));
                break;
            case 6:
                HomeFragment homeFragment7 = this.fragment;
                Presenter presenter2 = Presenter.HOME;
                ActionDispatcher.navigate(homeFragment7, new LibraryCardArgs(presenter2));
                break;
            case 7:
                HomeFragment homeFragment8 = this.fragment;
                Presenter presenter3 = Presenter.HOME;
                ActionDispatcher.navigate(homeFragment8, new SettingsNavAction(presenter3));
                break;
            case 8:
                HomeFragment homeFragment9 = this.fragment;
                // The flag is read from the view model when the tap happens; a null value would
                // throw on booleanValue. Orientation 5 is the no-sensor mode and 1 is portrait,
                // set before the matching navigation.
                if (((Boolean) homeFragment9.getHomeViewModel().solvoNiaEnabled.getValue()).booleanValue()) {
                    homeFragment9.requireActivity().setRequestedOrientation(5);
                    Presenter presenter4 = Presenter.HOME;
                    ActionDispatcher.navigate(homeFragment9, new SolvoNiaArgs(presenter4));
                    break;
                } else {
                    homeFragment9.requireActivity().setRequestedOrientation(1);
                    Presenter presenter5 = Presenter.HOME;
                    ActionDispatcher.navigate(homeFragment9, new CheckoutArgs(presenter5));
                    break;
                }
            case 9:
                HomeFragment homeFragment10 = this.fragment;
                // Selectors 9 and 10 run the same steps: library switching is opened from home
                // only when the view model allows it, and otherwise the call does nothing.
                if (homeFragment10.getHomeViewModel().canSwitchLibrary()) {
                    Presenter presenter6 = Presenter.HOME;
                    NavigateFrom navigateFrom = NavigateFrom.HOME;
                    ActionDispatcher.navigate(homeFragment10, new LibrarySwitchArgs(presenter6, navigateFrom));
                    break;
                }
                break;
            case 10:
                HomeFragment homeFragment11 = this.fragment;
                if (homeFragment11.getHomeViewModel().canSwitchLibrary()) {
                    Presenter presenter7 = Presenter.HOME;
                    NavigateFrom navigateFrom2 = NavigateFrom.HOME;
                    ActionDispatcher.navigate(homeFragment11, new LibrarySwitchArgs(presenter7, navigateFrom2));
                    break;
                }
                break;
            case 11:
                HomeFragment homeFragment12 = this.fragment;
                // Overdue goes through navigateToBorrowing, while selectors 12 to 14 use
                // navigateToBorrowingFlow, each with its own NavigationFlow value.
                homeFragment12.navigateToBorrowing(NavigationFlow.BORROWING_OVERDUE);
                break;
            case 12:
                HomeFragment homeFragment13 = this.fragment;
                homeFragment13.navigateToBorrowingFlow(NavigationFlow.BORROWING_DUE_SOON);
                break;
            case 13:
                HomeFragment homeFragment14 = this.fragment;
                homeFragment14.navigateToBorrowingFlow(NavigationFlow.BORROWING_READY);
                break;
            case 14:
                HomeFragment homeFragment15 = this.fragment;
                homeFragment15.navigateToBorrowingFlow(NavigationFlow.BORROWING_FEE_OWED);
                break;
            // Reached by selector 15 from the empty-state action and by any other value outside 0
            // to 14, including negatives.
            default:
                HomeFragment homeFragment16 = this.fragment;
                Presenter presenter8 = Presenter.HOME;
                ActionDispatcher.navigate(homeFragment16, new ToCustomizeHomeScreenAction(presenter8));
                break;
        }
        // Function1 needs a return value; Unit.INSTANCE is returned once the chosen branch
        // finishes.
        return Unit.INSTANCE;
    }
}
