/*
 * Three no-argument callbacks bound to a FilterFragment, chosen by mode. Mode 0 scrolls the filter
 * list to the row of the last tapped entry once the view model is idle, then forgets that entry.
 * Mode 1 returns the required parent fragment. Any other mode puts the view model back to
 * IdleState and finishes the filter render trace; ResultsEventHandler passes mode 2 as the error
 * dialog's callback.
 */
package app.search.filter;

import app.ui.binding2.EventsFilterBinding;

import app.support2.FilterEntry;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import app.view.util.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.SearchFilterCategory;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;

public final class FilterFragmentAction implements Function0 {
    private final int mode;
    private final FilterFragment owner;

    public FilterFragmentAction(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Runs only when idle; in any other state lastEvent is kept, so a later call can
                // still scroll to it.
                if (this.owner.getFilterViewModel().state.getValue() instanceof IdleState) {
                    FilterEntry pending = this.owner.lastEvent;
                    if (pending != null) {
                        String id;
                        FilterEntry event = this.owner.lastEvent;
                        Integer integer;
                        SearchFilterAdapter adapter = this.owner.listAdapter;
                        if (adapter != null) {
                            // Headers are keyed by their category key and filters by their id, the
                            // same keys positionsByKey holds. An entry of any other FilterEntry
                            // subtype throws.
                            if (event instanceof HeaderItem) {
                                Lazy registry = SearchFilterAdapter.typeRegistry;
                                SearchFilterCategory it = ((HeaderItem) this.owner.lastEvent).headerCategory;
                                Intrinsics.checkNotNullParameter(it, "category");
                                id = it.getKey();
                            } else {
                                if (!(event instanceof FilterItem)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                id = ((FilterItem) this.owner.lastEvent).filterId;
                            }

                            // An entry with no recorded position is skipped without scrolling, but
                            // lastEvent is still cleared below.
                            if ((integer = (Integer) adapter.positionsByKey.get(id)) != null) {
                                int position = integer.intValue();

                                EventsFilterBinding binding = this.owner.binding;
                                // Reaching this point before the view binding exists throws
                                // instead of scrolling.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                RecyclerView view = binding.recyclerView;
                                Intrinsics.checkNotNullExpressionValue(view, "recyclerView");

                                ViewUtilsKt.scrollToPosition(position, view);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        }
                    }
                    // Cleared whether or not a scroll happened, so each tapped entry is scrolled
                    // to at most once.
                    this.owner.lastEvent = null;
                }
                return unit;
            }
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                return this.owner.requireParentFragment();
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                SearchFilterViewModel viewModel = this.owner.getFilterViewModel();
                // Setting the source to idle moves observers out of the error state; the trace for
                // the filter search render is then marked finished.
                viewModel.stateSource.setValue(IdleState.instance);
                AnalyticsTracker.track(viewModel.performanceTracker, ViewName.FILTER_SEARCH, ScreenEvent.FILTERS_SEARCH_RENDER, TraceAction.FINISH, EventSource.NATIVE);
                return unit;
            }
        }
    }
}
