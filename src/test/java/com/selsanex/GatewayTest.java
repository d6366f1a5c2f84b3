package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.DaggerAppComponent;
import app.repository.LoginRepository;
import com.selsanex.core.datamodels.BibSearchResponse;
import com.selsanex.core.datamodels.BibShelfInfo;
import com.selsanex.core.datamodels.BibType;
import com.selsanex.core.datamodels.CheckoutRequest;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.core.datamodels.ShelfItem;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.host.HostRunner;
import com.selsanex.network.apicalls.apimanager.LoginOutcome;
import com.selsanex.ui.activities.main.MainActivity;
import gateway.standin.StandInGateway;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The gateway path through the app's repository and LibraryApi as the app component builds them: a login, a search,
 * a bib added to a shelf and read back, and a checkout, each answered from the stand-in's state.
 */
@RunWith(HostRunner.class)
public class GatewayTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /**
     * The lambda receives the continuation and passes it as the suspend call's last argument;
     * runBlocking with the empty context runs the coroutine on the calling thread and returns its
     * result as T.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void loginSearchShelfAndCheckoutReadTheGatewayState() throws Exception {
        MainActivity main = SignInTest.signIn();
        LoginRepository repository = ((DaggerAppComponent) ((BiblioApplication) main.getApplication()).generatedComponent()).sessionState();
        LoginOutcome login = run((scope, c) -> repository.login("21001000000017", "1234", null, c));
        // The cast throws ClassCastException if the login did not succeed, which fails the test
        // before any later step.
        assertEquals(501L, ((LoginOutcome.Success) login).getSessionData().getCurrentUserID());

        Outcome<?, ?> search = run((scope, c) -> repository.searchCatalog(new SearchRequest("keyword", "harbor", 0, null, null, null, null, 124, null), c));
        BibSearchResponse found = (BibSearchResponse) ((Outcome.Success<?>) search).getValue();
        String bibId = found.getEntities().getBibs().keySet().iterator().next();
        assertTrue(gateway.state.bibs.get(bibId).title.toLowerCase().contains("harbor"));

        run((scope, c) -> repository.addToShelf(bibId, "for_later", c));
        Outcome<?, ?> shelf = run((scope, c) -> repository.timedFetch(bibId, c));
        // Shelves are keyed by the user id as a string, here 501 from the login above, and the
        // first entry under it must be on for_later.
        ShelfItem item = ((BibShelfInfo) ((Outcome.Success<?>) shelf).getValue()).getEntities().getShelves().get("501").values().iterator().next();
        assertEquals("for_later", item.getShelf());

        String barcode = gateway.state.bibs.get(bibId).copies.get(0).barcode;
        Outcome<?, ?> checkout = run((scope, c) -> repository.checkoutItem(new CheckoutRequest(601L, bibId, BibType.PHYSICAL, barcode), c));
        assertTrue(checkout instanceof Outcome.Success);
        assertTrue("the copy is not checked out", gateway.state.copyByBarcode(barcode).out);
    }
}
