package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.checkout.CheckedOutFragment;
import app.checkout.CheckoutDoneFragment;
import app.checkout.ManualCheckoutDialog;
import app.shelf.AvailabilityBottomSheetFragment;
import app.ui.binding2.SearchResultActionsBinding;
import app.ui.binding2.ToolbarFormBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Manual checkout: the checkout screen's manual entry item opens the dialog where the patron types an item's
 * barcode; the keyboard's done action looks it up, the item's sheet opens over the dialog, and its checkout
 * button checks the copy out at the gateway. Then the dialog's item count opens the list of what was checked out,
 * and its close button the done screen (ManualCheckoutClickHandler).
 */
@RunWith(HostRunner.class)
public class ManualCheckoutTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void typedBarcodeIsCheckedOut() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        CheckoutFragment checkout = SignInTest.shown(main, CheckoutFragment.class);
        assertTrue(checkout.getBinding().toolbar.getMenu().performIdentifierAction(R.id.itemManualCheckout, 0));
        SignInTest.settle();
        ManualCheckoutDialog manual = null;
        for (Fragment f : checkout.getChildFragmentManager().getFragments()) {
            if (f instanceof ManualCheckoutDialog) manual = (ManualCheckoutDialog) f;
        }
        assertNotNull("the manual checkout dialog is not shown", manual);

        ToolbarFormBinding form = DataBindingUtil.getBinding(manual.requireView());
        form.textInput.setText(" 31001000000001 ");
        form.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        SignInTest.settle();
        assertFalse(gateway.state.copyByBarcode("31001000000001").out);
        boolean sheetShown = false;
        for (Fragment sheet : manual.getChildFragmentManager().getFragments()) {
            if (sheet instanceof AvailabilityBottomSheetFragment) {
                sheetShown = true;
                SearchResultActionsBinding actions = DataBindingUtil.getBinding(sheet.requireView());
                actions.actionPlaceHold.performClick();
            }
        }
        assertTrue("the typed item's sheet is not shown", sheetShown);
        SignInTest.settle();
        assertTrue("the copy is not checked out", gateway.state.copyByBarcode("31001000000001").out);
        assertEquals(1, checkout.getBarcodeViewModel().getCheckedOutCount());

        // With an item checked out, the dialog's item count opens the checked-out list and its close button the
        // done screen.
        form.getItemCountButton().performClick();
        SignInTest.settle();
        String texts = "";
        for (Fragment f : checkout.getChildFragmentManager().getFragments()) {
            if (f instanceof CheckedOutFragment) texts = SignInTest.shownTexts(f.requireView()).toString();
        }
        assertTrue(texts, texts.contains("The Quiet Harbor"));
        form.getCloseButton().performClick();
        SignInTest.settle();
        boolean doneShown = false;
        for (Fragment f : checkout.getChildFragmentManager().getFragments()) doneShown |= f instanceof CheckoutDoneFragment;
        assertTrue("the done screen is not shown", doneShown);
    }
}
