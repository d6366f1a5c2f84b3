/*
 * View model of the location filter screen: it holds the screen state as LiveData (loading,
 * loaded, completed or error) and derives the data model, loading text and result-count text from
 * it through mapping functions. applySelection builds a model for a selection with the factory
 * given by setFactory, posts the plural result text, sets the state and reports the apply trace as
 * finished; clearFilters starts that trace and reapplies a cleared selection. loadFilters turns
 * the current model into the completed state, or an error, and reports the render trace.
 * setFactory must run before applySelection, otherwise each selection ends in the error state with
 * a zero count.
 */
package app.locationfilter;

import navigation.DismissActionProvider;
import app.ui.actions.CaseFunction;
import app.ui.actions.LazyInitializer;
import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;
import common.ErrorDialogMapper;
import filter.BaseFilterViewModel;
import app.core.LibraryInfo;
import app.localization.CountCategory;
import app.localization.LocalizedText;
import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import app.analytics2.LocationStrings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import com.selsanex.core.datamodels.LocationFilterDataModel;
import com.selsanex.core.datamodels.LocationFilterDataModelFactory;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class LocationFilterViewModel extends BaseFilterViewModel {
    /**
     * Tracker passed to every analytics event this class sends.
     */
    public final AnalyticsTracker performanceManager;
    /**
     * Same object as mutableState under a second name; results and mutableResults pair the same
     * way.
     */
    public final MutableLiveData state;
    public final MutableLiveData mutableState;
    public final Lazy eventsLazy;
    public final LiveData loadingText;
    public final LiveData resultCountText;
    public final MutableLiveData results;
    public final MutableLiveData mutableResults;
    public final MutableLiveData titleLiveData;
    /**
     * Derived from state by a mapping function, and itself the source of resultCountText, so both
     * follow each state change.
     */
    public final LiveData<LocationFilterDataModel> dataModel;
    public LocationFilterDataModelFactory factory;

    public LocationFilterViewModel(LocalizedText localizedText, DismissActionProvider dismissActionDescription, LibraryInfo libraryInformation, AnalyticsTracker performanceManager) {

        super(localizedText, dismissActionDescription, libraryInformation);
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionDescription, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(libraryInformation, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        this.performanceManager = performanceManager;
        mutableState = new MutableLiveData();
        state = mutableState;
        dataModel = Transformations.map(state, new CaseFunction(17));
        eventsLazy = LazyKt.lazy(new LazyInitializer(3));
        this.loadingText = Transformations.map(state, new CaseFunction(18));
        this.resultCountText = Transformations.map(dataModel, new CaseFunction(19));
        this.mutableResults = new MutableLiveData();
        this.results = this.mutableResults;
        // Set once from the title string key at construction; nothing here changes it.
        this.titleLiveData = new MutableLiveData(getString(LocationStrings.FILTER_TITLE.getKey()));
    }

    @Override
    public final LiveData getEvents() {
        return (LiveData) this.eventsLazy.getValue();
    }

    @Override
    public final void loadFilters() {
        // Uses the model derived from the current state; with none, the screen gets the
        // unknown-load-error dialog message.
        LocationFilterDataModel model = (LocationFilterDataModel) this.dataModel.getValue();
        this.mutableState.setValue(model != null ? new CompletedState(model) : new ErrorState(ErrorDialogMapper.toDialogMessage(new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey(), 4, ErrorMessage.ERROR.getKey()), this)));
        // The render trace is finished whatever the outcome.
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_LOCATION, ScreenEvent.FILTERS_LOCATION_RENDER, TraceAction.FINISH, EventSource.NATIVE);
    }

    @Override
    public final void showLoading() {
        this.mutableState.setValue(LoadingState.INSTANCE);
    }

    public final void applySelection(LocationFilterSelectionInput locationSel) {
        // A null selection asks the factory for its default model through create(); a null factory
        // gives no model in either case.
        LocationFilterDataModel factory =
            locationSel != null ?
                this.factory != null ? this.factory.create(locationSel) :
                    null
                : this.factory != null ? this.factory.create() :
                    null;
        Collection list = factory == null ? null : factory.getFilteredLocations();
        // A missing model or missing location list counts as zero results.
        if (list == null) {
            list = new ArrayList();
        }

        int size = list.size();

        // The count and the zero, one and other keys go to getPluralString, and the text is posted
        // before the state changes below.
        mutableResults.setValue(
            this.getPluralString(
                MapsKt.hashMapOf(
                        new Pair[] {
                            new Pair(CountCategory.ZERO, LocationStrings.FILTER_VIEW_RESULTS_ZERO.getKey()),
                            new Pair(CountCategory.ONE, LocationStrings.FILTER_VIEW_RESULTS_ONE.getKey()),
                            new Pair(CountCategory.OTHER, LocationStrings.FILTER_VIEW_RESULTS_OTHER.getKey())
                        }
                    ),
                size
            )
        );

        mutableState.setValue(factory != null ? new LoadedState(factory) : new ErrorState(ErrorDialogMapper.toDialogMessage(new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey(), 4, ErrorMessage.ERROR.getKey()), this)));

        // Finishes the apply trace even when the state is an error.
        reportPerformance(TraceAction.FINISH);
    }

    @Override
    public final void clearFilters() {
        // Started before the checks below; when there is no model or no selection input, no finish
        // follows.
        reportPerformance(TraceAction.START);
        LocationFilterDataModel data = (LocationFilterDataModel) dataModel.getValue();
        if (data != null) {
            LocationFilterSelectionInput selectionInput = data.getSelectionInput();
            if (selectionInput != null) {
                // The cleared selection goes through the same path as a user's selection.
                applySelection(selectionInput.clearSelection());
            }
        }
    }

    /** The factory of the locations screen, which builds the model for each selection. */
    public final void setFactory(LocationFilterDataModelFactory factory) {
        this.factory = factory;
    }

    public final void reportPerformance(TraceAction status) {
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_LOCATION, ScreenEvent.APPLY_LOCATION_FILTERS, status, EventSource.NATIVE);
    }

    @Override
    public final MutableLiveData getResults() {
        return this.results;
    }

    @Override
    public final LiveData getTitle() {
        return this.titleLiveData;
    }

    @Override
    public final LiveData getResultCountText() {
        return this.resultCountText;
    }

    @Override
    public final LiveData getLoadingText() {
        return this.loadingText;
    }

}
