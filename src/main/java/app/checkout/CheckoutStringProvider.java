/*
 * Supplies text for the barcode scanner view model: the index picks which label invoke() returns,
 * from cases 0 through 16 plus a default. Most cases look up one localized string by the key of a
 * CheckoutLabel, CommonLabel, ScanLabel or ProfileStrings entry through getLocalizedText. Case 0
 * and case 15 fill a libraryName value via StringFormatter, case 4 returns the stored user display
 * name, case 5 joins two labels, and case 7 returns the library's branding. The view model is read
 * on every call, so each result reflects its state at that moment.
 */
package app.checkout;

import app.analytics2.CheckoutLabel;
import app.analytics2.CommonLabel;
import app.analytics2.ProfileStrings;
import app.analytics2.ScanLabel;

import kotlin.jvm.functions.Function0;

import app.support2.StringFormatter;

import kotlin.collections.MapsKt;

import app.core.LibraryInfoProvider;

import com.selsanex.core.datamodels.LibraryInformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Locale;

public final class CheckoutStringProvider implements Function0 {
    public final int index;
    /**
     * The provider reads from this view model on every call and caches nothing itself.
     */
    public final BarcodeScannerViewModel viewModel;

    public CheckoutStringProvider(BarcodeScannerViewModel barcodeScannerViewModel, int index) {
        this.index = index;
        this.viewModel = barcodeScannerViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        BarcodeScannerViewModel barcodeScannerViewModel = this.viewModel;
        // Each case returns directly, so exactly one label is produced per invoke().
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.BARCODE_SCAN_HINT.getKey();
                String libraryName = barcodeScannerViewModel.stringsSource.getLibraryName();
                // The map carries one entry keyed "libraryName", which StringFormatter uses
                // together with the hint key; a null name is passed along as it is.
                Pair pair = new Pair("libraryName", libraryName);
                return StringFormatter.format(barcodeScannerViewModel, key, MapsKt.hashMapOf(new Pair[]{pair}));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_SCAN_HELP_TEXT.getKey();
                // Like this case, cases 2, 3, 6, 8 through 14, 16 and the default each return
                // getLocalizedText of one key and nothing more.
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CommonLabel.NAVIGATE_CLOSE.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String title = barcodeScannerViewModel.sharedPreferenceStorage.getUserDisplayName();
                // A missing display name becomes the empty string, so this case never returns
                // null.
                if(title == null)
                    title = "";
                return title;            }
            case 5: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key= CheckoutLabel.CHECKOUT_FINISH_TEXT.getKey();
                // The finish text comes first and the checkout label second, with a single space
                // between them.
                String text = barcodeScannerViewModel.getLocalizedText(key);
                String key2 = CheckoutLabel.CHECKOUT.getKey();
                String text2 = barcodeScannerViewModel.getLocalizedText(key2);
                // Locale.ROOT keeps the lowercasing independent of the device language, avoiding
                // rules such as the Turkish dotless i. Example: the texts "Finish" and "Checkout"
                // give "Finish checkout".
                Locale locale = Locale.ROOT;
                String mtoLowerCase = text2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(mtoLowerCase, "toLowerCase(...)");
                return text + " " + mtoLowerCase;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.NO_ITEMS.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                LibraryInfoProvider libraryinfoprovider = (LibraryInfoProvider) barcodeScannerViewModel.libraryInfo;
                LibraryInformation libraryinfo = libraryinfoprovider.getLibraryInformation();
                // Returns null when no library information is loaded, so callers of this case must
                // accept null.
                return libraryinfo != null
                        ? libraryinfo.getBranding()
                        : null;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_SUCCESS_MESSAGE.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_VIEW_ERROR_TEXT.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                // Cases 10 and 11 supply the flashlight on and off labels from ScanLabel keys
                // rather than CheckoutLabel keys.
                String key = ScanLabel.FLASHLIGHT_ON.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = ScanLabel.FLASHLIGHT_OFF.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_KEYBOARD_ICON_TEXT.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = ProfileStrings.HELP.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_ERROR_TITLE.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_ERROR_MESSAGE.getKey();
                // This uses the same libraryName handling as case 0, applied to the error message
                // key.
                String libraryName = barcodeScannerViewModel.stringsSource.getLibraryName();
                Pair pair = new Pair("libraryName", libraryName);
                return StringFormatter.format(barcodeScannerViewModel, key, MapsKt.hashMapOf(new Pair[]{pair}));
            }
            case 16: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_SECURITY_ERROR_TITLE.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
            // The default serves index 17 and every index outside 0 to 16.
            default: {
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_SECURITY_ERROR_DESCRIPTION.getKey();
                return barcodeScannerViewModel.getLocalizedText(key);
            }
        }
    }
}
