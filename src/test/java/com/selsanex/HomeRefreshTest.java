package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Home's pull to refresh loads the dashboard again from the gateway, and its spinner stops once it has. */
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
}
