package app.search.filter;

import app.ui.binding2.EventsFilterBinding;

import app.support2.FilterEntry;

import I5.w_2;

import I7.Unit;

import app.view.util.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.SearchFilterCategory;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;

import W7.Intrinsics;

public final class FilterFragmentAction implements V7.Function0 {
    private final int mode;
    private final FilterFragment owner;

    public FilterFragmentAction(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object a() {
        Unit unit = Unit.a;
        switch (this.mode) {
            case 0: {
                Intrinsics.f("this$0", this.owner);
                // Runs only when idle so the scroll targets the rebuilt list rather than a loading
                // one.
                if (this.owner.getFilterViewModel().state.d() instanceof IdleState) {
                    FilterEntry pending = this.owner.lastEvent;
                    if (pending != null) {
                        String id;
                        FilterEntry event = this.owner.lastEvent;
                        Integer integer;
                        SearchFilterAdapter adapter = this.owner.listAdapter;
                        if (adapter != null) {
                            if (event instanceof HeaderItem) {
                                I7.m_2 registry = SearchFilterAdapter.typeRegistry;
                                SearchFilterCategory it = ((HeaderItem) this.owner.lastEvent).headerCategory;
                                Intrinsics.f("category", it);
                                id = it.getKey();
                            } else {
                                if (!(event instanceof FilterItem)) {
                                    throw new w_2(0);
                                }
                                id = ((FilterItem) this.owner.lastEvent).filterId;
                            }

                            // Header events look up by category key and filter events by filter
                            // id; keys not in the map skip the scroll.
                            if ((integer = (Integer) adapter.positionsByKey.get(id)) != null) {
                                int position = integer.intValue();

                                EventsFilterBinding binding = this.owner.binding;
                                if (binding == null) {
                                    Intrinsics.m("binding");
                                }
                                RecyclerView view = binding.recyclerView;
                                Intrinsics.e("recyclerView", view);

                                ViewUtilsKt.scrollToPosition(position, view);
                            }
                        } else {
                            Intrinsics.m("listAdapter");
                        }
                    }
                    // The pending event is cleared once idle whether or not a scroll happened, so
                    // it is used at most once.
                    this.owner.lastEvent = null;
                }
                return unit;
            }
            case 1:
                Intrinsics.f("this$0", this.owner);
                return this.owner.Y();
            default: {
                Intrinsics.f("this$0", this.owner);
                SearchFilterViewModel viewModel = this.owner.getFilterViewModel();
                // Returning to idle before ending the trace keeps the render timing tied to the
                // retry.
                viewModel.stateSource.j(IdleState.instance);
                AnalyticsTracker.track(viewModel.performanceTracker, ViewName.FILTER_SEARCH, ScreenEvent.FILTERS_SEARCH_RENDER, TraceAction.FINISH, EventSource.NATIVE);
                return unit;
            }
        }
    }
}
