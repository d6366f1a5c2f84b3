/*
 * Two deferred search screen actions, chosen by kind. Kind 0 records the search-and-browse tooltip
 * in shared preferences, advances the tooltip step to 1 and moves focus to the results header. Any
 * other kind starts a performance trace and opens the filter sheet as a child dialog. Both return
 * Unit, so the result carries no data.
 */
package app.search;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;
import kotlin.jvm.functions.Function0;
import app.search.filter.FilterFragment;
import app.storage.SharedPreferenceStorage;
import app.ui.binding2.ScreenToolbarBindingBase;
import app.ui.binding2.ScrollableListBinding;
import app.view.util.ViewUtilsKt;

import android.os.Bundle;
import android.widget.TextView;

import com.selsanex.core.datamodels.TooltipUseCase;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchFragmentAction implements Function0 {
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentAction(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SearchFragment searchFragment = this.fragment;
                SharedPreferenceStorage storage = searchFragment.sharedPreferenceStorage;
                // The storage is a late-initialised property, so reading it before it is set
                // throws instead of yielding null. It is checked again before the write.
                if (storage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceStorage");
                    throw null;
                }
                ArrayList list = storage.getToolTipList();
                // A missing saved list starts empty, so the first recorded tooltip yields a
                // one-element list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // remember that the search-and-browse tooltip was shown
                list.add(TooltipUseCase.SEARCH_AND_BROWSE);
                SharedPreferenceStorage storage1 = searchFragment.sharedPreferenceStorage;
                if (storage1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceStorage");
                    throw null;
                }
                KProperty property = SharedPreferenceStorage.delegatedProperties[27];
                // The whole list is written back through the storage's delegated property. add
                // does not look for an existing entry, so a repeat call stores it again.
                storage1.toolTipList.setValue(storage1, property, list);
                searchFragment.updateTooltipStep(1);
                ScreenToolbarBindingBase binding = searchFragment.binding;
                // If any link from binding to header text is null, the focus step is skipped, but
                // the tooltip state is still saved.
                if (binding != null) {
                    ScrollableListBinding listBinding = binding.resultsList;
                    if (listBinding != null) {
                        TextView headerText = listBinding.headerText;
                        if (headerText != null) {
                            // Focus is requested 50 ms later, not within this call.
                            ViewUtilsKt.focusAfterDelay(headerText, 50L);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchFragment searchFragment = this.fragment;
                SearchViewModel viewModel = searchFragment.getViewModel();
                TraceAction action = TraceAction.START;
                ViewName viewName = ViewName.FILTER_SEARCH;
                ScreenEvent event = ScreenEvent.FILTERS_SEARCH_RENDER;
                EventSource source = EventSource.NATIVE;
                // The trace for the filter screen render starts here, before the sheet is created
                // and shown.
                AnalyticsTracker.track(viewModel.performanceManager, viewName, event, action, source);
                Presenter presenter = Presenter.SEARCH;
                FilterFragment filterFragment = new FilterFragment();
                Bundle bundle = new Bundle();
                // The sheet receives SEARCH under the key presenter.
                bundle.putSerializable("presenter", presenter);
                filterFragment.setArguments(bundle);
                // The sheet is shown on the fragment's child manager with no tag.
                filterFragment.show(searchFragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
