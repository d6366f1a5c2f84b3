package app.cards;

import com.selsanex.core.datamodels.SessionData;
import com.selsanex.database.entities.LibraryCard;

import I7.q_2;

import o9.F_2;
import o9.f0_2;
import o9.k0_2;
import o9.y_2;
import o9.z_2;

import repository.CardRepository;

import app.analytics2.BrandColor;

/**
 * Builds a library card from the session and sign-in details and saves it in the background; the
 * call returns before the insert finishes.
 */
public final class AddCardLauncher implements V7.b_2 {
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
    public final Object f(Object obj) {
        BrandColor brandColor = (BrandColor) obj;
        SessionData sessionData2 = sessionData;
        // Each captured value is checked for null before use, so a null username, password,
        // session or repository fails here rather than inside the insert.
        W7.j_2.f("$sessionData", sessionData2);
        String username2 = username;
        W7.j_2.f("$username", username2);
        String password2 = password;
        W7.j_2.f("$password", password2);
        CardRepository cardRepository = holder;
        W7.j_2.f("this$0", cardRepository);
        // Without a chosen color, a random one is assigned
        BrandColor brandColor2 = brandColor == null ? (BrandColor) J7.h_2.l(BrandColor.values()) : brandColor;
        LibraryCard card = sessionData2.toUser(username2, password2, keepSignedIn, brandColor2);
        InsertCard insertCard = new InsertCard(cardRepository, card, null);
        // Launch the insert on the default dispatcher
        M7.j_2 emptyContext = M7.j_2.y;
        // 3 & 1 is never zero, so the context is always the empty one.
        M7.j_2 context = (3 & 1) != 0 ? emptyContext : null;
        y_2 start = y_2.DEFAULT;
        M7.i_2 newContext = z_2.d(emptyContext, context, true);
        v9.f defaultDispatcher = F_2.a;
        // The default dispatcher is added only when no interceptor is present, so the insert runs
        // off the caller's thread.
        if (newContext != defaultDispatcher && newContext.k(M7.e_2.y) == null) {
            newContext = newContext.q(defaultDispatcher);
        }
        o9.a_2 coroutine;
        // start is always DEFAULT here, so the lazy branch is never taken.
        if (start == y_2.LAZY) {
            coroutine = new f0_2(newContext, insertCard);
        } else {
            coroutine = new k0_2(newContext, true);
        }
        // Starts the insert at once; errors surface in the coroutine, not in this call.
        coroutine.O(start, coroutine, insertCard);
        return q_2.a;
    }
}
