/*
 * Holds the state of the feedback input form and derives the values its screen observes. The
 * constructor fills the feeling list from FeedbackFeeling and maps it to optionsSnapshot. It then
 * combines that snapshot with the input text through FeedbackOptionValidator to decide whether
 * submit is enabled. Localized texts and the brand color are computed lazily through
 * FeedbackInputValueProvider on first access. The submitting flag, errorEvent and errorMessage are
 * merged into onReportIssue as loading, error and success states, and errorMessage also feeds
 * onSubmitted. Several mutable LiveData fields are exposed again under a second field that refers
 * to the same object.
 */
package feedback;

import app.ui.actions.CallbackRouter;
import app.ui.actions.DeferredRatingAction;
import app.ui.actions.ObserverFunctionAdapter;

import app.search.filter.SearchFilterLambda;

import app.storage.SharedPreferenceStorage;

import app.support.ValueUtils;

import app.support2.StringCaseUtils;

import app.localization.LocalizedText;

import providers.AppInformationProvider;
import assets.AssetLoader;
import app.core.LibraryInfo;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import navigation.NavigationIcon;
import navigation.DismissActionProvider;

import app.feedback.FeedbackManager;

import app.view.util.SourceChangeCallback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.analytics2.LocalizableError;
import com.selsanex.core.datamodels.BCNetworkState;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also answers as a DismissActionProvider by forwarding to the provider it is given.
 */
public final class FeedbackInputViewModel extends ViewModel implements DismissActionProvider {
    public final AppInformationProvider appInformation;
    public final LibraryInfo libraryInformation;
    public final AssetLoader deviceInformation;
    public final DismissActionProvider dismissActionDescription;
    public final MutableLiveData errorMessage;
    public final MutableLiveData feelingOptions;
    public final MutableLiveData inputText;
    public final FeedbackManager feedbackManager;
    public final MutableLiveData loading;
    public final MutableLiveData mutableCharCount;
    public final MutableLiveData mutableErrorMessage;
    public final MutableLiveData mutableFeelingOptions;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableSubmitting;
    public final int maxLength;
    public final LiveData optionsSnapshot;
    public final LiveData characterCount;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final MediatorLiveData submitEnabled;
    public final MutableLiveData submitting;

    public final LocalizedText strings;
    public final Lazy questionText;
    public final Lazy hintText;
    public final Lazy submitButtonText;
    /**
     * Holds null when the library information, branding or primary color is missing.
     */
    public final Lazy<Integer> brandColor;
    /**
     * Starts null. It must be set before hintText is first read for suggest_for_purchase to pick
     * the suggestion hint, since the lazy keeps its first result.
     */
    public String feedbackType;
    /** The form binding's names: the page title shown in the toolbar, and the error holder (mutableCharCount). */
    public final MutableLiveData toolbarTitle = new MutableLiveData();
    public final MutableLiveData errorEvent;
    /**
     * The form state under the names the feedback input screen observes: the feeling options as
     * loaded, the send as it runs (LOADING while submitting, ERROR with the error's description,
     * SUCCESS once sent), and the success event as true.
     */
    public final LiveData<BCNetworkState<List<FeedbackFeelingOption>>> onGetFeelings;
    /**
     * Its three sources overwrite one value in the order their emissions arrive, so a later
     * SUCCESS replaces an earlier ERROR and the reverse.
     */
    public final MediatorLiveData<BCNetworkState<Unit>> onReportIssue;
    public final LiveData<Boolean> onSubmitted;

    /** The selected feeling option (optionsSnapshot). */
    public final LiveData getSelectedFeeling() {
        return this.optionsSnapshot;
    }

    /**
     * All seven dependencies are checked for null before any field is set. The constructor calls
     * MutableLiveData.setValue, so it must run on the main thread.
     */
    public FeedbackInputViewModel(LocalizedText localizedText, AppInformationProvider appInformationProvider, AssetLoader deviceInformationProvider, LibraryInfo libraryInfo, DismissActionProvider dismissActionProvider, FeedbackManager feedbackManager, SharedPreferenceStorage sharedPreferenceStorage) {
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(appInformationProvider, "appInformationProvider");
        Intrinsics.checkNotNullParameter(deviceInformationProvider, "deviceInformationProvider");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(feedbackManager, "feedbackManager");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        this.strings = localizedText;
        this.appInformation = appInformationProvider;
        this.deviceInformation = deviceInformationProvider;
        this.libraryInformation = libraryInfo;
        this.dismissActionDescription = dismissActionProvider;
        this.feedbackManager = feedbackManager;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // The providers capture this while it is still being built. They read strings,
        // appInformation, libraryInformation and feedbackType only when first accessed, after the
        // constructor has set the first three.
        this.questionText = LazyKt.lazy(new FeedbackInputValueProvider(this, 0));
        MutableLiveData feelingOptionsData = new MutableLiveData();
        this.mutableFeelingOptions = feelingOptionsData;
        this.feelingOptions = feelingOptionsData;

        this.optionsSnapshot = Transformations.map(this.feelingOptions, new SearchFilterLambda(26));

        this.hintText = LazyKt.lazy(new FeedbackInputValueProvider(this, 1));
        this.maxLength = 4000;
        this.inputText = new MutableLiveData();

        this.submitButtonText = LazyKt.lazy(new FeedbackInputValueProvider(this, 2));

        // Submit is re-evaluated whenever the selected option or the input text changes
        LiveData[] sources = new LiveData[2];
        sources[0] = this.optionsSnapshot;
        sources[1] = this.inputText;
        // With no option selected the validator returns false whatever the text, so submit stays
        // disabled until a feeling is chosen.
        FeedbackOptionValidator validator = new FeedbackOptionValidator();
        MediatorLiveData mediator = new MediatorLiveData();
        DeferredRatingAction deferredAction = new DeferredRatingAction(mediator, validator, this.optionsSnapshot, this.inputText, 1);
        for (LiveData source : (List<LiveData>) CollectionsKt.listOf(sources)) {
            SourceChangeCallback sourceObserver = new SourceChangeCallback(0, deferredAction);
            ObserverFunctionAdapter wrapper = new ObserverFunctionAdapter(9, sourceObserver);
            mediator.addSource(source, wrapper);
        }
        this.submitEnabled = mediator;

        this.mutableErrorMessage = new MutableLiveData();
        this.errorMessage = this.mutableErrorMessage;

        // Starting at FALSE means onReportIssue receives a value as soon as it is observed but
        // emits nothing for it, because only TRUE produces LOADING and false or null leave the
        // state as is.
        this.mutableSubmitting = new MutableLiveData(Boolean.FALSE);
        this.submitting = this.mutableSubmitting;

        this.mutableCharCount = new MutableLiveData();
        // errorEvent and mutableCharCount are the same object; characterCount is derived from it
        // through CallbackRouter with this view model.
        this.errorEvent = this.mutableCharCount;
        this.characterCount = Transformations.map(this.mutableCharCount, new CallbackRouter(27, this));

        this.brandColor = LazyKt.lazy(new FeedbackInputValueProvider(this, 3));

        MutableLiveData mutableOptions = this.mutableFeelingOptions;
        // Options follow the enum's declaration order (positive, mixed, negative), and all start
        // unselected. Each title is looked up under a key built from feedbackFeeling and the
        // camel-cased id.
        Iterable enumEntries = FeedbackFeeling.getEntries();
        ArrayList optionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enumEntries, 10));
        for (FeedbackFeeling feeling : (Iterable<FeedbackFeeling>) enumEntries) {
            String id = feeling.getId();
            String titleKey = ValueUtils.concatTwo("feedbackFeeling", StringCaseUtils.toCamelCase(id, Locale.getDefault()));
            optionList.add(new FeedbackFeelingOption(id, localizedText.getStringOrDebugKey(titleKey), false));
        }

        // Set before onGetFeelings is created, so that mapping already has a list to emit when it
        // is first observed.
        mutableOptions.setValue(optionList);

        // The screen's names for this state: the options as the loaded feelings; the send's states
        // from submitting, errorEvent and the success event (errorMessage); that event also as true.
        this.onGetFeelings = Transformations.map((LiveData<List<FeedbackFeelingOption>>) this.feelingOptions, options -> new BCNetworkState.SUCCESS<>(options));
        MediatorLiveData<BCNetworkState<Unit>> reportIssue = new MediatorLiveData<>();
        reportIssue.addSource((LiveData<Boolean>) this.submitting, submittingNow -> {
            if (Boolean.TRUE.equals(submittingNow)) {
                reportIssue.setValue(BCNetworkState.LOADING.INSTANCE);
            }
        });
        reportIssue.addSource((LiveData<LocalizableError>) this.errorEvent, error ->
                reportIssue.setValue(new BCNetworkState.ERROR(new Exception(LocalizableError.resolveDescription(error, this.strings)))));
        // The emitted value is ignored, so even a null from errorMessage counts as success.
        reportIssue.addSource((LiveData<Object>) this.errorMessage, sent -> reportIssue.setValue(new BCNetworkState.SUCCESS<>(Unit.INSTANCE)));
        this.onReportIssue = reportIssue;
        this.onSubmitted = Transformations.map((LiveData<Object>) this.errorMessage, sent -> Boolean.TRUE);
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        // Forwards to the provider passed in, so this view model gives the same description as
        // that provider for every dismiss icon.
        return this.dismissActionDescription.getDismissActionDescription(dismissAction);
    }
}
