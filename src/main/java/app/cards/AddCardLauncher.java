package app.cards;

import com.selsanex.core.datamodels.SessionData;
import com.selsanex.database.entities.LibraryCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.Unit;

import repository.CardRepository;

import app.analytics2.BrandColor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Builds a library card from the session and sign-in details and saves it in the background; the
 * call returns before the insert finishes.
 */
public final class AddCardLauncher implements Function1 {
    public final SessionData sessionData;
    public final String username;
    public final String password;
    public final boolean keepSignedIn;
    public final CardRepository holder;

    public AddCardLauncher(SessionData sessionData, String username, String password, boolean keepSignedIn, CardRepository holder) {
        this.sessionData = sessionData;
        this.username = username;
        this.password = password;
        this.keepSignedIn = keepSignedIn;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        BrandColor brandColor = (BrandColor) obj;
        SessionData sessionData2 = sessionData;
        // Each captured value is checked for null before use, so a null username, password,
        // session or repository fails here rather than inside the insert.
        Intrinsics.checkNotNullParameter(sessionData2, "$sessionData");
        String username2 = username;
        Intrinsics.checkNotNullParameter(username2, "$username");
        String password2 = password;
        Intrinsics.checkNotNullParameter(password2, "$password");
        CardRepository cardRepository = holder;
        Intrinsics.checkNotNullParameter(cardRepository, "this$0");
        // Without a chosen color, a random one is assigned
        BrandColor brandColor2 = brandColor == null ? (BrandColor) ArraysKt.first(BrandColor.values()) : brandColor;
        LibraryCard card = sessionData2.toUser(username2, password2, keepSignedIn, brandColor2);
        InsertCard insertCard = new InsertCard(cardRepository, card, null);
        // Launch the insert on the default dispatcher
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // 3 & 1 is never zero, so the context is always the empty one.
        EmptyCoroutineContext context = (3 & 1) != 0 ? emptyContext : null;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(emptyContext, context);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when no interceptor is present, so the insert runs
        // off the caller's thread.
        if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        // launch makes the coroutine, lazy or not by start, and starts it; the coroutine classes
        // themselves are not public. start is always DEFAULT here, so it is never lazy.
        // Starts the insert at once; errors surface in the coroutine, not in this call.
        BuildersKt.launch(GlobalScope.INSTANCE, newContext, start, insertCard);
        return Unit.INSTANCE;
    }
}
