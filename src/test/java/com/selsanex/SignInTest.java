package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.ui.binding2.TabbedBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import gateway.standin.StandInGateway;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in: from the launcher through onboarding and the login screen to the main screen and its tabs; a PIN that
 * the gateway refuses (401) keeps the login screen and shows the unauthorized error; one that could not reach the
 * gateway shows the no-connection error and can be tried again.
 */
@RunWith(HostRunner.class)
public class SignInTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void cardNumberAndPinOpenTheMainScreen() throws Exception {
        MainActivity main = signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        assertTrue("bottom navigation not shown", navigation.isShown());
        assertEquals(R.id.libraryConfirmFragment, navigation.getSelectedItemId());
    }

    /** A PIN that the gateway refuses keeps the patron on the login screen and says why. */
    @Test
    public void aWrongPinKeepsTheLoginScreen() throws Exception {
        FragmentActivity onboarding = login("21001000000017", "9999");
        assertNull("the main screen opened on a wrong PIN", shadowOf(onboarding).getNextStartedActivity());
        shown(onboarding, LoginFragment.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no error shown", dialog);
        List<String> texts = shownTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("????unauthorizedError????"));
    }

    /** A sign-in that could not reach the gateway says so, and the same form signs in once it can. */
    @Test
    public void aSignInWithoutConnectionCanBeTriedAgain() throws Exception {
        FragmentActivity onboarding = loginScreen();
        LoginFragment login = shown(onboarding, LoginFragment.class);
        login.binding.usernameInput.setText("21001000000017");
        login.binding.passwordInput.setText("1234");
        unreachable(gateway, () -> login.binding.loginButton.performClick());
        assertNull(shadowOf(onboarding).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = shownTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("????noConnectionMessage????"));
        dialog.dismiss();
        login.binding.loginButton.performClick();
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs in from the launcher with the stand-in's patron card and returns the main activity it opens. */
    static MainActivity signIn() throws Exception {
        FragmentActivity onboarding = login("21001000000017", "1234");
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertNotNull("nothing started after sign-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** The launcher activity, started and settled. */
    static Activity start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle();
        return splash;
    }

    /** From the launcher through onboarding to the login screen. */
    private static FragmentActivity loginScreen() throws Exception {
        Activity splash = start();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        settle();
        TabbedBinding tabs = DataBindingUtil.getBinding(shown(onboarding, OnboardingFragment.class).requireView());
        tabs.loginButton.performClick();
        settle();
        return onboarding;
    }

    /** From the launcher through onboarding, submits the card number and PIN on the login screen. */
    private static FragmentActivity login(String cardNumber, String pin) throws Exception {
        FragmentActivity onboarding = loginScreen();
        LoginFragment login = shown(onboarding, LoginFragment.class);
        login.binding.usernameInput.setText(cardNumber);
        login.binding.passwordInput.setText(pin);
        login.binding.loginButton.performClick();
        settle();
        return onboarding;
    }

    /** The screen or dialog of the given type that the activity's navigation host shows. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (!(host instanceof NavHostFragment)) continue;
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The texts of the shown text views under the view, in layout order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Lets the main thread run until the view shows a text holding the given one (a snackbar shows for a short time only). */
    static String shownOn(View view, String text) throws InterruptedException {
        String texts = "";
        for (int i = 0; i < 30 && !texts.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            texts = shownTexts(view).toString();
        }
        return texts;
    }

    /** A step of a test that may throw. */
    interface Step {
        void run() throws Exception;
    }

    /** Runs the step with the gateway out of reach (its port refusing connections), then puts the gateway back. */
    static void unreachable(StandInGateway gateway, Step step) throws Exception {
        gateway.setReachable(false);
        try {
            step.run();
            settle();
        } finally {
            gateway.setReachable(true);
        }
    }

    /** Checks that the view shows the no-connection error, and taps its refresh button. */
    static void refreshAfterNoConnection(View view) throws Exception {
        String texts = shownTexts(view).toString();
        assertTrue(texts, texts.contains("????noConnectionMessage????"));
        View refresh = LibraryErrorsTest.find(view, "????noConnectionRefreshButtonTitle????");
        assertNotNull("no refresh button: " + texts, refresh);
        refresh.performClick();
        settle();
    }

    /** Lets the main thread run what the gateway's answers post to it. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
