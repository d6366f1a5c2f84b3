/*
 * Routes values the web content screen observes, and view events, to one fragment; the callback id
 * fixed at construction chooses the handler. Id 0 reacts to the list load state by toggling the
 * progress indicator and the scroll view. Ids 1 and 2 apply a sorting order, id 3 consumes a
 * scroll request, and every other id starts pagination through the fragment's view model. Each
 * handler casts its argument to the type its id expects, so a mismatched value fails with
 * ClassCastException. Every branch returns Unit.INSTANCE, as the Kotlin function contract
 * requires.
 */
package app.webview;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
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

public final class WebContentFragmentObserver implements Function1 {
    /**
     * Selects the handler in invoke; each value passed later must have the type that handler casts
     * to.
     */
    public final int callbackId;
    public final WebContentFragment fragment;

    public WebContentFragmentObserver(WebContentFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        WebContentFragment fragment = this.fragment;
        int callbackId = this.callbackId;
        switch (callbackId) {
            case 0:
                HomeListItem listItem = (HomeListItem) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (listItem instanceof ErrorState) {
                    TabbedPagerBinding2 binding = fragment.binding;
                    if (binding == null) {
                        // Intrinsics.throwUninitializedPropertyAccessException reports the uninitialized binding and is expected to throw; the
                        // throw null keeps the compiler's flow analysis satisfied.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 8 (View.GONE) hides the progress indicator; on error the scroll
                    // view's visibility is left as it was.
                    binding.progressLayout.progressView.setVisibility(8);
                }
                else if (listItem instanceof SuccessState) {
                    TabbedPagerBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On success the content is shown (0 is View.VISIBLE), the progress indicator
                    // is hidden and the scroll resets to the top, so a new page is seen from its
                    // start. The binding is re-read and checked before each step.
                    binding.scrollView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressLayout.progressView.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scrollView.scrollTo(0, 0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView feedbackTextView = binding.resultsHeader.resultCountTextView;
                    Intrinsics.checkNotNullExpressionValue(feedbackTextView, "resultCountTextView");
                    // The result count text view is handed to ViewUtilsKt.postDelayed with a delay
                    // argument of 1000L.
                    ViewUtilsKt.postDelayed(feedbackTextView, 1000L);
                }
                else if (Intrinsics.areEqual(listItem, EmptyState.INSTANCE) || Intrinsics.areEqual(listItem, LoadingState.INSTANCE)) {
                    TabbedPagerBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressLayout.progressView.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scrollView.setVisibility(8);
                }
                else {
                    // Any other HomeListItem kind throws, so a new state needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;

            case 1:
                SortingOrder order = (SortingOrder) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null sorting order throws here rather than reaching applySortingOrder.
                Intrinsics.checkNotNull(order);
                fragment.applySortingOrder(order);
                return Unit.INSTANCE;

            case 2:
                boolean shouldReapply = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (shouldReapply) {
                    // Reapplies whatever order the view model currently holds; when none has been
                    // set, nothing happens.
                    SortingOrder lastOrder = (SortingOrder) fragment.getViewModel().sortingOrder.getValue();
                    if (lastOrder != null) {
                        fragment.applySortingOrder(lastOrder);
                    }
                }
                return Unit.INSTANCE;

            case 3:
                boolean requested = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (requested) {
                    // The request is set back to FALSE before the fragment acts on it. If the same
                    // LiveData value is delivered again, for example to a new observer, it reads
                    // false and the action does not repeat.
                    fragment.getViewModel().scrollRequestData.setValue(Boolean.FALSE);
                    fragment.O();
                }
                return Unit.INSTANCE;

            case 4:
                {
                    View view = (View) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Ids 4 and 5 load the first and the previous page; every other id, 6
                    // included, loads the next page. The view argument is checked for null but
                    // otherwise unused.
                    fragment.getViewModel().paginate(PageLoadType.FIRST_PAGE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    View view = (View) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(view, "it");
                    fragment.getViewModel().paginate(PageLoadType.BACK);
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(view, "it");
                    fragment.getViewModel().paginate(PageLoadType.FORWARD);
                    return Unit.INSTANCE;
                }
        }
    }
}
