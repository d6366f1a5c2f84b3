/*
 * Checks that a patron whom the gateway marks as needing registration is sent to the registration
 * page after signing in. One gateway is started for the whole class, and its base URL is published
 * through the "gateway.url" system property. The test then sets a registration URL on the
 * gateway's first patron and walks from the splash screen through onboarding and the login form.
 * It checks that the next started activity is RegistrationActivity and that its web view loaded
 * that URL.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding2.TabbedBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Registration: a patron whom the gateway sends to finish registering gets the registration page after signing in. */
@RunWith(HostRunner.class)
public class RegistrationTest {
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        // Set before any activity is built in the test, so every screen built later sees this
        // value.
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void signInThatNeedsRegistrationOpensTheRegistrationPage() throws Exception {
        String page = "https://hpl.selsanex.com/user/register";
        // Changed before sign-in so the gateway's sign-in answer can carry it; the final assertion
        // compares the loaded URL against this same value.
        gateway.state.patrons.get(0).registrationUrl = page;
        Activity splash = SignInTest.start();
        // The onboarding activity is built from the intent the splash activity started, not
        // launched directly.
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        SignInTest.settle();
        // The onboarding fragment's root view holds a TabbedBinding, which getBinding returns.
        TabbedBinding tabs = DataBindingUtil.getBinding(SignInTest.shown(onboarding, OnboardingFragment.class).requireView());
        tabs.loginButton.performClick();
        SignInTest.settle();
        LoginFragment login = SignInTest.shown(onboarding, LoginFragment.class);
        login.binding.usernameInput.setText("21001000000017");
        login.binding.passwordInput.setText("1234");
        login.binding.loginButton.performClick();
        SignInTest.settle();

        // getNextStartedActivity returns null when nothing was started, hence the not-null check
        // before getComponent is read.
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertNotNull("nothing started after sign-in", next);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        SignInTest.settle();
        String loaded = shadowOf(registration.binding.webView).getLastLoadedUrl();
        // startsWith rather than equals, so a URL with extra text appended to the page still
        // passes; the null check keeps a missing load an assertion failure instead of an
        // exception.
        assertTrue("registration page not loaded: " + loaded, loaded != null && loaded.startsWith(page));
    }
}
