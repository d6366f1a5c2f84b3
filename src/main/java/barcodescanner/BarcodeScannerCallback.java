/*
 * Handles the barcode scanner fragment's observed events in one Function1, and actionId chooses
 * the behavior: 0 shows a scan error, 1 acts on an accepted barcode value, 2 updates the
 * flashlight icon, and any other id processes a lookup Outcome. The branches share the view
 * model's processing flag, which trySetProcessing(true) releases so scanning can resume. They also
 * share its lastBarcodeValue, which stops the same value from being reported or looked up twice in
 * a row. Card flows check the barcode format locally; other flows start a lookup through
 * BarcodeLookupCoroutine.
 */
package barcodescanner;

import app.search.ToBibPage;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.view.util.Severity;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.MapsKt;

import com.selsanex.R;
import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.LibraryCardBarcodeFormat;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import compat.ContextDrawables;

import app.barcode.internal.ActionDispatcher;
import extensions.BarcodeFormatMapper;
import extensions.NavControllers;
import app.barcode.internal.SnackbarUtils;

import formats.BarcodeFormat;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Iterator;

import app.analytics2.BibLabel;
import app.analytics2.LocalizableError;
import app.analytics2.ScanLabel;

import library.LibraryInfoProvider;

import app.barcode.BarcodeError;

import navigation.BackStackEntry;
import navigation.GraphDestination;

import app.support2.StringCaseUtils;

import widgets.ManualCheckoutBinder;

public final class BarcodeScannerCallback implements Function1 {
    /**
     * Fixed at construction and used only to pick the switch branch in invoke, so one instance
     * handles one kind of event.
     */
    public final int actionId;
    public final BarcodeScannerFragment fragment;

    public BarcodeScannerCallback(BarcodeScannerFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                BarcodeError barcodeError = (BarcodeError) obj;
                BarcodeScannerFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                String str2 = barcodeError.error;
                // The snackbar appears only for non-blank error text, and only when the scanner
                // view exists and is not bound; the flag is released below either way.
                if (str2 != null && StringCaseUtils.hasText(str2)) {
                    ManualCheckoutBinder manualCheckoutBinder = fragment3.scannerView;
                    if (manualCheckoutBinder != null && !manualCheckoutBinder.isBound()) {
                        ManualCheckoutBinder manualCheckoutBinder2 = fragment3.scannerView;
                        if (manualCheckoutBinder2 != null) {
                            SnackbarUtils.setMessageWithSeverity(manualCheckoutBinder2, barcodeError.error, Severity.CRITICAL);
                            manualCheckoutBinder2.clear();
                        }
                    }
                }
                // Does compareAndSet(true, false), freeing the processing flag so the next frame
                // can be handled; it returns false and changes nothing if the flag was already
                // free.
                fragment3.getViewModel().trySetProcessing(true);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                BarcodeScannerFragment barcodeScannerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(barcodeScannerFragment, "this$0");
                // Any transition other than NONE means another screen opened the scanner and
                // expects the value back; with NONE the value is used as a bib id.
                if (barcodeScannerFragment.getViewModel().navigationTransition != NavigationTransition.NONE) {
                    // Walks the back stack newest first; the first element is the scanner's own
                    // entry, so it is skipped before searching.
                    Iterator it = CollectionsKt.reversed(NavControllers.findNavController(barcodeScannerFragment).backQueue).iterator();
                    // skip the scanner's own entry
                    if (it.hasNext()) {
                        it.next();
                    }
                    // Finds the nearest earlier entry whose destination is not a navigation graph
                    // node, leaving obj null if every remaining entry is one.
                    Iterator entries = ((ConstrainedOnceSequence) SequencesKt.asSequence(it)).iterator();
                    while (true) {
                        if (!entries.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = entries.next();
                        if (!(((BackStackEntry) obj).destination instanceof GraphDestination)) {
                            break;
                        }
                    }
                    BackStackEntry previousEntry = (BackStackEntry) obj;
                    // If there is no such entry or state handle, the value is dropped silently,
                    // but the scanner still navigates back.
                    if (previousEntry != null) {
                        SavedStateHandle savedStateHandle = (SavedStateHandle) previousEntry.savedStateHandle.getValue();
                        if (savedStateHandle != null) {
                            // The receiving screen reads the scanned value from its saved state
                            // under the key barcode.
                            savedStateHandle.set("barcode", str);
                        }
                    }
                    ActionDispatcher.navigateBack(barcodeScannerFragment);
                } else {
                    NavigationFlow navigationFlow = NavigationFlow.BIBS;
                    String key = BibLabel.BIB_ABOUT_THIS_TITLE.getKey();
                    // The scanned string is passed unchanged as the bibId argument of the bib
                    // page.
                    HashMap bibArguments = MapsKt.hashMapOf(new Pair("bibId", str));
                    Arguments arguments = new Arguments();
                    arguments.hashMap = bibArguments;
                    Presenter presenter = Presenter.BARCODE_SCANNER;
                    Intrinsics.checkNotNullParameter(key, "titleKey");
                    Intrinsics.checkNotNullParameter(navigationFlow, "link");
                    Intrinsics.checkNotNullParameter(presenter, "presenter");
                    ActionDispatcher.navigate(barcodeScannerFragment, new ToBibPage(arguments, presenter, navigationFlow, key, true, false));
                }
                return Unit.INSTANCE;
            case 2:
                Integer num = (Integer) obj;
                BarcodeScannerFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Torch state 1 is CameraX's ON: num 1 shows the flash-on icon, while 0 or null
                // shows flash-off.
                int i = (num == null || num.intValue() != 1) ? R.drawable.ic_flash_off_white_24dp : R.drawable.ic_flash_on_white_24dp;
                Toolbar toolbar = fragment2.getBinding().toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                // If the toolbar menu has no flashlight item, findItem returns null and the check
                // below fails with a NullPointerException.
                MenuItem findItem = toolbar.getMenu().findItem(R.id.flashlightBtn);
                Intrinsics.checkNotNullExpressionValue(findItem, "findItem(...)");
                findItem.setIcon(ContextDrawables.getDrawable(fragment2.requireContext(), i));
                return Unit.INSTANCE;
            default:
                Outcome outcome = (Outcome) obj;
                BarcodeScannerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(outcome, "outcome");
                BarcodeScannerViewModel viewModel = fragment.getViewModel();
                // A success that carries a null response still takes this branch, with
                // barcodeValue null.
                boolean isSuccess = outcome instanceof Outcome.Success;
                MutableLiveData messages = viewModel.messages;
                if (isSuccess) {
                    Outcome.Success success = (Outcome.Success) outcome;
                    BarcodeScannerResponse response = (BarcodeScannerResponse) success.getValue();
                    String barcodeValue = response != null ? response.getBarcodeValue() : null;
                    NavigationTransition navigationTransition = viewModel.navigationTransition;
                    // Card flows (onboarding, login, library card) must match the library's card
                    // barcode format locally and never start a lookup.
                    if (navigationTransition == NavigationTransition.FROM_ONBOARDING || navigationTransition == NavigationTransition.FROM_LOGIN || navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
                        BarcodeScannerResponse response2 = (BarcodeScannerResponse) success.getValue();
                        // No decoded barcode, so report card not found and release the flag at
                        // once.
                        if (response2 == null) {
                            String stringOrDebugKey = viewModel.getStringOrDebugKey(ScanLabel.BARCODE_CARD_NOT_FOUND.getKey());
                            messages.setValue(new BarcodeError(stringOrDebugKey, null, null, null, 12));
                            viewModel.trySetProcessing(true);
                        } else {
                            // A missing link anywhere in library info, card format, mapped format
                            // or response type falls through to the not-supported message below.
                            LibraryInformation information = ((LibraryInfoProvider) viewModel.libraryInformationProvider).getInformation();
                            if (information != null) {
                                LibraryCardBarcodeFormat cardFormat = information.getLibraryCardBarcodeFormat();
                                if (cardFormat != null) {
                                    BarcodeFormat format = BarcodeFormatMapper.toBarcodeFormat(cardFormat);
                                    if (format != null) {
                                        int formatCode = BarcodeFormatMapper.toFormatCode(format);
                                        Integer type = response2.getType();
                                        // Example: if the card format maps to code 5 and the
                                        // response type is 5, the value is accepted; a type of 7
                                        // or null falls through to not supported.
                                        if (type != null && formatCode == type.intValue()) {
                                            if (response2.getBarcodeValue().length() == 0) {
                                                String stringOrDebugKey2 = viewModel.getStringOrDebugKey(ScanLabel.BARCODE_CARD_NOT_FOUND.getKey());
                                                messages.setValue(new BarcodeError(stringOrDebugKey2, null, null, null, 12));
                                                viewModel.trySetProcessing(true);
                                                return Unit.INSTANCE;
                                            }
                                            // The accepted card number goes to barcodeValues and
                                            // the processing flag is left set, so no further
                                            // frames are handled until something releases it.
                                            viewModel.barcodeValues.setValue(response2.getBarcodeValue());
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                            // The not-supported message appears once per distinct value. Scanning
                            // the same wrong card twice shows it on the first scan only, though
                            // the flag is released both times.
                            if (!Intrinsics.areEqual(viewModel.lastBarcodeValue, response2.getBarcodeValue())) {
                                viewModel.lastBarcodeValue = response2.getBarcodeValue();
                                String stringOrDebugKey3 = viewModel.getStringOrDebugKey(ScanLabel.BARCODE_NOT_SUPPORTED.getKey());
                                messages.setValue(new BarcodeError(stringOrDebugKey3, null, null, null, 12));
                            }
                            viewModel.trySetProcessing(true);
                        }
                    } else {
                        // Other flows look up only non-empty values that differ from the last one;
                        // a null, empty or repeated value just releases the flag.
                        if (barcodeValue != null && barcodeValue.length() != 0 && !barcodeValue.equals(viewModel.lastBarcodeValue)) {
                            // The coroutine runs in viewModelScope, so it is cancelled when the
                            // view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BarcodeLookupCoroutine(viewModel, barcodeValue, null));
                        } else {
                            viewModel.trySetProcessing(true);
                        }
                    }
                } else if (outcome instanceof Outcome.Error) {
                    // An error outcome is turned into localized text with the view model as the
                    // string source; this branch does not release the processing flag.
                    String error = LocalizableError.resolveDescription((LocalizableError) ((Outcome.Error) outcome).getValue(), viewModel);
                    messages.setValue(new BarcodeError(error, null, null, null, 12));
                }
                return Unit.INSTANCE;
        }
    }
}
