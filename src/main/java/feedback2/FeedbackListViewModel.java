/*
 * Holds the state of the feedback list screen. Building it launches FeedbackSectionsLoader on
 * viewModelScope, which posts the loaded sections into sectionsData. Row taps become navigation
 * events in actionEvents, results of the input screen go to feedbackResult, and dismiss
 * descriptions come from the given provider. actions and eventNavigateData refer to the same
 * LiveData as actionEvents, and navigateData to the same as sectionsData, so an observer of an
 * alias sees every value set on the original.
 */
package feedback2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.localization.LocalizedText;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import app.core.ConfirmEvent;
import app.core.LibraryInfo;

import app.ui.actions.CallbackDispatcher;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class FeedbackListViewModel extends ViewModel implements DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInfoProvider;
    /**
     * Built on first access by the CallbackDispatcher made in the constructor, not when the view
     * model is created.
     */
    public final Lazy lazyAction;
    /**
     * Written by the loader with postValue; a null value means there are no sections to show.
     */
    public final MutableLiveData sectionsData;
    /**
     * Each value is a ConfirmEvent around a FeedbackNavigation, set by onItemClicked.
     */
    public final MutableLiveData actionEvents;
    public final MutableLiveData actions;
    /** The sections, as the list screen observes them (handler kind 0). */
    public final MutableLiveData navigateData;
    /** The navigation events of row taps, as the list screen observes them (handler kind 1). */
    public final MutableLiveData eventNavigateData;
    /** The results the feedback input screen hands back to this list. */
    public final MutableLiveData feedbackResult = new MutableLiveData();

    public FeedbackListViewModel(
            final LocalizedText stringsDataSource,
            final DismissActionProvider dismissActionProvider,
            final LibraryInfo libraryInfoProvider) {

        super();
        // All three dependencies are checked non-null before any field is set.
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(
                dismissActionProvider, "dismissActionDescriptionProvider"
        );
        Intrinsics.checkNotNullParameter(libraryInfoProvider, "libraryInformationProvider");

        this.stringsDataSource = stringsDataSource;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInfoProvider = libraryInfoProvider;

        final CallbackDispatcher initializer = new CallbackDispatcher(26, this);
        this.lazyAction = LazyKt.lazy(initializer);
        this.sectionsData = new MutableLiveData();
        this.actionEvents = new MutableLiveData();
        // Aliases are set after their originals are created, so they never hold null.
        this.actions = this.actionEvents;
        this.navigateData = this.sectionsData;
        this.eventNavigateData = this.actionEvents;

        // The loader is launched at once with the default start on viewModelScope, which is
        // cancelled when the view model is cleared.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackSectionsLoader(this, null));
    }

    /**
     * A tapped row: a category opens the input form for it, a link opens its URL. The navigation
     * is sent once, as an event.
     */
    public final void onItemClicked(Object item) {
        FeedbackNavigation navigation;
        // Rows of any other type, such as section headers, make no event.
        if (item instanceof FeedbackInputCategory) {
            FeedbackInputCategory category = (FeedbackInputCategory) item;
            navigation = new FeedbackInput(category.id, category.title);
        } else if (item instanceof FeedbackLink) {
            navigation = new FeedbackLinkAction(((FeedbackLink) item).url);
        } else {
            return;
        }
        // setValue has to be called on the main thread and delivers at once to active observers.
        this.actionEvents.setValue(new ConfirmEvent(navigation));
    }

    /** Posts a result of the feedback input screen to feedbackResult. */
    public final void postFeedback(Bundle result) {
        // postValue may be called from any thread; if several results are posted before the main
        // thread runs, observers get only the last one.
        this.feedbackResult.postValue(result);
    }

    @Override
    public final String getDismissActionDescription(
            final NavigationIcon dismissActionType) {

        // The dismiss type is checked non-null and the answer comes from the provider given to the
        // constructor.
        Intrinsics.checkNotNullParameter(dismissActionType, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissActionType);
    }
}
