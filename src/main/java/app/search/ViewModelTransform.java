package app.search;

import app.analytics2.SearchStrings;
import app.core.HomeListItem;
import app.core.SuccessState;
import com.selsanex.core.datamodels.SearchResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The search view model's mappings; kind picks one. Kinds 0 to 4 turn the current tab into the
 * texts of the catalog and events tabs (the tab's title, then whether it is the active one), 5
 * gives the results count label's description, and 6 feeds the page of a successful view state
 * into pageData.
 */
public final class ViewModelTransform implements Function1 {
    public final SearchViewModel viewModel;
    public final int kind;

    public ViewModelTransform(SearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewModel vm = this.viewModel;
        Intrinsics.checkNotNullParameter(vm, "this$0");
        switch (this.kind) {
            case 0:
            case 3:
                return tabDescription(vm, SearchStrings.SEARCH_TYPE_CATALOG, obj == SearchMode.SEARCH);
            case 1: {
                SearchStrings title = obj == SearchMode.SEARCH ? SearchStrings.SEARCH_TYPE_CATALOG : SearchStrings.SEARCH_TYPE_EVENTS;
                return vm.getStringOrDebugKey(title.getKey());
            }
            case 2:
            case 4:
                return tabDescription(vm, SearchStrings.SEARCH_TYPE_EVENTS, obj == SearchMode.EVENTS);
            case 5:
                // The results count label's spoken description: the label as shown.
                return (String) obj;
            default: {
                HomeListItem state = (HomeListItem) obj;
                // Only a success carries a page; other states leave the shown page as it is.
                if (state instanceof SuccessState) {
                    vm.pageLive.setValue((SearchResults) ((SuccessState) state).result);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public static String tabDescription(SearchViewModel vm, SearchStrings tab, boolean active) {
        SearchStrings state = active ? SearchStrings.ACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT : SearchStrings.INACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT;
        return vm.getStringOrDebugKey(tab.getKey()) + ", " + vm.getStringOrDebugKey(state.getKey());
    }
}
