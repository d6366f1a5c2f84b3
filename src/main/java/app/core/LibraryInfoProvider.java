package app.core;

import android.content.Context;

import app.error.ApiError;
import library.LibraryInfoError;
import library.LibraryInfoErrorKt;
import app.storage.SharedPreferenceStorage;
import app.support3.ActionFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.LibraryGatewayData;
import com.selsanex.core.datamodels.LibraryGatewayDataKt;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.core.datamodels.ParentLibraryInformation;

import kotlinx.coroutines.BuildersKt;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;

/**
 * Retrieves information for a library.
 *
 * @property context The [Context] used to resolve resources
 */
public final class LibraryInfoProvider implements LibraryInfo {
    public final Context context;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final ActionFactory libraryGateway;
    public LibraryInformation cachedLibraryInfo;


    public LibraryInfoProvider(Context context, final SharedPreferenceStorage sharedPreferenceStorage, final ActionFactory libraryGateway) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.libraryGateway = libraryGateway;
    }

    /**
     * Returns information about the library, fetching it when it hasn't been stored yet.
     */
    public final LibraryInformation getLibraryInformation() {
        if (this.cachedLibraryInfo == null) {
            SharedPreferenceStorage sharedPreferenceStorage = this.sharedPreferenceStorage;
            LibraryInformation libraryGatewayData2 = sharedPreferenceStorage.getLibraryGatewayData2();
            this.cachedLibraryInfo = libraryGatewayData2;
            if (this.cachedLibraryInfo == null) {
                // The returned ApiError is ignored here; callers see only a null result.
                fetchLibraryInformation();
            }
        }
        return this.cachedLibraryInfo;
    }

    /**
     * Fetches information for a library, and returns information about the failure if the fetch
     * cannot be completed successfully.
     */
    public final ApiError fetchLibraryInformation() {
        ActionFactory libraryGateway = this.libraryGateway;
        libraryGateway.getClass();
        // runBlocking throws InterruptedException when the thread is interrupted; it is rethrown
        // unchecked, as the Kotlin call lets it through.
        try {
        Outcome outcome = (Outcome) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CheckoutProgressBinding(libraryGateway, null));
        ApiError error = null;
        if (outcome instanceof Outcome.Success) {
            LibraryInformation information = ((LibraryGatewayData) ((Outcome.Success) outcome).getValue()).mapToData();
            Branding branding = information.getBranding();
            if (branding != null) {
                // Stores the colour as hex without alpha. The mask drops the top byte, so
                // 0xFF336699 gives "#336699". toHexString drops leading zeros, so 0xFF0A0B0C gives
                // "#a0b0c".
                branding.setDisableColor("#" + Integer.toHexString(ContextCompat.getColor(this.context, 2131099712) & 0xFFFFFF));
            }
            // The memory cache and stored data are updated before the consortium check, so both
            // hold the new information even without consortium fields.
            this.cachedLibraryInfo = information;
            SharedPreferenceStorage sharedPreferenceStorage = this.sharedPreferenceStorage;
            sharedPreferenceStorage.setLibraryGatewayData2(information);
            LibraryInformation libraryInformation = this.cachedLibraryInfo;
            Consortium consortium;
            boolean isConsortium;
            if (libraryInformation != null && (consortium = libraryInformation.getConsortium()) != null) {
                isConsortium = Intrinsics.areEqual(consortium.isConsortium(), Boolean.TRUE);
            } else {
                isConsortium = false;
            }
            // Parent consortium data and domain are written only for mironix; for other
            // libraries, values stored earlier are left as they were.
            if (isConsortium) {
                LibraryInformation libraryInformation2 = this.cachedLibraryInfo;
                ParentLibraryInformation parentLibraryInformation = libraryInformation2 != null ? LibraryGatewayDataKt.parentInformation(libraryInformation2) : null;
                sharedPreferenceStorage.setParentConsortiumInformation2(parentLibraryInformation);
                LibraryInformation libraryInformation3 = this.cachedLibraryInfo;
                sharedPreferenceStorage.setParentMironixDomain(libraryInformation3 != null ? libraryInformation3.getDomain() : null);
            }
        } else if (outcome instanceof Outcome.Error) {
            error = (ApiError) ((Outcome.Error) outcome).getValue();
        } else if (!(outcome instanceof Outcome.SuccessWithNoResponseBody)) {
            // Any other Outcome subtype throws; SuccessWithNoResponseBody returns null, as success
            // does.
            throw new NoWhenBranchMatchedException();
        }
        return error;
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
    }

    /** Fetches the information again (after a change saved on the server); the failure, if any. */
    public final ApiError refreshLibraryInformation() {
        return fetchLibraryInformation();
    }

    /** The information, under the name the splash reads it by. */
    public final LibraryInformation getInformation() {
        return getLibraryInformation();
    }

    /**
     * Fetches the selected library's information now and tells why that failed, as the splash and the member
     * selection show it (they read the error first, then the information it stored); null when it did not fail.
     */
    public final LibraryInfoError getError() {
        ApiError error = fetchLibraryInformation();
        return error != null ? LibraryInfoErrorKt.toLibraryInfoError(error) : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
