/*
 * UI tests of the checkout screen, each signing in and opening CheckoutFragment from home's
 * checkout button. A scan is simulated by passing a successful BarcodeScannerResponse to the
 * barcode view model. The item sheet's action button then checks the copy out, and the gateway's
 * state records it. The first two tests scan different barcodes against the one gateway started
 * for the class; the third only toggles the toolbar's orientation item.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.checkout.CheckedOutFragment;
import app.checkout.CheckoutSuccessFragment;
import app.shelf.AvailabilityBottomSheetFragment;
import app.ui.binding2.SearchResultActionsBinding;
import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Self-checkout: a scanned item barcode opens the item's sheet, its checkout button checks the copy out at the
 * gateway, and the items count opens the list of what was checked out; the orientation item locks the screen in
 * landscape and frees it again. The camera is a device: the test hands the scanner's view model what the detector reports.
 */
@RunWith(HostRunner.class)
public class CheckoutTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void scannedItemIsCheckedOut() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        CheckoutFragment checkout = SignInTest.shown(main, CheckoutFragment.class);
        // Precondition: the copy starts in, so the true reading later can only come from this
        // test's checkout.
        assertFalse(gateway.state.copyByBarcode("31001000000001").out);
        checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "31001000000001")));
        SignInTest.settle();
        for (Fragment sheet : checkout.getChildFragmentManager().getFragments()) {
            if (sheet instanceof AvailabilityBottomSheetFragment) {
                SearchResultActionsBinding actions = DataBindingUtil.getBinding(sheet.requireView());
                actions.actionPlaceHold.performClick();
            }
        }
        SignInTest.settle();
        assertTrue("the copy is not checked out", gateway.state.copyByBarcode("31001000000001").out);
        // The items count button opens CheckedOutFragment as another child of the checkout screen.
        checkout.getBinding().itemsCountButton.performClick();
        SignInTest.settle();
        String texts = "";
        CheckedOutFragment shownList = null;
        for (Fragment list : checkout.getChildFragmentManager().getFragments()) {
            if (list instanceof CheckedOutFragment) shownList = (CheckedOutFragment) list;
        }
        // If the list never opened, texts stays empty and the assertion below fails with that
        // empty message.
        if (shownList != null) texts = SignInTest.shownTexts(shownList.requireView()).toString();
        assertTrue(texts, texts.contains("The Quiet Harbor"));
        // The list's back arrow closes it and leaves the checkout screen.
        Toolbar toolbar = shownList.getBinding().toolbar;
        // The navigation arrow is found by type: each ImageButton child of the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        SignInTest.settle();
        // Checks that this same list instance is no longer among the checkout screen's children.
        assertFalse("the list is still open", checkout.getChildFragmentManager().getFragments().contains(shownList));
    }

    /** The success dialog still closes on its own when the app goes to the background before its time is up. */
    @Test
    public void successDialogClosesAfterTheStateIsSaved() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        CheckoutFragment checkout = SignInTest.shown(main, CheckoutFragment.class);
        checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "31001000000002")));
        SignInTest.settle();
        for (Fragment sheet : checkout.getChildFragmentManager().getFragments()) {
            if (sheet instanceof AvailabilityBottomSheetFragment) {
                SearchResultActionsBinding actions = DataBindingUtil.getBinding(sheet.requireView());
                actions.actionPlaceHold.performClick();
            }
        }
        CheckoutSuccessFragment success = null;
        // Polls instead of settling once. Each of up to 100 rounds advances the main looper's
        // clock 100 ms and sleeps 50 ms of real time so work on other threads can go on. At most
        // about 10 s of looper time and 5 s of wall time pass before the assertion, and the loop
        // stops as soon as the dialog is found.
        for (int i = 0; i < 100 && success == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (Fragment shown : checkout.getChildFragmentManager().getFragments()) {
                if (shown instanceof CheckoutSuccessFragment) success = (CheckoutSuccessFragment) shown;
            }
        }
        assertNotNull("no success dialog", success);
        // Saves the activity's state as on going to the background. After this, a plain fragment
        // commit throws instead of running, so the dialog must still close from this state.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, new Bundle());
        // Two seconds of looper time lets the dialog's timer run out; the same instance must then
        // be gone from the children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("the success dialog is still open", checkout.getChildFragmentManager().getFragments().contains(success));
    }

    @Test
    public void orientationItemLocksLandscapeAndFreesIt() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        Toolbar toolbar = SignInTest.shown(main, CheckoutFragment.class).getBinding().toolbar;
        // The menu action is invoked directly by id. The first call requests sensor landscape and
        // the second returns to unspecified, so the item toggles between the two.
        toolbar.getMenu().performIdentifierAction(R.id.itemOrientation, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        toolbar.getMenu().performIdentifierAction(R.id.itemOrientation, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
    }
}
