package app.webview;

import I5.w_2;
import I7.q_2;
import app.ui.binding2.TabbedPagerBinding2;
import app.search.PageLoadType;
import state.EmptyState;
import state.ErrorState;
import state.HomeListItem;
import state.LoadingState;
import state.SuccessState;
import app.view.util.ViewUtilsKt;

import android.view.View;
import android.widget.TextView;

import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

/**
 * One class serves several callbacks on the same fragment; callbackId picks the branch, and each
 * branch casts value to the type that callback delivers.
 */
public final class WebContentFragmentObserver implements V7.b_2 {
    public final int callbackId;
    public final WebContentFragment fragment;

    public WebContentFragmentObserver(WebContentFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object value) {
        WebContentFragment fragment = this.fragment;
        int callbackId = this.callbackId;
        // 0 reacts to list state, 1 and 2 apply a sort order, 3 handles a scroll request, 4, 5 and
        // any other id run pagination actions.
        switch (callbackId) {
            case 0:
                HomeListItem listItem = (HomeListItem) value;
                W7.j_2.f("this$0", fragment);
                // An error only hides the spinner; the scroll view is left as it was.
                if (listItem instanceof ErrorState) {
                    TabbedPagerBinding2 binding = fragment.binding;
                    if (binding == null) {
                        // W7.j_2.m reports the uninitialized binding and is expected to throw; the
                        // throw null keeps the compiler's flow analysis satisfied.
                        W7.j_2.m("binding");
                        throw null;
                    }
                    binding.progressLayout.progressView.setVisibility(8);
                }
                else if (listItem instanceof SuccessState) {
                    TabbedPagerBinding2 binding = fragment.binding;
                    if (binding == null) {
                        W7.j_2.m("binding");
                        throw null;
                    }
                    binding.scrollView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        W7.j_2.m("binding");
                        throw null;
                    }
                    binding.progressLayout.progressView.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        W7.j_2.m("binding");
                        throw null;
                    }
                    // Shows the results, hides the spinner and scrolls back to the top so a newly
                    // loaded page starts at its first item.
                    binding.scrollView.scrollTo(0, 0);
                    binding = fragment.binding;
                    if (binding == null) {
                        W7.j_2.m("binding");
                        throw null;
                    }
                    TextView feedbackTextView = binding.resultsHeader.resultCountTextView;
                    W7.j_2.e("resultCountTextView", feedbackTextView);
                    // The result count view gets a one-second delayed post through
                    // ViewUtilsKt.postDelayed.
                    ViewUtilsKt.postDelayed(feedbackTextView, 1000L);
                }
                else if (W7.j_2.a(listItem, EmptyState.INSTANCE) || W7.j_2.a(listItem, LoadingState.INSTANCE)) {
                    TabbedPagerBinding2 binding = fragment.binding;
                    if (binding == null) {
                        W7.j_2.m("binding");
                        throw null;
                    }
                    binding.progressLayout.progressView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        W7.j_2.m("binding");
                        throw null;
                    }
                    binding.scrollView.setVisibility(8);
                }
                else {
                    // Any other HomeListItem subtype is unexpected and fails loudly rather than
                    // leaving the views unchanged.
                    throw new w_2(0);
                }
                return q_2.a;

            case 1:
                SortingOrder order = (SortingOrder) value;
                W7.j_2.f("this$0", fragment);
                W7.j_2.c(order);
                fragment.applySortingOrder(order);
                return q_2.a;

            case 2:
                boolean shouldReapply = ((Boolean) value).booleanValue();
                W7.j_2.f("this$0", fragment);
                if (shouldReapply) {
                    // Re-applies the current sorting order from the view model; nothing happens if
                    // none has been set yet.
                    SortingOrder lastOrder = (SortingOrder) fragment.getViewModel().sortingOrder.d();
                    if (lastOrder != null) {
                        fragment.applySortingOrder(lastOrder);
                    }
                }
                return q_2.a;

            case 3:
                boolean requested = ((Boolean) value).booleanValue();
                W7.j_2.f("this$0", fragment);
                if (requested) {
                    // The request flag is cleared before O() runs, so the same request is not
                    // handled twice.
                    fragment.getViewModel().scrollRequestData.j(Boolean.FALSE);
                    fragment.O();
                }
                return q_2.a;

            case 4:
                {
                    View view = (View) value;
                    W7.j_2.f("this$0", fragment);
                    W7.j_2.f("it", view);
                    fragment.getViewModel().paginate(PageLoadType.FIRST_PAGE);
                    return q_2.a;
                }
            case 5:
                {
                    View view = (View) value;
                    W7.j_2.f("this$0", fragment);
                    W7.j_2.f("it", view);
                    fragment.getViewModel().paginate(PageLoadType.BACK);
                    return q_2.a;
                }
            default:
                {
                    View view = (View) value;
                    W7.j_2.f("this$0", fragment);
                    W7.j_2.f("it", view);
                    fragment.getViewModel().paginate(PageLoadType.FORWARD);
                    return q_2.a;
                }
        }
    }
}
