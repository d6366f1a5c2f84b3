/*
 * Callback object for the checkout fragment whose index selects one of seventeen handlers, cases 0
 * through 15 plus a default for every other value. Each handler casts its single argument to the
 * type it expects (Boolean, String, Pair, View, Integer, error or event objects), acts on the
 * fragment's scanner view model, toolbar, snackbars or child fragments, and returns Unit. Index 12
 * is created by index 1 as the availability sheet's result callback. Handlers that touch binding
 * or barcodeScanner throw when those fragment fields are not yet assigned.
 */
package app.checkout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.binding2.ScannerBaseBinding;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.MenuItemUtils;
import app.barcode.internal.SnackbarUtils;

import app.support2.StringCaseUtils;
import app.support2.ViewBindingAdapters;

import app.base2.AnalyticsViewModel;
import app.barcode.CameraPreviewBinder;
import app.barcode.BarcodeError;
import app.dialog.DialogFragmentRef;
import kotlin.jvm.functions.Function1;
import app.librarycard.CheckoutType;
import app.librarycard.DialogEvent;
import app.librarycard.SnackbarEvent;
import app.librarycard.UiEvent;
import app.shelf.AvailabilityBottomSheetFragment;
import app.ui.actions.screen.FragmentAction;
import app.view.util.Severity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.ContextCompat;
import app.snackbar.ManualCheckoutBinder;

public final class CheckoutObserver implements Function1 {
    /**
     * Fixed at construction with no setter, so one instance always runs the same handler.
     */
    public final int index;
    public final CheckoutFragment fragment;

    public CheckoutObserver(CheckoutFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The switch has no fall-through: every case returns Unit, so each instance runs exactly
        // one branch per call.
        switch (this.index) {
            case 0:
                // The Boolean value is ignored; any call just re-sends the current checked-out
                // map.
                Boolean bool = (Boolean) p0;
                CheckoutFragment checkoutfragment = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment, "this$0");
                    BarcodeScannerViewModel barcodescannerviewmodel = checkoutfragment.getScannerViewModel();
                    androidx.lifecycle.LiveData checkedOutMap = barcodescannerviewmodel.checkedOutMapLive;
                    // Copies whatever checkedOutMapLive holds right now, which may be null, into
                    // checkedOutMapData through its j method.
                    barcodescannerviewmodel.checkedOutMapData.j(checkedOutMap.getValue());
                    return Unit.INSTANCE;
                }
            case 1:
                Pair pair = (Pair) p0;
                CheckoutFragment checkoutfragment2 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment2, "this$0");
                    // The sheet opens only in SCANNER input mode and only for a non-null pair; in
                    // MANUAL or RFID mode the result is ignored here.
                    if (checkoutfragment2.getScannerViewModel().scanModeData.d() == InputMode.SCANNER && pair != null) {
                        // The pair is expected as (bib data, availability format); a null element
                        // fails the not-null checks below.
                        SearchBibData bibdata = (SearchBibData) pair.getFirst();
                        BibAvailabilityFormat bibavailabilityformat = (BibAvailabilityFormat) pair.getSecond();
                        AnalyticsViewModel analyticsviewmodel = (AnalyticsViewModel) checkoutfragment2.analyticsViewModelLive.getValue();
                        Intrinsics.checkNotNullParameter(bibdata, "bibData");
                        Intrinsics.checkNotNullParameter(bibavailabilityformat, "bibAvailabilityFormat");
                        AvailabilityBottomSheetFragment availabilitybottomsheetfragment = new AvailabilityBottomSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bibData", bibdata);
                        bundle.putParcelable("availabilityData", bibavailabilityformat);
                        availabilitybottomsheetfragment.setArguments(bundle);
                        availabilitybottomsheetfragment.viewModel = analyticsviewmodel;
                        availabilitybottomsheetfragment.dialogCallback = checkoutfragment2;
                        // The sheet is shown read-only, with the fragment as dialog callback and
                        // index 12 as result handler, which re-arms the scanner when the sheet
                        // reports false.
                        availabilitybottomsheetfragment.isReadOnly = true;
                        // This is a new instance rather than this one, because this object is
                        // fixed to index 1.
                        availabilitybottomsheetfragment.onResult = new CheckoutObserver(checkoutfragment2, 12);
                        availabilitybottomsheetfragment.show(checkoutfragment2.getChildFragmentManager(), null);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                Boolean bool1 = (Boolean) p0;
                CheckoutFragment checkoutfragment3 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment3, "this$0");
                    CameraPreviewBinder camerapreviewbinder = checkoutfragment3.barcodeScanner;
                    if (camerapreviewbinder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                        throw null;
                    }
                    Intrinsics.checkNotNull(bool1);
                    // The fragment field is checked first, so an unassigned scanner throws before
                    // the Boolean is examined; a null Boolean then throws instead of being stored.
                    camerapreviewbinder.started = bool1;
                    return Unit.INSTANCE;
                }
            case 3:
                Boolean bool2 = (Boolean) p0;
                CheckoutFragment checkoutfragment4 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment4, "this$0");
                    // Only a true value acts; false is the reset state that this branch writes
                    // itself.
                    if (bool2) {
                        // The flag is cleared before navigating back, so it reads false afterwards
                        // and a later delivery of the same value does not navigate back a second
                        // time.
                        checkoutfragment4.getScannerViewModel().navigationData.setValue(Boolean.FALSE);
                        ActionDispatcher.navigateBack(checkoutfragment4);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                String s = (String) p0;
                CheckoutFragment checkoutfragment5 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment5, "this$0");
                    // Cases 4 through 7 all edit the same toolbar found through the fragment's
                    // binding; an unassigned binding throws before any view is touched.
                    ScannerBaseBinding scannerbasebinding = checkoutfragment5.binding;
                    if (scannerbasebinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toolbar toolbar = scannerbasebinding.toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    // The action text view may be absent from the toolbar, in which case the text
                    // is dropped.
                    TextView textview = CheckoutFragment.findActionTextView(toolbar);
                    if (textview != null)
                        ViewBindingAdapters.bindText(textview, s);
                    return Unit.INSTANCE;
                }
            case 5:
                String s1 = (String) p0;
                CheckoutFragment checkoutfragment6 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment6, "this$0");
                    ScannerBaseBinding scannerbasebinding1 = checkoutfragment6.binding;
                    if (scannerbasebinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toolbar toolbar1 = scannerbasebinding1.toolbar;
                    Intrinsics.checkNotNull(toolbar1);
                    // Case 5 swaps the toolbar from text to avatar: the text view is set to GONE
                    // (8) and the image view to VISIBLE (0).
                    View view = CheckoutFragment.findActionTextView(toolbar1);
                    if (view != null)
                        view.setVisibility(8);
                    CircleImageView circleimageview = CheckoutFragment.findImageView(toolbar1);
                    if (circleimageview != null) {
                        // The view is made visible before loading, so the image appears as soon as
                        // Glide delivers the bitmap.
                        circleimageview.setVisibility(0);
                        Context context = circleimageview.getContext();
                        // The string is handed to Glide as the image source and loaded as a bitmap
                        // into the circular view; with no image view, nothing is loaded.
                        RequestBuilder requestBuilder = Glide.with(context).asBitmap();
                        requestBuilder.load(s1);
                        requestBuilder.into(circleimageview);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                String s2 = (String) p0;
                CheckoutFragment checkoutfragment7 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment7, "this$0");
                    ScannerBaseBinding scannerbasebinding2 = checkoutfragment7.binding;
                    if (scannerbasebinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toolbar toolbar2 = scannerbasebinding2.toolbar;
                    Intrinsics.checkNotNull(toolbar2);
                    // This is the reverse of case 5: the avatar is hidden and the text view shows
                    // the given string.
                    View circleimageview1 = CheckoutFragment.findImageView(toolbar2);
                    if (circleimageview1 != null)
                        circleimageview1.setVisibility(8);
                    TextView textView = CheckoutFragment.findActionTextView(toolbar2);
                    if (textView != null) {
                        textView.setVisibility(0);
                        // The raw string becomes the visible text, while the view model supplies a
                        // separate signed-in accessibility description.
                        textView.setText(s2);
                        BarcodeScannerViewModel scannerViewModel = checkoutfragment7.getScannerViewModel();
                        String accessibilityText = scannerViewModel.getSignedInAccessibilityText();
                        textView.setContentDescription(accessibilityText);
                    }
                    // The menu item receives the same signed-in text as both its title and its
                    // content description.
                    MenuItem menuItem = CheckoutFragment.findMenuItem(toolbar2);
                    MenuItemUtils.setContentDescription(menuItem, checkoutfragment7.getScannerViewModel().getSignedInAccessibilityText());
                    menuItem.setTitle(checkoutfragment7.getScannerViewModel().getSignedInAccessibilityText());
                    return Unit.INSTANCE;
                }
            case 7:
                String s3 = (String) p0;
                CheckoutFragment checkoutfragment8 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment8, "this$0");
                    ScannerBaseBinding scannerbasebinding3 = checkoutfragment8.binding;
                    if (scannerbasebinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toolbar toolbar3 = scannerbasebinding3.toolbar;
                    Intrinsics.checkNotNull(toolbar3);
                    // Case 7 only relabels: the same string becomes the description of the avatar
                    // and text views and the menu item's title and description, for whichever
                    // views exist.
                    View circleimageview2 = CheckoutFragment.findImageView(toolbar3);
                    if (circleimageview2 != null)
                        circleimageview2.setContentDescription(s3);
                    View textView1 = CheckoutFragment.findActionTextView(toolbar3);
                    if (textView1 != null)
                        textView1.setContentDescription(s3);
                    MenuItem menuItem1 = CheckoutFragment.findMenuItem(toolbar3);
                    menuItem1.setTitle(s3);
                    MenuItemUtils.setContentDescription(menuItem1, s3);
                    return Unit.INSTANCE;
                }
            case 8:
                Boolean bool3 = (Boolean) p0;
                CheckoutFragment checkoutfragment9 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment9, "this$0");
                    // Acts only on true; a false value leaves the screen as it is.
                    if (bool3) {
                        androidx.databinding.j_2 rootBinding = checkoutfragment9.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = rootBinding.B;
                        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                        ManualCheckoutBinder manualcheckoutbinder = SnackbarUtils.make(view);
                        // The finish message is read and shown before
                        // getCheckoutMessages().reset() runs a few lines later.
                        String finishMessage = checkoutfragment9.getCheckoutMessages().getFinishMessage();
                        SnackbarUtils.setMessage(manualcheckoutbinder, finishMessage, Severity.SUCCESS);
                        manualcheckoutbinder.show();
                        // After the snackbar is shown, the scanner session and checkout messages
                        // are reset, then true is passed to the analytics checkoutCompletedData,
                        // in that order.
                        checkoutfragment9.getScannerViewModel().resetSession();
                        checkoutfragment9.getCheckoutMessages().reset();
                        ((AnalyticsViewModel) checkoutfragment9.analyticsViewModelLive.getValue()).checkoutCompletedData.j(bool3);
                        checkoutfragment9.O();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                View view1 = (View) p0;
                CheckoutFragment checkoutfragment10 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment10, "this$0");
                    Intrinsics.checkNotNullParameter(view1, "it");
                    // With at least one checked-out item this opens the done screen; with zero
                    // items it just navigates back. Example: a count of 3 shows
                    // CheckoutDoneFragment, while a count of 0 leaves the screen.
                    if (checkoutfragment10.getScannerViewModel().getCheckedOutCount() > 0) {
                        Presenter presenter = Presenter.BARCODE_CHECKOUT;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        CheckoutDoneFragment checkoutdonefragment = new CheckoutDoneFragment();
                        Bundle bundle1 = new Bundle();
                        // This uses the same "presenter" key and Serializable form as the manual
                        // checkout dialog.
                        bundle1.putSerializable("presenter", presenter);
                        checkoutdonefragment.setArguments(bundle1);
                        checkoutfragment10.showFragment(checkoutdonefragment);
                    } else {
                        ActionDispatcher.navigateBack(checkoutfragment10);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                View view2 = (View) p0;
                CheckoutFragment checkoutfragment11 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment11, "this$0");
                    Intrinsics.checkNotNullParameter(view2, "it");
                    // Unlike case 9, a zero count does nothing at all, so the list screen is never
                    // opened empty.
                    if (checkoutfragment11.getScannerViewModel().getCheckedOutCount() > 0) {
                        Presenter presenter1 = Presenter.BARCODE_CHECKOUT;
                        Intrinsics.checkNotNullParameter(presenter1, "presenter");
                        CheckedOutFragment checkedoutfragment = new CheckedOutFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("presenter", presenter1);
                        checkedoutfragment.setArguments(bundle2);
                        checkoutfragment11.showFragment(checkedoutfragment);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                Integer integer = (Integer) p0;
                CheckoutFragment checkoutfragment12 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment12, "this$0");
                    // Torch state 1, the value the flashlight menu handler treats as on, selects
                    // the first icon resource; any other value, including null, selects the
                    // second.
                    int iconRes = (integer != null && integer == 1) ? 2131230914 : 2131230913;
                    ScannerBaseBinding scannerbasebinding4 = checkoutfragment12.binding;
                    if (scannerbasebinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toolbar toolbar4 = scannerbasebinding4.toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar4, "toolbar");
                    Menu menu = toolbar4.getMenu();
                    // findItem returns null for a missing id and the following check then throws,
                    // so the toolbar menu must contain this item before this runs.
                    MenuItem menuitem2 = menu.findItem(2131361881);
                    Intrinsics.checkNotNullExpressionValue(menuitem2, "findItem(...)");
                    Context context1 = checkoutfragment12.requireContext();
                    // The drawable is resolved against the fragment's context, so requireContext
                    // throws if the fragment is detached.
                    Drawable drawable = ContextCompat.getDrawable(context1, iconRes);
                    menuitem2.setIcon(drawable);
                    return Unit.INSTANCE;
                }
            case 12:
                boolean b = (Boolean) p0;
                CheckoutFragment checkoutfragment13 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment13, "this$0");
                    // A false result from the availability sheet puts the scanner back into its
                    // ready state; true leaves it unchanged here.
                    if (!b)
                        checkoutfragment13.getScannerViewModel().postScannerReady(true);
                    return Unit.INSTANCE;
                }
            case 13:
                DialogFragmentRef dialogfragmentref = (DialogFragmentRef) p0;
                CheckoutFragment checkoutfragment14 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment14, "this$0");
                    Intrinsics.checkNotNullParameter(dialogfragmentref, "it");
                    // Whatever dialog is passed, this handler only navigates back.
                    ActionDispatcher.navigateBack(checkoutfragment14);
                    return Unit.INSTANCE;
                }
            case 14:
                BarcodeError barcodeerror = (BarcodeError) p0;
                CheckoutFragment checkoutfragment15 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment15, "this$0");
                    // Errors are handled only in SCANNER mode; in other modes they are ignored.
                    if (checkoutfragment15.getScannerViewModel().scanModeData.d() == InputMode.SCANNER) {
                        String strmode = barcodeerror != null
                                ? barcodeerror.error
                                : null;
                        // The message is shown only when there is error text accepted by hasText,
                        // the fragment holds a snackbar, and that snackbar is not already shown,
                        // so a second error while one is visible is not displayed.
                        if (strmode != null && StringCaseUtils.hasText(barcodeerror.error)) {
                            ManualCheckoutBinder manualcheckoutbinder1 = checkoutfragment15.manualCheckoutBinder;
                            if (manualcheckoutbinder1 != null && !manualcheckoutbinder1.isShown()) {
                                ManualCheckoutBinder manualcheckoutbinder2 = checkoutfragment15.manualCheckoutBinder;
                                if (manualcheckoutbinder2 != null) {
                                    // The error's own severity is used, unlike the fixed SUCCESS
                                    // or CRITICAL levels elsewhere in this class.
                                    SnackbarUtils.setMessage(manualcheckoutbinder2, barcodeerror.error, barcodeerror.severityLevel);
                                    manualcheckoutbinder2.show();
                                }
                            }
                        }
                        // Independently of the snackbar, BARCODE_NOT_DETECTED re-arms the scanner
                        // at once; BIB_SEARCH_API_FAILED and BIB_NOT_FOUND leave it as it is.
                        if ((barcodeerror != null ? barcodeerror.errorType : null) == ScanErrorType.BARCODE_NOT_DETECTED) {
                            checkoutfragment15.getScannerViewModel().postScannerReady(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                UiEvent uievent = (UiEvent) p0;
                CheckoutFragment checkoutfragment16 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment16, "this$0");
                    // DialogEvent and SnackbarEvent are the two accepted kinds; any other UiEvent
                    // throws NoWhenBranchMatchedException.
                    if (uievent instanceof DialogEvent) {
                        Context context2 = checkoutfragment16.requireContext();
                        // A dialog event returns right after the dialog is requested, so it never
                        // also produces a snackbar.
                        IntentHelper.showMessageDialog(context2, ((DialogEvent) uievent).message, new FragmentAction(checkoutfragment16, 8, uievent));
                        return Unit.INSTANCE;
                    }
                    if (!(uievent instanceof SnackbarEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    androidx.databinding.j_2 rootBinding = checkoutfragment16.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = rootBinding.B;
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    // A fresh snackbar is built on the root view each time, unlike case 14, which
                    // reuses the fragment's stored one.
                    ManualCheckoutBinder manualcheckoutbinder = SnackbarUtils.make(view);
                    String message = ((SnackbarEvent) uievent).message.text;
                    // Snackbar events always use CRITICAL severity, whatever the message.
                    SnackbarUtils.setMessage(manualcheckoutbinder, message, Severity.CRITICAL);
                    manualcheckoutbinder.show();
                    return Unit.INSTANCE;
                }
            default: {
                // The default branch covers index 16 and any higher or negative index; it expects
                // a (Boolean, CheckoutType) pair.
                Pair pair1 = (Pair) p0;
                CheckoutFragment checkoutfragment17 = this.fragment;
                {
                    Intrinsics.checkNotNullParameter(checkoutfragment17, "this$0");
                    // Only a true first element shows a message; otherwise nothing happens.
                    if ((Boolean) pair1.getFirst()) {
                        androidx.databinding.j_2 rootBinding = checkoutfragment17.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = rootBinding.B;
                        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                        // A new snackbar is built and shown for each success, at SUCCESS severity.
                        ManualCheckoutBinder manualcheckoutbinder = SnackbarUtils.make(view);
                        Object checkoutType = pair1.getSecond();
                        // A MANUAL checkout type picks the manual success text; any other type,
                        // including null, gets the general success text.
                        String message = checkoutType == CheckoutType.MANUAL
                                ? checkoutfragment17.getCheckoutMessages().getManualSuccessMessage()
                                : checkoutfragment17.getCheckoutMessages().getSuccessMessage();
                        SnackbarUtils.setMessage(manualcheckoutbinder, message, Severity.SUCCESS);
                        manualcheckoutbinder.show();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
