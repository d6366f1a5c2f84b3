package app.librarycard;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.X_2;

import app.cards.CardsStorage;
import app.cards.DeleteCardTask;
import app.data.CardRepository;
import app.core.LibraryInfo;
import app.core.LogoutUtility;
import app.localization.LocalizedText;

import com.selsanex.database.entities.LibraryCard;

import java.util.Collection;
import java.util.List;

import o9.f0_2;
import o9.k0_2;

/**
 * ViewModel for listing and removing library cards.
 */
public final class AccountState extends X_2 implements
        app.dismiss.DismissActionProvider {

    public final LibraryInfo libraryInfoProvider;
    public final app.localization.FeatureFlagProvider featureFlags;
    public final CardsStorage cardsStorage;
    public final app.login.CardLoginRepository userSession;
    public final app.storage.SharedPreferenceStorage sharedPrefs;
    public final LogoutUtility logoutUtility;

    public final app.dismiss.DismissActionProvider dismissDescriptionProvider;
    public final app.localization.LocalizedText stringsSource;
    /**
     * Each public holder is the same object as its mutable counterpart. Callers that only need to
     * read should use the public name.
     */
    public final D_2 mutableCards;
    public final D_2 cards;
    public final C_2 cardsState;
    public final D_2 mutableRemoving;
    public final D_2 removing;
    public final D_2 mutableRemoveDone;
    public final D_2 removeDone;
    public final D_2 mutableRemoveResult;
    public final D_2 removeResult;
    public final D_2 mutableLoading;
    public final C_2 loadingState;
    public final D_2 mutableError;
    public final D_2 error;
    public final D_2 mutableDismiss;
    public final I7.m_2 dismissTitle;
    public final I7.m_2 dismissMessage;
    public final I7.m_2 manualRemoveLabel;
    public final I7.m_2 forcedRemoveLabel;
    public final I7.m_2 switchAccountText;
    public final I7.m_2 cancelLabel;
    public final I7.m_2 libraryNameText;
    public final I7.m_2 cardNumberText;
    public final I7.m_2 pinText;
    public final I7.m_2 cardTypeText;

    /**
     * These three fields are never read or written inside this class.
     */
    public boolean cardRemoved;
    public boolean removalPending;
    public LibraryCard selectedCard;

    public AccountState(
            LocalizedText stringsDataSource,
            app.dismiss.DismissActionProvider dismissActionDescriptionProvider,
            LibraryInfo libraryInformationProvider,
            app.localization.FeatureFlagProvider featureFlagProvider,

            CardsStorage cardsStorage,
            app.login.CardLoginRepository userSessionManager,
            app.storage.SharedPreferenceStorage sharedPreferenceStorage,
            LogoutUtility logoutUtility
    ) {
        this.stringsSource = stringsDataSource;
        this.dismissDescriptionProvider = dismissActionDescriptionProvider;
        this.libraryInfoProvider = libraryInformationProvider;
        this.featureFlags = featureFlagProvider;
        this.cardsStorage = cardsStorage;
        this.userSession = userSessionManager;
        this.sharedPrefs = sharedPreferenceStorage;
        this.logoutUtility = logoutUtility;
        this.mutableCards = new D_2();
        this.cards = mutableCards;
        // cardsState and loadingState are derived through Q_2.j, each with its own
        // SearchFilterLambda number.
        this.cardsState = Q_2.j(cards, new app.search.filter.SearchFilterLambda(27));
        this.mutableRemoving = new D_2();
        this.removing = mutableRemoving;
        this.mutableRemoveDone = new D_2();
        this.removeDone = mutableRemoveDone;
        this.mutableRemoveResult = new D_2();
        this.removeResult = mutableRemoveResult;
        this.mutableLoading = new D_2();
        this.loadingState = Q_2.j(mutableLoading, new app.search.filter.SearchFilterLambda(28));
        this.mutableError = new D_2();
        this.error = mutableError;
        // mutableDismiss is the only holder given a starting value, FALSE.
        this.mutableDismiss = new D_2(Boolean.FALSE);
        // The number picks which text LibraryCardTextProvider produces. Each number must stay
        // paired with its field.
        this.dismissTitle = new I7.m_2(new LibraryCardTextProvider(this, 4));
        this.dismissMessage = new I7.m_2(new LibraryCardTextProvider(this, 5));
        this.manualRemoveLabel = new I7.m_2(new LibraryCardTextProvider(this, 6));
        this.forcedRemoveLabel = new I7.m_2(new LibraryCardTextProvider(this, 7));
        this.switchAccountText = new I7.m_2(new LibraryCardTextProvider(this, 8));
        this.cancelLabel = new I7.m_2(new LibraryCardTextProvider(this, 9));
        this.libraryNameText = new I7.m_2(new LibraryCardTextProvider(this, 0));
        this.cardNumberText = new I7.m_2(new LibraryCardTextProvider(this, 1));
        this.pinText = new I7.m_2(new LibraryCardTextProvider(this, 2));
        this.cardTypeText = new I7.m_2(new LibraryCardTextProvider(this, 3));
        // Card loading starts in the constructor, so it runs as soon as the model exists.
        o9.z_2.j(Q_2.h(this), null, new LoadCardsCoroutine(this, null), 3);

    }

    /**
     * Update Interface for removing a library card
     */
    public final void removeCard(LibraryCard card, CardRemovalType removeCardType) {
        // cardsStorage must be a CardRepository at run time, otherwise this cast throws
        // ClassCastException.
        CardRepository repository = (CardRepository) this.cardsStorage;
        DeleteCardTask deleteTask = new DeleteCardTask(repository, card, null);
        // Launch the deletion in a standalone coroutine on the default dispatcher.
        M7.j_2 emptyContext = M7.j_2.y;
        o9.y_2 start = o9.y_2.DEFAULT;
        M7.i_2 context = o9.z_2.d(emptyContext, emptyContext, true);
        v9.f defaultDispatcher = o9.F_2.a;
        // The default dispatcher is added only when the context is not already it and has no
        // M7.e_2.y element.
        if (context != defaultDispatcher && context.k(M7.e_2.y) == null) {
            context = context.q(defaultDispatcher);
        }
        o9.a_2 coroutine;
        if (start == o9.y_2.LAZY) {
            coroutine = new f0_2(context, deleteTask);
        } else {
            coroutine = new k0_2(context, true);
        }
        // Nothing here waits for deleteTask. The list and the result below are updated right after
        // the launch.
        coroutine.O(start, coroutine, deleteTask);

        D_2 cardsData = this.mutableCards;
        List currentCards = (List) cardsData.d();
        // With no current value, J7.t_2.y is set instead of null.
        List updatedCards = currentCards != null ? J7.l_2.Y((Collection) currentCards) : null;
        if (updatedCards != null) {
            // Removes only the first entry equal to card. If none is equal, the list is set back
            // unchanged.
            updatedCards.remove(card);
        }

        cardsData.j(updatedCards == null ? J7.t_2.y : updatedCards);
        // The result always pairs TRUE with the removal type, whatever the deletion's outcome.
        this.mutableRemoveResult.j(new I7.i_2(Boolean.TRUE, removeCardType));
    }

    /**
     * Marks the removal as in progress and starts removing the given card
     */
    public final void startRemoval(LibraryCard libraryCard) {
        // Both flags are set before the coroutine starts, so observers see them first.
        this.mutableLoading.j(Boolean.TRUE);
        this.mutableRemoving.j(Boolean.TRUE);
        o9.z_2.j(Q_2.h(this), null, new CardLoginContinuation(this, libraryCard, null), 3);
    }

    @Override
    public final String getDescription(app.dismiss.NavigationIcon dismissAction) {
        return this.dismissDescriptionProvider.getDescription(dismissAction);
    }

    public final void hideDialog() {
        // Only the done flag is reset. The loading and removing flags keep their values.
        this.mutableRemoveDone.j(Boolean.FALSE);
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
}
