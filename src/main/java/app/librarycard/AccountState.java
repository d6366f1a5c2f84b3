package app.librarycard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.cards.CardsStorage;
import app.cards.DeleteCard;
import repository.CardRepository;
import app.core.LibraryInfo;
import app.core.LogoutUtility;
import app.localization.LocalizedText;

import com.selsanex.database.entities.LibraryCard;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

/**
 * ViewModel for listing and removing library cards.
 */
public final class AccountState extends ViewModel implements
        navigation.DismissActionProvider {

    public final LibraryInfo libraryInfoProvider;
    public final app.localization.FeatureFlagProvider featureFlags;
    public final CardsStorage cardsStorage;
    public final app.login.CardLoginRepository userSession;
    public final app.storage.SharedPreferenceStorage sharedPrefs;
    public final LogoutUtility logoutUtility;

    public final navigation.DismissActionProvider dismissDescriptionProvider;
    public final app.localization.LocalizedText stringsSource;
    /** stringsSource under the name LibraryCardTextProvider and loginWithCard read it by. */
    public final app.localization.LocalizedText localizedText;
    /**
     * Each public holder is the same object as its mutable counterpart. Callers that only need to
     * read should use the public name.
     */
    public final MutableLiveData mutableCards;
    public final MutableLiveData cards;
    public final LiveData cardsState;
    public final MutableLiveData mutableRemoving;
    public final MutableLiveData removing;
    public final MutableLiveData mutableRemoveDone;
    public final MutableLiveData removeDone;
    public final MutableLiveData mutableRemoveResult;
    public final MutableLiveData removeResult;
    public final MutableLiveData mutableLoading;
    public final LiveData loadingState;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableDismiss;
    public final Lazy dismissTitle;
    public final Lazy dismissMessage;
    public final Lazy manualRemoveLabel;
    public final Lazy forcedRemoveLabel;
    public final Lazy switchAccountText;
    public final Lazy cancelLabel;
    public final Lazy libraryNameText;
    public final Lazy cardNumberText;
    public final Lazy pinText;
    public final Lazy cardTypeText;
    /** The card screen's names for texts above: add-card success (9), too many cards (7), branding (2). */
    public final Lazy successMessage;
    public final Lazy errorMessage;
    public final Lazy brandingData;
    /**
     * The card screen's names: hideTabs (one card only), loading, cardHidden (a switch in
     * progress), and its title (4), add-card (5), logout (6) and multiple-accounts flag (1) texts.
     */
    public final LiveData hideTabs;
    public final LiveData loading;
    public final LiveData cardHidden;
    public final Lazy title;
    public final Lazy tabButtonText;
    public final Lazy closeButtonText;
    public final Lazy tabContainerVisible;
    /** loading under the name the landscape card screen's binding shows its header panel by. */
    public final LiveData showHeader;
    /** Set once the first card page has resumed; later resumes are swipes between pages. */
    public boolean verticalViewPagerSwiped;

    /**
     * These three fields are never read or written inside this class.
     */
    public boolean cardRemoved;
    public boolean removalPending;
    public LibraryCard selectedCard;

    public AccountState(
            LocalizedText stringsDataSource,
            navigation.DismissActionProvider dismissActionDescriptionProvider,
            LibraryInfo libraryInformationProvider,
            app.localization.FeatureFlagProvider featureFlagProvider,

            CardsStorage cardsStorage,
            app.login.CardLoginRepository userSessionManager,
            app.storage.SharedPreferenceStorage sharedPreferenceStorage,
            LogoutUtility logoutUtility
    ) {
        this.stringsSource = stringsDataSource;
        this.localizedText = stringsDataSource;
        this.dismissDescriptionProvider = dismissActionDescriptionProvider;
        this.libraryInfoProvider = libraryInformationProvider;
        this.featureFlags = featureFlagProvider;
        this.cardsStorage = cardsStorage;
        this.userSession = userSessionManager;
        this.sharedPrefs = sharedPreferenceStorage;
        this.logoutUtility = logoutUtility;
        this.mutableCards = new MutableLiveData();
        this.cards = mutableCards;
        // cardsState and loadingState are derived through Transformations.j, each with its own
        // SearchFilterLambda number.
        this.cardsState = Transformations.map(cards, new app.search.filter.SearchFilterLambda(27));
        this.mutableRemoving = new MutableLiveData();
        this.removing = mutableRemoving;
        this.mutableRemoveDone = new MutableLiveData();
        this.removeDone = mutableRemoveDone;
        this.mutableRemoveResult = new MutableLiveData();
        this.removeResult = mutableRemoveResult;
        this.mutableLoading = new MutableLiveData();
        this.loadingState = Transformations.map(mutableLoading, new app.search.filter.SearchFilterLambda(28));
        this.mutableError = new MutableLiveData();
        this.error = mutableError;
        // mutableDismiss is the only holder given a starting value, FALSE.
        this.mutableDismiss = new MutableLiveData(Boolean.FALSE);
        // The number picks which text LibraryCardTextProvider produces. Each number must stay
        // paired with its field.
        this.dismissTitle = LazyKt.lazy(new LibraryCardTextProvider(this, 4));
        this.dismissMessage = LazyKt.lazy(new LibraryCardTextProvider(this, 5));
        this.manualRemoveLabel = LazyKt.lazy(new LibraryCardTextProvider(this, 6));
        this.forcedRemoveLabel = LazyKt.lazy(new LibraryCardTextProvider(this, 7));
        this.switchAccountText = LazyKt.lazy(new LibraryCardTextProvider(this, 8));
        this.cancelLabel = LazyKt.lazy(new LibraryCardTextProvider(this, 9));
        this.libraryNameText = LazyKt.lazy(new LibraryCardTextProvider(this, 0));
        this.cardNumberText = LazyKt.lazy(new LibraryCardTextProvider(this, 1));
        this.pinText = LazyKt.lazy(new LibraryCardTextProvider(this, 2));
        this.cardTypeText = LazyKt.lazy(new LibraryCardTextProvider(this, 3));
        this.successMessage = this.cancelLabel;
        this.errorMessage = this.forcedRemoveLabel;
        this.brandingData = this.pinText;
        this.hideTabs = this.cardsState;
        this.loading = this.loadingState;
        this.showHeader = this.loading;
        this.cardHidden = this.removing;
        this.title = this.dismissTitle;
        this.tabButtonText = this.dismissMessage;
        this.closeButtonText = this.manualRemoveLabel;
        this.tabContainerVisible = this.cardNumberText;
        // Card loading starts in the constructor, so it runs as soon as the model exists.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCardsCoroutine(this, null));

    }

    /**
     * Update Interface for removing a library card
     */
    public final void removeCard(LibraryCard card, CardRemovalType removeCardType) {
        // cardsStorage must be a CardRepository at run time, otherwise this cast throws
        // ClassCastException.
        CardRepository repository = (CardRepository) this.cardsStorage;
        DeleteCard deleteTask = new DeleteCard(repository, card, null);
        // Launch the deletion in a standalone coroutine on the default dispatcher.
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext context = CoroutineContextKt.newCoroutineContext(emptyContext, emptyContext);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when the context is not already it and has no
        // ContinuationInterceptor.Key element.
        if (context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(defaultDispatcher);
        }
        // launch makes the coroutine, lazy or not by start, and starts it; the coroutine classes
        // themselves are not public.
        // Nothing here waits for deleteTask. The list and the result below are updated right after
        // the launch.
        BuildersKt.launch(GlobalScope.INSTANCE, context, start, deleteTask);

        MutableLiveData cardsData = this.mutableCards;
        List currentCards = (List) cardsData.getValue();
        // With no current value, EmptyList.INSTANCE is set instead of null.
        List updatedCards = currentCards != null ? CollectionsKt.toMutableList((Collection) currentCards) : null;
        if (updatedCards != null) {
            // Removes only the first entry equal to card. If none is equal, the list is set back
            // unchanged.
            updatedCards.remove(card);
        }

        cardsData.setValue(updatedCards == null ? EmptyList.INSTANCE : updatedCards);
        // The result always pairs TRUE with the removal type, whatever the deletion's outcome.
        this.mutableRemoveResult.setValue(new Pair(Boolean.TRUE, removeCardType));
    }

    /**
     * Marks the removal as in progress and starts removing the given card
     */
    public final void startRemoval(LibraryCard libraryCard) {
        // Both flags are set before the coroutine starts, so observers see them first.
        this.mutableLoading.setValue(Boolean.TRUE);
        this.mutableRemoving.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardLoginContinuation(this, libraryCard, null));
    }

    @Override
    public final String getDescription(navigation.NavigationIcon dismissAction) {
        return this.dismissDescriptionProvider.getDescription(dismissAction);
    }

    @Override
    public final String getDismissActionDescription(navigation.NavigationIcon dismissAction) {
        return this.dismissDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    /** Removes the card a dialog offered to remove (removeCard under the name the screens' dialog actions call). */
    public final void updateLibraryCard(LibraryCard card, CardRemovalType removeCardType) {
        removeCard(card, removeCardType);
    }

    /** Signs in with the chosen card and makes it the default one (startRemoval under the name the card lists call). */
    public final void selectCard(LibraryCard libraryCard) {
        startRemoval(libraryCard);
    }

    /** After a logout from the card screen: loads the stored cards again, since the logout may have removed them. */
    public final void clearMessage() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCardsCoroutine(this, null));
    }

    public final void hideDialog() {
        // Only the done flag is reset. The loading and removing flags keep their values.
        this.mutableRemoveDone.setValue(Boolean.FALSE);
    }

    public final String getSwitchAccountText() {
        // Each text is computed by its provider through getValue and cast to String.
        return (String) this.switchAccountText.getValue();
    }

    public final String getCardTypeText() {
        return (String) this.cardTypeText.getValue();
    }

    public final String getLibraryName() {
        return (String) this.libraryNameText.getValue();
    }

    /** The card-activated text the card screen shows when a switch is done. */
    public final String getClosingMessage() {
        return getSwitchAccountText();
    }

    /** The card screen closed after a switch: the done flag is reset. */
    public final void onClosed() {
        hideDialog();
    }

    /** Text after a card the patron removed (text 0). */
    public final String getManualMessage() {
        return (String) this.libraryNameText.getValue();
    }

    /** Text after a card removed for them (text 3, forced removal). */
    public final String getDefaultMessage() {
        return (String) this.cardTypeText.getValue();
    }
}
