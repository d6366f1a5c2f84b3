package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Home's pull to refresh loads the dashboard again from the gateway, and its spinner stops once it has; home opened
 * while the gateway is out of reach loads from its no-connection error's refresh button.
 */
@RunWith(HostRunner.class)
public class HomeRefreshTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void pullingHomeDownLoadsItAgain() throws Exception {
        HomeFragment home = SignInTest.shown(SignInTest.signIn(), HomeFragment.class);
        View messages = home.binding.homeViewLib.libraryMessageImageButton;
        assertTrue(messages.getContentDescription().toString(), messages.getContentDescription().toString().endsWith("LabelMany????"));
        gateway.state.messages.clear();
        SwipeRefreshLayout refresh = home.binding.swipeRefreshLayout;
        // A pull calls the layout's listener once its spinner has shown; Robolectric runs no view animation, so it is
        // called here directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        SignInTest.settle();
        assertTrue(messages.getContentDescription().toString(), messages.getContentDescription().toString().endsWith("LabelZero????"));
        assertFalse("the spinner still turns", refresh.isRefreshing());
    }

    /** Home opened with the gateway out of reach shows the no-connection error, whose refresh button loads home. */
    @Test
    public void aFailedLoadIsRetriedFromTheError() throws Exception {
        MainActivity signedIn = SignInTest.signIn();
        MainActivity[] main = new MainActivity[1];
        SignInTest.unreachable(gateway, () -> main[0] = Robolectric.buildActivity(MainActivity.class, signedIn.getIntent()).setup().get());
        HomeFragment home = SignInTest.shown(main[0], HomeFragment.class);
        SignInTest.refreshAfterNoConnection(home.requireView());
        String texts = SignInTest.shownTexts(home.requireView()).toString();
        assertTrue(texts, texts.contains("????homeNewAtTheLibrary????"));
    }
}
