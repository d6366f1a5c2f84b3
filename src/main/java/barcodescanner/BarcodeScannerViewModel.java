/*
 * Holds the barcode scanner screen's state, shared by the fragment, its event callbacks and camera
 * binding. That state is the opening transition, the last barcode value seen, a processing flag
 * that lets one frame be handled at a time, LiveData for messages and accepted barcode values,
 * lazily built texts, and the bound camera's handles. Requests for localized strings and dismiss
 * descriptions are answered by forwarding to the objects passed to the constructor.
 */
package barcodescanner;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.BibManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.SearchResultsFactory;
import com.selsanex.network.apicalls.login.NavigationTransition;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.LibraryInfo;

import app.localization.LocalizedText;

import com.selsanex.ui.fragments.mainfragments.search.barcode.MessageTypeData;

public final class BarcodeScannerViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final BibManager bibManager;
    public final DismissActionProvider dismissDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    /**
     * Holds the last value reported or looked up, compared against new scans so the same barcode
     * is not handled twice in a row; it is null before the first one.
     */
    public String lastBarcodeValue;
    /**
     * The callbacks and lazy texts branch on this; with NONE, an accepted barcode opens a bib page
     * instead of going back to a caller.
     */
    public NavigationTransition navigationTransition = NavigationTransition.NONE;
    public final MutableLiveData messages = new MutableLiveData();
    /**
     * Each lazy text is computed once, on first read, from navigationTransition as it stands at
     * that moment.
     */
    public final Lazy flashlightOffText = LazyKt.lazy(new BarcodeScannerStrings(this, 3));
    public final Lazy hintText = LazyKt.lazy(new BarcodeScannerStrings(this, 1));
    /**
     * The same LiveData object as messages under a second name, so observers of either see every
     * setValue.
     */
    public final MutableLiveData messagesView = this.messages;
    public final MutableLiveData barcodeValues = new MutableLiveData();
    public final Lazy titleText = LazyKt.lazy(new BarcodeScannerStrings(this, 0));
    public final Lazy flashlightOnText = LazyKt.lazy(new BarcodeScannerStrings(this, 2));
    /**
     * The same object as barcodeValues under a second name, not a copy.
     */
    public final MutableLiveData barcodeValuesView = this.barcodeValues;
    /**
     * Starts false and changes only through trySetProcessing, so two threads cannot both flip it.
     */
    public final AtomicBoolean processing = new AtomicBoolean(false);
    public final SearchResultsFactory searchResultsFactory;
    public final LocalizedText stringsSource;
    /** The bound camera's control and information, set when the camera is bound (bind.CameraBindTask). */
    public CameraControl cameraControl;
    public CameraInfo cameraInfo;

    public BarcodeScannerViewModel(LocalizedText localizedText, BibManager bibManager2, DismissActionProvider dismissActionProvider, SearchResultsFactory searchResultsFactory2, LibraryInfo libraryInformationProvider2) {
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(bibManager2, "bibManager");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(searchResultsFactory2, "searchResultsFactory");
        Intrinsics.checkNotNullParameter(libraryInformationProvider2, "libraryInformationProvider");
        this.stringsSource = localizedText;
        this.bibManager = bibManager2;
        this.dismissDescriptionProvider = dismissActionProvider;
        this.searchResultsFactory = searchResultsFactory2;
        this.libraryInformationProvider = libraryInformationProvider2;
    }

    /** Shows a message in the scanner's snackbar. */
    public final void publishMessage(MessageTypeData messageTypeData) {
        // LiveData.setValue must run on the main thread; it replaces the current message and
        // notifies active observers.
        this.messages.setValue(messageTypeData);
    }

    /** Turns the torch on when it is off and off when it is on; nothing before a camera is bound. */
    public final void toggleFlashlight() {
        CameraControl control = this.cameraControl;
        CameraInfo info = this.cameraInfo;
        if (control != null && info != null) {
            Integer torchState = info.getTorchState().getValue();
            // A null torch state counts as off. Example: state 1 (on) gives enableTorch(false);
            // state 0 or null gives enableTorch(true).
            control.enableTorch(torchState == null || torchState != 1);
        }
    }

    @Override // dismiss.DismissActionProvider
    public final String getDismissDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissDescriptionProvider.getDismissDescription(navigationIcon);
    }

    @Override // navigation.DismissActionProvider
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        // Forwards to getDismissDescription, so both names return the same text from the injected
        // provider.
        return getDismissDescription(navigationIcon);
    }

    /**
     * Atomically flips the flag from z4 to !z4 and reports whether it did. trySetProcessing(false)
     * claims the flag (false to true) and returns true for only one caller; trySetProcessing(true)
     * releases it. Example: with the flag true, calls with false return false until a call with
     * true frees it, after which the next call with false succeeds.
     */
    public final boolean trySetProcessing(boolean z4) {
        return this.processing.compareAndSet(z4, !z4);
    }

    /**
     * This and the overrides below pass straight through to the injected string source, adding
     * only null checks on their arguments.
     */
    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "fallbackValue");
        return this.stringsSource.getStringOrFallback(str, str2);
    }

    @Override // app.localization.LocalizedText
    public final String getLoadingAccessibilityLabel() {
        return this.stringsSource.getLoadingAccessibilityLabel();
    }

    @Override // app.localization.LocalizedText
    public final String getLibraryFullName() {
        return this.stringsSource.getLibraryFullName();
    }

    @Override // app.localization.LocalizedText
    public final String getFractionString(HashMap hashMap, float f4) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsSource.getFractionString(hashMap, f4);
    }
}
