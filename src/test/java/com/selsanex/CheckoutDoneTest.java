/*
 * Drives a checkout through the UI from sign-in to finish. Home's checkout button opens
 * CheckoutFragment, a barcode goes straight to its barcode view model, and the item sheet's action
 * button checks the copy out. The close button and then the done button end the flow. The gateway
 * object serves the app through the gateway.url property and also exposes its state, so the test
 * reads the copy's out flag directly. Each UI action is followed by SignInTest.settle before the
 * next fragment lookup.
 */
package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.checkout.CheckoutDoneFragment;
import app.shelf.AvailabilityBottomSheetFragment;
import app.ui.binding2.BrandedButtonsBinding2;
import app.ui.binding2.SearchResultActionsBinding;
import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Finishing a self-checkout: with an item checked out, the scanner's close button (Finish checkout) opens the done
 * screen, and its done button closes both the done screen and the checkout screen (CHECKOUT_FINISH).
 */
@RunWith(HostRunner.class)
public class CheckoutDoneTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        // The property points the app at this gateway's base URL; it is set once for the class,
        // before any test signs in.
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void finishCheckoutShowsDoneScreenAndCloses() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        CheckoutFragment checkout = SignInTest.shown(main, CheckoutFragment.class);
        // No camera is involved: a successful scan result for this barcode is passed to the view
        // model where a detection would arrive.
        checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "31001000000001")));
        SignInTest.settle();
        // The sheet is a child of the checkout fragment, and its bound actionPlaceHold button is
        // the checkout action here. If no sheet is found, nothing is clicked and the out-flag
        // assertion below fails.
        for (Fragment sheet : checkout.getChildFragmentManager().getFragments()) {
            if (sheet instanceof AvailabilityBottomSheetFragment) {
                SearchResultActionsBinding actions = DataBindingUtil.getBinding(sheet.requireView());
                actions.actionPlaceHold.performClick();
            }
        }
        SignInTest.settle();
        // Reads the gateway's own record, so the checkout must have reached it before the done
        // screen is tried.
        assertTrue("the copy is not checked out", gateway.state.copyByBarcode("31001000000001").out);
        checkout.getBinding().closeButton.performClick();
        SignInTest.settle();
        // Keeps the CheckoutDoneFragment among the checkout screen's children; null after the loop
        // means the close button did not open it.
        CheckoutDoneFragment done = null;
        for (Fragment f : checkout.getChildFragmentManager().getFragments()) {
            if (f instanceof CheckoutDoneFragment) done = (CheckoutDoneFragment) f;
        }
        assertNotNull("the done screen is not shown", done);
        BrandedButtonsBinding2 binding = DataBindingUtil.getBinding(done.requireView());
        binding.doneButton.performClick();
        SignInTest.settle();
        // isAdded turning false shows the done button removed the parent checkout fragment, not
        // only the done screen.
        assertFalse("the checkout screen is still open", checkout.isAdded());
    }
}
