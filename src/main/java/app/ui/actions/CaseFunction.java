package app.ui.actions;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import app.barcode.internal.ActionDispatcher;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import app.analytics2.LocaleProvider;
import app.barcode.internal.PaginationHelper;
import app.core.HomeListItem;
import app.events.filter.EventsFilterViewModel;
import app.core.LoadingState;
import app.events.filter.Idle;
import app.events.filter.ItemRepository;
import app.events.filter.Loaded;
import app.locationfilter.CompletedState;
import app.locationfilter.LoadedState;
import app.locationfilter.LocationFilterState;
import app.localization.LocalizedText;
import app.search.filter.IdleState;
import app.search.filter.SearchFilterState;
import app.search.filter.SearchFilterViewModel;
import com.selsanex.core.datamodels.EventsFilterDataModel;
import com.selsanex.core.datamodels.LocationFilterDataModel;
import com.selsanex.core.datamodels.SavedSearchModel;
import com.selsanex.core.datamodels.SearchFilterDataModel;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.SearchResults;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function object standing in for many small state mappings; kind picks the behaviour, so
 * each kind stays paired with the call site that builds it. target and other are the values a
 * kind captures (its view model, or the strings and locale a label is built with).
 */
public final class CaseFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object other;

    public CaseFunction(int kind) {
        this(kind, null, null);
    }

    public CaseFunction(int kind, Object target) {
        this(kind, target, null);
    }

    public CaseFunction(int kind, Object target, Object other) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final Object invoke(Object obj) {
        int initialIndex = 0;
        Object target = this.target;
        switch (this.kind) {
            case 2: {
                // The home rating shelf row's card (HomeSectionHolder kind 8): opens the rating and
                // comment dialog for the row's item over home; the row's star button opens the
                // rating sheet alone.
                ShelfRowItem data = (ShelfRowItem) target;
                HomeFragment fragment = (HomeFragment) this.other;
                ActionDispatcher.navigate(fragment, new RatingCommentDialogArgs(data, Presenter.HOME));
                return Unit.INSTANCE;
            }
            case 4: {
                ItemRepository state = (ItemRepository) obj;
                EventsFilterViewModel viewModel = (EventsFilterViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof Loaded) {
                    EventsFilterDataModel model = viewModel.filterDataModel;
                    if (model != null) {
                        // True only once filters are loaded and at least one is selected; in any
                        // other state, or with no model, the result is false.
                        initialIndex = model.selectedFilterCount() > 0 ? 1 : 0;
                    }
                }
                return initialIndex != 0;
            }
            case 9: {
                SearchFilterState state = (SearchFilterState) obj;
                SearchFilterViewModel viewModel = (SearchFilterViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof IdleState) {
                    SearchFilterDataModel filterModel = viewModel.filterModel;
                    if (filterModel != null) {
                        // Counts only visible selected filters, and only in the idle state.
                        initialIndex = filterModel.selectedVisibleFilterCount() > 0 ? 1 : 0;
                    }
                }
                return initialIndex != 0;
            }
            case 13: {
                // Events filter: loading while the result is Idle (a load resets it to Idle).
                ItemRepository state = (ItemRepository) obj;
                return Boolean.valueOf(state instanceof Idle);
            }
            case 14: {
                // Events filter: confirming is possible once the filters are loaded.
                ItemRepository state = (ItemRepository) obj;
                return Boolean.valueOf(state instanceof Loaded);
            }
            case 15: {
                // Locations: true while a filter with at least one selection is applied.
                LocationFilterSelectionInput input = (LocationFilterSelectionInput) obj;
                return Boolean.valueOf(input != null && input.selectedFilterCount() > 0);
            }
            case 16: {
                // Locations: loading while the list state is the loading state.
                HomeListItem state = (HomeListItem) obj;
                return Boolean.valueOf(state instanceof LoadingState);
            }
            case 17: {
                // Location filter: the data model of a loaded or completed state, else none.
                LocationFilterState state = (LocationFilterState) obj;
                if (state instanceof LoadedState) {
                    return ((LoadedState) state).dataModel;
                }
                if (state instanceof CompletedState) {
                    return ((CompletedState) state).dataModel;
                }
                return null;
            }
            case 18: {
                // Location filter: confirming is possible while a selection is applied.
                LocationFilterState state = (LocationFilterState) obj;
                return Boolean.valueOf(state instanceof LoadedState);
            }
            case 19: {
                // Location filter: true while at least one filter is selected.
                LocationFilterDataModel model = (LocationFilterDataModel) obj;
                return Boolean.valueOf(model != null && model.getSelectionInput().selectedFilterCount() > 0);
            }
            case 24:
            case 25: {
                // The search screen's confirmations (editing a saved search, removing it): cancel
                // only closes the dialog.
                ((MaterialDialog) obj).dismiss();
                return Unit.INSTANCE;
            }
            case 26: {
                // Search: true when the page holds at least one bib.
                SearchResults results = (SearchResults) obj;
                List<SearchBibData> bibs = results != null ? results.getBibs() : null;
                return Boolean.valueOf(bibs != null && !bibs.isEmpty());
            }
            case 28: {
                SavedSearchModel model = (SavedSearchModel) obj;
                LocalizedText stringsDataSource = (LocalizedText) target;
                LocaleProvider localeProvider = (LocaleProvider) this.other;
                // The saved searches page's pagination as a localized label.
                return PaginationHelper.buildPageLabel(model.getPagination(), stringsDataSource, localeProvider);
            }
            default: {
                // Kind 27 and the rest: the view state itself.
                HomeListItem homeListItem = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem);
                return homeListItem;
            }
        }
    }
}
