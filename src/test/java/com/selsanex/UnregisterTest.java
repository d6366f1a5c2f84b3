/*
 * Drives account removal end to end against a local gateway whose state the test reads back
 * afterwards. After sign-in it goes from home to settings, then to the unregister row and its
 * screen. There it checks that the dialog's confirm button is enabled only for the signed-in
 * patron's card number, and that confirming marks the patron removed and starts onboarding with
 * its pending-message flag set. Each tap is followed by settle, so posted work and gateway answers
 * land before the next lookup.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.briviria.BriviRiaFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account removal: the settings' unregister row opens the unregister screen; its button asks for the
 * card number, and confirming has the gateway remove the account and the app log out to onboarding.
 */
@RunWith(HostRunner.class)
public class UnregisterTest {

    /**
     * Kept so the test can read gateway.state after the app's calls.
     */
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void confirmedUnregisterRemovesTheAccountAndLogsOut() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        View unregisterRow = null;
        // Only rows that are laid out are children of the RecyclerView, so the unregister row must
        // be on the first screen of settings. If several rows match, the last one wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SignInTest.shownTexts(rows.getChildAt(i)).contains("????unregisterMyAccount????")) unregisterRow = rows.getChildAt(i);
        }
        // On failure the message lists every text shown in the settings list.
        assertTrue(SignInTest.shownTexts(rows).toString(), unregisterRow != null);
        unregisterRow.performClick();
        SignInTest.settle();

        BriviRiaFragment screen = SignInTest.shown(main, BriviRiaFragment.class);
        screen.binding.unregisterButton.performClick();
        SignInTest.settle();
        // The latest dialog is the one that the unregister button just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View confirm = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
        // The cast holds only because the dialog's custom view is the EditText itself.
        EditText cardNumber = (EditText) DialogCustomViewExtKt.getCustomView(dialog);
        cardNumber.setText("21002000000025");
        // A different card number keeps confirm disabled; the next number, the patron's, must
        // enable it.
        assertFalse("confirm enabled for another card number", confirm.isEnabled());
        cardNumber.setText("21001000000017");
        assertTrue("confirm not enabled for the patron's card number", confirm.isEnabled());
        confirm.performClick();
        SignInTest.settle();

        // The first patron in the gateway state is the one expected to be marked removed.
        assertTrue("account not removed at the gateway", gateway.state.patrons.get(0).removed);
        // Intents without a component, such as implicit ones, are skipped until an explicit
        // activity start is found.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // A static flag on OnboardingActivity records that a message is waiting to be shown.
        assertTrue("onboarding is not to show the unregister message", OnboardingActivity.showPendingMessage);
    }
}
