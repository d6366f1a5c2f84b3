/*
 * Drives onboarding to the login screen, opens the barcode scanner from the login screen's button,
 * and feeds the scanner's BarcodeScannerViewModel a BarcodeValues list in place of a camera
 * detection. detected wraps a format and raw value in an anonymous BarcodeSource whose other
 * details are null. The first test grants the camera and expects a UPC-A value to close the
 * scanner and fill the username field. The second denies the camera, answers the scanner's
 * permission request with a denial, then feeds a QR code. It expects both messages to appear while
 * the scanner stays open and the field stays empty.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding2.TabbedBinding;
import barcodescanner.BarcodeScannerViewModel;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeValues;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import gateway.standin.StandInGateway;
import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Card scan on login: the login screen's scan button opens the barcode scanner, and the barcode the scanner
 * detects is filled in as the card number; a barcode in another format, or a camera the patron refused, is told on
 * the scanner. The camera is a device: the test hands the scanner's view model what the detector reports.
 */
@RunWith(HostRunner.class)
public class BarcodeScannerTest {

    /**
     * Runs once before both tests; the gateway is started and its URL published before any app
     * code runs.
     */
    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void scannedCardFillsTheCardNumber() throws Exception {
        // Granted on the application before the scanner opens, so the scanner's permission check
        // already sees the camera as allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginFragment login = login();
        BarcodeScannerFragment scanner = openScanner(login);
        detect(scanner, Barcode.FORMAT_UPC_A, "210010000017");
        // Lets the posted work run, so the result is copied to the field and the scanner is
        // removed before the checks.
        SignInTest.settle();

        // Closing removes the scanner from the child fragments that scannerShown reads.
        assertFalse("the scanner is still open", scannerShown(login, scanner));
        assertEquals("210010000017", login.binding.usernameInput.getText().toString());
    }

    /** A barcode in a format the scanner does not take keeps it open, saying so; a denied camera is told too. */
    @Test
    public void otherFormatsAndADeniedCameraAreTold() throws Exception {
        // Denied before the scanner opens, so the scanner asks for the permission, and that
        // request is recorded on the activity's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        LoginFragment login = login();
        BarcodeScannerFragment scanner = openScanner(login);
        // The request the scanner made. Answering with its own request code and permissions routes
        // the denial back to the code that asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(login.requireActivity()).getLastRequestedPermission();
        login.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // The root view is passed so the search covers the whole window, not only the scanner's
        // own layout.
        String shown = SignInTest.shownOn(scanner.requireView().getRootView(), "The camera permission is needed to scan a barcode.");
        assertTrue(shown, shown.contains("The camera permission is needed to scan a barcode."));
        // The same digits as the accepted card, so only the format differs from the first test.
        detect(scanner, Barcode.FORMAT_QR_CODE, "210010000017");
        // The message names the format by number: Barcode.FORMAT_QR_CODE is 256, so the text reads
        // (256).
        shown = SignInTest.shownOn(scanner.requireView().getRootView(), "This barcode format (256) is not supported.");
        assertTrue(shown, shown.contains("This barcode format (256) is not supported."));
        // Still listed among the child fragments after a rejected format, so the scanner stayed
        // open.
        assertTrue("the scanner closed", scannerShown(login, scanner));
        // Nothing was copied from the rejected barcode.
        assertEquals("", login.binding.usernameInput.getText().toString());
    }

    /** Starts the app and opens onboarding's login screen. */
    private static LoginFragment login() throws Exception {
        // Robolectric records started activities without launching them, so the splash screen's
        // next intent is used to build OnboardingActivity by hand.
        Activity splash = SignInTest.start();
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        SignInTest.settle();
        // The onboarding fragment's root view carries a TabbedBinding, and its login button leads
        // to LoginFragment.
        TabbedBinding tabs = DataBindingUtil.getBinding(SignInTest.shown(onboarding, OnboardingFragment.class).requireView());
        tabs.loginButton.performClick();
        SignInTest.settle();
        return SignInTest.shown(onboarding, LoginFragment.class);
    }

    private static BarcodeScannerFragment openScanner(LoginFragment login) throws Exception {
        // The click queues the navigation, and settle runs it before the lookup.
        login.binding.barcodeScannerButton.performClick();
        SignInTest.settle();
        // Looked up through the login screen's activity, so the scanner is found wherever it was
        // added in that activity.
        return SignInTest.shown(login.requireActivity(), BarcodeScannerFragment.class);
    }

    /** Hands the scanner what the detector reports. */
    private static void detect(BarcodeScannerFragment scanner, int format, String rawValue) {
        // A provider scoped to the scanner fragment resolves to the view model stored for that
        // fragment. setValue runs on the test thread, which Robolectric treats as the main thread.
        new ViewModelProvider(scanner).get(BarcodeScannerViewModel.class).barcodeValues
                .setValue(new BarcodeValues(Collections.singletonList(detected(format, rawValue))));
    }

    private static boolean scannerShown(LoginFragment login, BarcodeScannerFragment scanner) {
        // Takes the first fragment of the activity's manager as the host whose children would
        // include the scanner.
        return login.requireActivity().getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().contains(scanner);
    }

    /** A barcode as the detector reports it: its format and raw value. */
    static Barcode detected(int format, String rawValue) {
        // Only the format, the value type and the values are set. Every typed detail, the box and
        // the corners are null.
        return new Barcode(new BarcodeSource() {
            public int getFormat() { return format; }
            public int getValueType() { return Barcode.TYPE_TEXT; }
            public Rect getBoundingBox() { return null; }
            public Barcode.CalendarEvent getCalendarEvent() { return null; }
            public Barcode.ContactInfo getContactInfo() { return null; }
            public Barcode.DriverLicense getDriverLicense() { return null; }
            public Barcode.Email getEmail() { return null; }
            public Barcode.GeoPoint getGeoPoint() { return null; }
            public Barcode.Phone getPhone() { return null; }
            public Barcode.Sms getSms() { return null; }
            public Barcode.UrlBookmark getUrl() { return null; }
            public Barcode.WiFi getWifi() { return null; }
            public String getDisplayValue() { return rawValue; }
            public String getRawValue() { return rawValue; }
            // Encodes with the platform's default charset.
            public byte[] getRawBytes() { return rawValue.getBytes(); }
            public Point[] getCornerPoints() { return null; }
        });
    }
}
