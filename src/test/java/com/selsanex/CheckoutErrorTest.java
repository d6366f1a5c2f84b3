package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.shelf.AvailabilityBottomSheetFragment;
import app.ui.binding2.HeaderBaseBinding;
import app.ui.binding2.SearchResultActionsBinding;
import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Failed checkouts: an item that is already out is refused by the gateway (409), and the checkout error screen
 * shows its title and message; its details button shows the gateway's own message. A barcode that no item has is
 * not checked out at all: the scanner shows its not-found message (the message's text) and no error screen. An item
 * that could not be looked up (the gateway out of reach) is told, and scanning it again opens its sheet.
 */
@RunWith(HostRunner.class)
public class CheckoutErrorTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    private static CheckoutErrorFragment errorScreen(CheckoutFragment checkout) {
        for (Fragment f : checkout.getChildFragmentManager().getFragments()) {
            if (f instanceof CheckoutErrorFragment) return (CheckoutErrorFragment) f;
        }
        return null;
    }

    /** The checkout screen's texts once they hold the given one. */
    private static String shownOnCheckout(CheckoutFragment checkout, String text) throws InterruptedException {
        return SignInTest.shownOn(checkout.requireDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void anItemThatCouldNotBeLookedUpIsToldAndScannedAgain() throws Exception {
        CheckoutFragment checkout = openCheckout();
        gateway.setReachable(false);
        try {
            checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "31001000000001")));
            String texts = shownOnCheckout(checkout, "????noConnectionMessage????");
            assertTrue(texts, texts.contains("????noConnectionMessage????"));
        } finally {
            gateway.setReachable(true);
        }
        assertNull(sheet(checkout));
        checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "31001000000001")));
        SignInTest.settle();
        assertNotNull("the item's sheet did not open", sheet(checkout));
    }

    /** Signs in and opens the checkout screen from home's checkout button. */
    private static CheckoutFragment openCheckout() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        return SignInTest.shown(main, CheckoutFragment.class);
    }

    private static AvailabilityBottomSheetFragment sheet(CheckoutFragment checkout) {
        for (Fragment f : checkout.getChildFragmentManager().getFragments()) {
            if (f instanceof AvailabilityBottomSheetFragment) return (AvailabilityBottomSheetFragment) f;
        }
        return null;
    }

    @Test
    public void refusedCheckoutShowsErrorScreen() throws Exception {
        CheckoutFragment checkout = openCheckout();

        // A barcode no item has: the scanner's not-found message, no error screen.
        checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "39999999999999")));
        String texts = shownOnCheckout(checkout, "checkoutScanErrorEntryNotFound");
        assertTrue(texts, texts.contains("????checkoutScanErrorEntryNotFound????]"));
        SignInTest.settle();
        assertNull("an error screen for an unknown barcode", errorScreen(checkout));

        // The copy goes out elsewhere after the patron scanned it: the gateway refuses the checkout.
        checkout.getBarcodeViewModel().onBarcodeDetected(new Outcome.Success<>(new BarcodeScannerResponse(null, "31001000000001")));
        SignInTest.settle();
        gateway.state.copyByBarcode("31001000000001").out = true;
        SearchResultActionsBinding actions = DataBindingUtil.getBinding(sheet(checkout).requireView());
        actions.actionPlaceHold.performClick();
        SignInTest.settle();
        CheckoutErrorFragment error = errorScreen(checkout);
        assertNotNull("the checkout error screen is not shown", error);
        HeaderBaseBinding binding = DataBindingUtil.getBinding(error.requireView());
        String shown = SignInTest.shownTexts(error.requireView()).toString();
        assertTrue(shown, shown.contains("????checkoutErrorTitle????") && shown.contains("????checkoutErrorMessage????"));
        assertTrue(shown, binding.getViewErrorButton().isShown());
        binding.getViewErrorButton().performClick();
        texts = shownOnCheckout(checkout, "Item 31001000000001 is already checked out");
        assertTrue(texts, texts.contains("Item 31001000000001 is already checked out"));
        assertFalse(checkout.getBarcodeViewModel().getCheckedOutCount() > 0);
    }
}
