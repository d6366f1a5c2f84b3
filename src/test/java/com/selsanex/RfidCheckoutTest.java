package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import app.checkout.CheckedOutFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * RFID self-checkout: in a library that checks out by RFID, on a device with NFC, the home checkout button opens the
 * RFID checkout screen; Find tag turns the NFC reader on, the item's tag (ISO 28560-2) names the copy, Check out checks
 * it out at the gateway, and the checked-out list shows it. The same tag again is refused (the patron has the copy
 * already), and Finish asks before it closes the screen; with NFC off, Find tag asks to turn it on; a tag that could
 * not be read is reported. The tag is a
 * device: the NFC adapter (Robolectric's) hands the app's reader a tag, and the tag's radio (NfcV) answers the read
 * with the blocks below.
 */
@RunWith(HostRunner.class)
@Config(shadows = RfidCheckoutTest.TagRadio.class)
public class RfidCheckoutTest {

    private static StandInGateway gateway;

    /** The blocks an ISO 28560-2 tag of copy 31001000000001 answers a read with: flags, precursor (integer), length 6, the number. */
    static final byte[] TAG_BLOCKS = new byte[89];
    static {
        byte[] data = {0x00, 0x11, 0x06, 0x1c, 0x31, (byte) 0xfb, (byte) 0x97, (byte) 0xba, 0x01};
        System.arraycopy(data, 0, TAG_BLOCKS, 0, data.length);
    }

    /** The radio of the tag held to the device (android.nfc.tech's connection): it answers every command with TAG_BLOCKS. */
    @Implements(className = "android.nfc.tech.BasicTagTechnology", isInAndroidSdk = false)
    public static class TagRadio {
        /** The tag is taken away before its read is answered. */
        static boolean lost;
        private boolean connected;

        @Implementation
        protected void connect() throws IOException { connected = true; }

        @Implementation
        protected void close() throws IOException { connected = false; }

        @Implementation
        protected boolean isConnected() { return connected; }

        @Implementation
        protected byte[] transceive(byte[] data, boolean raw) throws IOException {
            if (!connected || lost) throw new IOException(lost ? "tag lost" : "not connected");
            return TAG_BLOCKS.clone();
        }
    }

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        gateway.state.itemReadMethod = "rfid";
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void tagIsReadAndItemCheckedOut() throws Exception {
        MainActivity main = SignInTest.signIn();
        SolvoNiaFragment rfid = openRfid(main, true);

        rfid.binding.findTagButton.performClick();
        SignInTest.settle();
        assertTrue("the reader is not on", shadowOf(main.getNfcAdapter()).isInReaderMode());
        Tag tag = heldTag();
        shadowOf(main.getNfcAdapter()).dispatchTagDiscovered(tag);
        SignInTest.settle();

        assertTrue("the copy is already out", !gateway.state.copyByBarcode("31001000000001").out);
        rfid.binding.checkoutItemButton.performClick();
        SignInTest.settle();
        assertTrue("the copy is not checked out", gateway.state.copyByBarcode("31001000000001").out);
        assertEquals(1, rfid.getViewModel().checkedOutItems.getValue().size());
        assertTrue("the completed step is not shown", rfid.binding.checkoutAnotherItemButton.isShown());

        rfid.binding.viewCheckedOutItemsButton.performClick();
        SignInTest.settle();
        String texts = "";
        for (Fragment list : rfid.getChildFragmentManager().getFragments()) {
            if (list instanceof CheckedOutFragment) texts = SignInTest.shownTexts(list.requireView()).toString();
        }
        assertTrue(texts, texts.contains("The Quiet Harbor"));

        rfid.binding.checkoutAnotherItemButton.performClick();
        rfid.binding.findTagButton.performClick();
        SignInTest.settle();
        shadowOf(main.getNfcAdapter()).dispatchTagDiscovered(tag);
        SignInTest.settle();
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        texts = SignInTest.shownTexts(refused.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("????checkoutErrorAlreadyCheckedOut????"));
        DialogActionExtKt.getActionButton(refused, WhichButton.POSITIVE).performClick();
        SignInTest.settle();

        rfid.binding.checkoutFinishButton.performClick();
        SignInTest.settle();
        MaterialDialog leave = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue("Finish did not ask first", leave != refused && leave.isShowing() && rfid.isAdded());
        DialogActionExtKt.getActionButton(leave, WhichButton.POSITIVE).performClick();
        SignInTest.settle();
        assertFalse("the RFID screen is still open", rfid.isAdded());
    }

    /** With NFC off, Find tag asks to turn it on, and the dialog's button opens the NFC settings. */
    @Test
    public void findTagWithNfcOffAsksToTurnItOn() throws Exception {
        MainActivity main = SignInTest.signIn();
        SolvoNiaFragment rfid = openRfid(main, false);
        rfid.binding.findTagButton.performClick();
        SignInTest.settle();
        assertFalse("the reader is on", shadowOf(main.getNfcAdapter()).isInReaderMode());
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        String texts = SignInTest.shownTexts(ask.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("????checkoutTurnOnNFCMessage????"));
        DialogActionExtKt.getActionButton(ask, WhichButton.POSITIVE).performClick();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** A tag that could not be read (taken away too soon) tells so in a dialog, and Find tag can be tapped again. */
    @Test
    public void aTagThatCouldNotBeReadIsReported() throws Exception {
        MainActivity main = SignInTest.signIn();
        SolvoNiaFragment rfid = openRfid(main, true);
        rfid.binding.findTagButton.performClick();
        SignInTest.settle();
        assertFalse(rfid.binding.findTagButton.isEnabled());
        TagRadio.lost = true;
        try {
            shadowOf(main.getNfcAdapter()).dispatchTagDiscovered(heldTag());
            SignInTest.settle();
        } finally {
            TagRadio.lost = false;
        }
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        String texts = SignInTest.shownTexts(error.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("????checkoutScanErrorDialogText????"));
        assertTrue("Find tag can't be tapped again", rfid.binding.findTagButton.isEnabled());
    }

    /** An NFC-V tag held to the device; its radio is TagRadio. */
    private static Tag heldTag() {
        return Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {5 /* NFC-V */}, new Bundle[] {new Bundle()}, 0L);
    }

    /** On a device with NFC, turned on or off, opens the RFID checkout screen from home's checkout button. */
    private static SolvoNiaFragment openRfid(MainActivity main, boolean nfcOn) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.nfc", true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(((NfcManager) main.getSystemService(Context.NFC_SERVICE)).getDefaultAdapter()).setEnabled(nfcOn);
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.checkoutImageButton.performClick();
        SignInTest.settle();
        return SignInTest.shown(main, SolvoNiaFragment.class);
    }
}
