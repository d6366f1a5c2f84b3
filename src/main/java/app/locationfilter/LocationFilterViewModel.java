package app.locationfilter;

import accessibility.DismissActionProvider;
import app.ui.actions.CaseFunction;
import app.ui.actions.LazyInitializer;
import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;
import common.ErrorDialogMapper;
import filter.BaseFilterViewModel;
import libraryinfo.LibraryInfo;
import app.localization.CountCategory;
import app.localization.LocalizedText;
import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import app.analytics2.LocationStrings;

import androidx.lifecycle.A_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;

import com.selsanex.core.datamodels.LocationFilterDataModel;
import com.selsanex.core.datamodels.LocationFilterDataModelFactory;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds location filter state; state, results and title expose the same objects as their mutable
 * counterparts.
 */
public final class LocationFilterViewModel extends BaseFilterViewModel {
    public final AnalyticsTracker performanceManager;
    public final D_2 state;
    public final D_2 mutableState;
    public final I7.m_2 eventsLazy;
    public final C_2 loadingText;
    public final C_2 resultCountText;
    public final D_2 results;
    public final D_2 mutableResults;
    public final D_2 titleLiveData;
    public final C_2 dataModel;
    public LocationFilterDataModelFactory factory;

    public LocationFilterViewModel(LocalizedText localizedText, DismissActionProvider dismissActionDescription, LibraryInfo libraryInformation, AnalyticsTracker performanceManager) {

        super(localizedText, dismissActionDescription, libraryInformation);
        W7.j_2.f("stringsDataSource", localizedText);
        W7.j_2.f("dismissActionDescriptionProvider", dismissActionDescription);
        W7.j_2.f("libraryInformationProvider", libraryInformation);
        W7.j_2.f("performanceManager", performanceManager);
        this.performanceManager = performanceManager;
        mutableState = new D_2();
        state = mutableState;
        // Derived values recompute whenever state changes; resultCountText derives from dataModel,
        // itself derived from state.
        dataModel = Q_2.j(state, new CaseFunction(17));
        eventsLazy = new I7.m_2(new LazyInitializer(3));
        this.loadingText = Q_2.j(state, new CaseFunction(18));
        this.resultCountText = Q_2.j(dataModel, new CaseFunction(19));
        this.mutableResults = new D_2();
        this.results = this.mutableResults;
        this.titleLiveData = new D_2(getString(LocationStrings.FILTER_TITLE.getKey()));
    }

    @Override
    public final A_2 getEvents() {
        return (A_2) this.eventsLazy.getValue();
    }

    @Override
    public final void loadFilters() {
        // Without a current data model the screen enters the error state rather than staying in
        // loading.
        LocationFilterDataModel model = (LocationFilterDataModel) this.dataModel.d();
        this.mutableState.j(model != null ? new CompletedState(model) : new ErrorState(ErrorDialogMapper.toDialogMessage(new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey(), 4, ErrorMessage.ERROR.getKey()), this)));
        // The render trace is finished whether loading succeeded or failed.
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_LOCATION, ScreenEvent.FILTERS_LOCATION_RENDER, TraceAction.FINISH, EventSource.NATIVE);
    }

    @Override
    public final void showLoading() {
        this.mutableState.j(LoadingState.INSTANCE);
    }

    public final void applySelection(LocationFilterSelectionInput locationSel) {
        // A null selection asks the factory for its default model; with no factory the result is
        // null and leads to the error state.
        LocationFilterDataModel factory =
            locationSel != null ?
                this.factory != null ? this.factory.create(locationSel) :
                    null
                : this.factory != null ? this.factory.create() :
                    null;
        Collection list = factory == null ? null : factory.getFilteredLocations();
        if (list == null) {
            // A missing list counts as zero results, so the zero plural text is shown.
            list = new ArrayList();
        }

        int size = list.size();

        mutableResults.j(
            this.getPluralString(
                J7.y_2.c(
                        new I7.i_2[] {
                            new I7.i_2(CountCategory.ZERO, LocationStrings.FILTER_VIEW_RESULTS_ZERO.getKey()),
                            new I7.i_2(CountCategory.ONE, LocationStrings.FILTER_VIEW_RESULTS_ONE.getKey()),
                            new I7.i_2(CountCategory.OTHER, LocationStrings.FILTER_VIEW_RESULTS_OTHER.getKey())
                        }
                    ),
                size
            )
        );

        // Results text is published before the state change, so observers of the new state see the
        // current count.
        mutableState.j(factory != null ? new LoadedState(factory) : new ErrorState(ErrorDialogMapper.toDialogMessage(new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey(), 4, ErrorMessage.ERROR.getKey()), this)));

        reportPerformance(TraceAction.FINISH);
    }

    @Override
    public final void clearFilters() {
        // START is reported only here; the FINISH comes from applySelection, which is skipped when
        // there is no model or selection input.
        reportPerformance(TraceAction.START);
        LocationFilterDataModel data = (LocationFilterDataModel) dataModel.d();
        if (data != null) {
            LocationFilterSelectionInput selectionInput = data.getSelectionInput();
            if (selectionInput != null) {
                applySelection(selectionInput.clearSelection());
            }
        }
    }

    public final void reportPerformance(TraceAction status) {
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_LOCATION, ScreenEvent.APPLY_LOCATION_FILTERS, status, EventSource.NATIVE);
    }

    @Override
    public final D_2 getResults() {
        return this.results;
    }

    @Override
    public final A_2 getTitle() {
        return this.titleLiveData;
    }

    @Override
    public final C_2 getResultCountText() {
        return this.resultCountText;
    }

    @Override
    public final C_2 getLoadingText() {
        return this.loadingText;
    }

}
