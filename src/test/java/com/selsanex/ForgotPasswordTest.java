package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding2.ActionBarBinding;
import app.ui.binding2.TabbedBinding;
import app.ui.binding2.ToolbarBaseBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import gateway.standin.StandInGateway;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen's help for a patron who cannot sign in: the forgot-PIN button opens the form that has the
 * gateway send a reset for the typed card number and then shows the success screen (a number that the library does
 * not know is told, and the form stays); the no-card button opens
 * the no-library-card screen, which its back arrow closes and whose website button opens the library's home page in
 * the app's web view.
 */
@RunWith(HostRunner.class)
public class ForgotPasswordTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void forgotPinSendsTheResetAndShowsSuccess() throws Exception {
        FragmentActivity onboarding = onboarding();
        SignInTest.shown(onboarding, LoginFragment.class).binding.forgotPinButton.performClick();
        SignInTest.settle();
        ForgotPasswordFragment form = SignInTest.shown(onboarding, ForgotPasswordFragment.class);
        // The padded input checks that surrounding spaces are trimmed before the number is sent,
        // since the recorded reset carries none.
        form.binding.queryInput.setText(" 21001000000017 ");
        form.binding.getContinueButton().performClick();
        SignInTest.settle();

        assertEquals(Collections.singletonList("21001000000017"), gateway.state.passwordResets);
        SignInTest.shown(onboarding, ForgotPasswordSuccessFragment.class);
    }

    @Test
    public void aCardNumberTheLibraryDoesNotKnowIsTold() throws Exception {
        FragmentActivity onboarding = onboarding();
        SignInTest.shown(onboarding, LoginFragment.class).binding.forgotPinButton.performClick();
        SignInTest.settle();
        ForgotPasswordFragment form = SignInTest.shown(onboarding, ForgotPasswordFragment.class);
        form.binding.queryInput.setText("29999999999999");
        form.binding.getContinueButton().performClick();
        SignInTest.settle();

        // The latest toast must carry the not-found text, and the form, not the success screen,
        // must still be the one shown.
        assertEquals("????errorMessageUserNotFoundPinReset????", ShadowToast.getTextOfLatestToast());
        SignInTest.shown(onboarding, ForgotPasswordFragment.class);
    }

    @Test
    public void noLibraryCardScreenClosesAndOpensTheLibraryWebsite() throws Exception {
        FragmentActivity onboarding = onboarding();
        LoginFragment login = SignInTest.shown(onboarding, LoginFragment.class);
        login.binding.noLibraryCardButton.performClick();
        SignInTest.settle();
        ToolbarBaseBinding screen = DataBindingUtil.getBinding(SignInTest.shown(onboarding, NoLibraryCardFragment.class).requireView());
        List<String> texts = SignInTest.shownTexts(screen.getRoot());
        assertTrue(texts.toString(), texts.contains("????visitWebsite????"));
        // Every ImageButton child of the toolbar is clicked, which is how the back arrow is
        // reached without an id.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) screen.toolbar.getChildAt(i).performClick();
        }
        SignInTest.settle();
        assertFalse("the no-card screen is still open", shows(onboarding, NoLibraryCardFragment.class));

        // The no-card screen is opened a second time from the same login binding, after the first
        // one was closed.
        login.binding.noLibraryCardButton.performClick();
        SignInTest.settle();
        screen = DataBindingUtil.getBinding(SignInTest.shown(onboarding, NoLibraryCardFragment.class).requireView());
        screen.visitWebsiteButton.performClick();
        SignInTest.settle();
        WebViewFragment website = SignInTest.shown(onboarding, WebViewFragment.class);
        // The WebView comes from the ActionBarBinding's mWebView field, so the fragment's layout
        // must be bound with that binding class or the cast fails.
        WebView page = ((ActionBarBinding) DataBindingUtil.getBinding(website.requireView())).mWebView;
        assertEquals("https://hpl.library.test/?locale=en-US", shadowOf(page).getLastLoadedUrl());
        // Opening the website must also remove the no-card screen, not just lay the web view over
        // it.
        assertFalse("the no-card screen covers the website", shows(onboarding, NoLibraryCardFragment.class));
    }

    /**
     * True when SignInTest.shown finds a fragment of the type; its AssertionError on a miss
     * becomes false.
     */
    private static boolean shows(FragmentActivity activity, Class<? extends Fragment> type) {
        try {
            SignInTest.shown(activity, type);
            return true;
        } catch (AssertionError notShown) {
            return false;
        }
    }

    /** The onboarding activity from the launcher, with its login screen open. */
    private static FragmentActivity onboarding() throws Exception {
        // The intent the first activity started is used to build OnboardingActivity, so the launch
        // route is followed rather than opening onboarding directly.
        Activity splash = SignInTest.start();
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        SignInTest.settle();
        TabbedBinding tabs = DataBindingUtil.getBinding(SignInTest.shown(onboarding, OnboardingFragment.class).requireView());
        // The tabbed onboarding screen comes first; its login button leads to the LoginFragment
        // that every test expects.
        tabs.loginButton.performClick();
        SignInTest.settle();
        return onboarding;
    }
}
