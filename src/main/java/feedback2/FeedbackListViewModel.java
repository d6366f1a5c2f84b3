package feedback2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import concurrency.CoroutineLauncher;

import app.localization.LocalizedText;

import actions.DismissActionProvider;
import actions.NavigationIcon;

import library.LibraryInfo;

import lambdas.LazyInitializer;

import runtime.LazyValue2;

import checks.Intrinsics;

/**
 * Holds the feedback list state and starts loading sections as soon as it is created.
 */
public final class FeedbackListViewModel extends ViewModel implements DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInfoProvider;
    public final LazyValue2 lazyAction;
    public final MutableLiveData sectionsData;
    public final MutableLiveData actionEvents;
    public final MutableLiveData actions;

    public FeedbackListViewModel(
            final LocalizedText stringsDataSource,
            final DismissActionProvider dismissActionProvider,
            final LibraryInfo libraryInfoProvider) {

        super();
        Intrinsics.checkNotNullParameter("stringsDataSource", stringsDataSource);
        Intrinsics.checkNotNullParameter(
                "dismissActionDescriptionProvider", dismissActionProvider
        );
        Intrinsics.checkNotNullParameter("libraryInformationProvider", libraryInfoProvider);

        this.stringsDataSource = stringsDataSource;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInfoProvider = libraryInfoProvider;

        // The lazy action is built on first use, not in the constructor.
        final LazyInitializer initializer = new LazyInitializer(26, this);
        this.lazyAction = new LazyValue2(initializer);
        this.sectionsData = new MutableLiveData();
        this.actionEvents = new MutableLiveData();
        // actions and actionEvents are the same LiveData object.
        this.actions = this.actionEvents;

        // Launched in the view-model scope, so loading is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(
            ViewModelKt.getViewModelScope(this), null, new FeedbackListLoader(this, null), 3
        );
    }

    @Override
    public final String getDismissActionDescription(
            final NavigationIcon dismissActionType) {

        Intrinsics.checkNotNullParameter("dismissAction", dismissActionType);
        // Delegates the dismiss description to the injected provider.
        return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissActionType);
    }
}
