package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.ActionButtonBinding;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;

import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Settings: the home screen's settings button lists the patron's settings, and the feedback row opens the feedback categories. */
@RunWith(HostRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        assertTrue(SignInTest.shownTexts(rows).toString(), SignInTest.shownTexts(rows).contains("Avery Lin"));
        rows.getChildAt(5).performClick();
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, FeedbackListFragment.class).requireView()).toString();
        assertTrue(texts, texts.contains("catalogue"));
    }

    @Test
    public void logOutReturnsToOnboarding() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        ActionButtonBinding logout = DataBindingUtil.getBinding(rows.getChildAt(rows.getChildCount() - 1));
        logout.logoutButton.performClick();
        SignInTest.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("main screen still open", main.isFinishing());
    }
}
