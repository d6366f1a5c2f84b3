package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.storage.SharedPreferenceStorage;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.splash.CustomInitialActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import java.util.Date;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Back in front after more than 30 minutes in the background, the main screen starts the app again from its launcher;
 * the engagement time is saved as it goes to the background.
 */
@RunWith(HostRunner.class)
public class BackgroundResetTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void aLongAbsenceStartsTheAppAgain() throws Exception {
        MainActivity main = SignInTest.signIn();
        // The process lifecycle follows the activities once the manifest's startup provider has
        // attached it (androidx.startup does that once a JVM, so here the app's own activities may
        // not be the ones it counts): the test sends its background and foreground steps.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        assertTrue(process.getCurrentState().toString(), process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        main.setLastActiveTime(new Date(System.currentTimeMillis() - 45 * 60 * 1000L));
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started after the absence", next);
        assertEquals(CustomInitialActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Home counts the engagement time; going to the background saves what it has counted. */
    @Test
    public void theEngagementTimeIsSavedInTheBackground() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.settle();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        long saved = SignInTest.shown(main, HomeFragment.class).sharedPreferenceStorage.getLastEngagementTime();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue("saved " + saved, saved >= 1000);
    }

    /** Back from the background, the time counted before goes on: it is still there once the timer has ticked twice. */
    @Test
    public void theEngagementTimeGoesOnAfterTheBackground() throws Exception {
        MainActivity main = SignInTest.signIn();
        SharedPreferenceStorage preferences = SignInTest.shown(main, HomeFragment.class).sharedPreferenceStorage;
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        preferences.setLastEngagementTime(60_000L);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        Thread.sleep(2500);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        long saved = preferences.getLastEngagementTime();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue("saved " + saved, saved >= 60_000L);
    }
}
