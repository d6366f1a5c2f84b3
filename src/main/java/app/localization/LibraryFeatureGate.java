/*
 * Decides whether each FeatureFlag is on for the current library and user, and reads two values
 * from Remote Config. isEnabled picks a rule by the flag's ordinal. Most rules read the library
 * gateway data held in SharedPreferenceStorage. The checkout rules also use the stored user roles
 * and the device's NFC support, and the multiple-accounts rule uses parent consortium data. The
 * remaining rules read Remote Config booleans by FeatureKey. Storage is read afresh on every call,
 * often more than once within one rule, so no result is cached here.
 */
package app.localization;

import android.content.Context;

import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.CategoryType;
import com.selsanex.core.datamodels.Checkout;
import com.selsanex.core.datamodels.CheckoutAccessPolicy;
import com.selsanex.core.datamodels.CheckoutReadMethod;
import com.selsanex.core.datamodels.CheckoutSettings;
import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.datamodels.Role;
import com.selsanex.core.datamodels.SearchCategoryModel;
import com.google.gson.GsonBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.storage.SharedPreferenceStorage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

public final class LibraryFeatureGate implements FeatureFlagProvider {

    /**
     * Read by the remote-flag cases and by both value getters.
     */
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Supplies gateway data, parent consortium data and the current user's roles.
     */
    public final SharedPreferenceStorage storage;
    /**
     * Used only for the NFC hardware check in the RFID checkout rule.
     */
    public final Context context;

    public LibraryFeatureGate(SharedPreferenceStorage sharedPreferenceStorage, Context context, FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(context, "context");
        this.storage = sharedPreferenceStorage;
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final boolean isEnabled(FeatureFlag feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        int ordinal = feature.ordinal();
        // Switches on the raw ordinal, not FeatureSwitchMap. Case numbers are FeatureFlag
        // declaration positions, from 0 SUGGESTED_PURCHASES to 20 MIRONIX_SUPPORT.
        switch (ordinal) {
            // CUSTOM_LOCATION_URL is the only rule that is on when no gateway data is stored.
            case 6: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    return libraryGatewayData.isCustomLocationUrlEnabled();
                }
                return true;
            }
            // PREFERRED_LOCATIONS_DISPLAY needs at least two branches. Missing data or a null
            // branch list counts as empty, so 0 or 1 branch gives false and 2 gives true.
            case 4: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                List branches = EmptyList.INSTANCE;
                if (libraryGatewayData != null) {
                    List<BranchData> branchList = libraryGatewayData.getBranchList();
                    if (branchList != null) {
                        branches = branchList;
                    }
                }
                return branches.size() > 1;
            }
            // PREFERRED_LOCATIONS_EDIT first passes the same two-branch test, then is on unless
            // the library uses the home branch as the pickup location.
            case 5: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                List branches = EmptyList.INSTANCE;
                if (libraryGatewayData != null) {
                    List<BranchData> branchList = libraryGatewayData.getBranchList();
                    if (branchList != null) {
                        branches = branchList;
                    }
                }
                if (!(branches.size() > 1)) {
                    return false;
                }
                // Storage is read again here; if this second read returns null, the rule passes.
                LibraryInformation libraryGatewayData2 = storage.getLibraryGatewayData2();
                return libraryGatewayData2 == null || !libraryGatewayData2.getHasHomeBranchAsPickupLocation();
            }
            // ACCOUNT_MESSAGES here, and BORROWING_HISTORY, INTERLIBRARY_LOANS and
            // SUGGESTED_PURCHASES below, each copy one gateway boolean and are off when no gateway
            // data is stored.
            case 1: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    return libraryGatewayData.isAccountMessagesEnabled();
                }
                return false;
            }
            case 2: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    return libraryGatewayData.isBorrowingHistoryEnabled();
                }
                return false;
            }
            case 3: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    return libraryGatewayData.isInterlibraryLoansEnabled();
                }
                return false;
            }
            case 0: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    return libraryGatewayData.isSuggestedPurchasesEnabled();
                }
                return false;
            }
            // CHECKOUT: a null anywhere along gateway, checkout or settings leaves the read method
            // null and the rule off.
            case 7: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                Checkout checkout;
                CheckoutSettings checkoutSettings;
                CheckoutReadMethod itemReadMethod = null;
                if (libraryGatewayData != null && (checkout = libraryGatewayData.getCheckout()) != null
                        && (checkoutSettings = checkout.getCheckoutSettings()) != null) {
                    itemReadMethod = checkoutSettings.getItemReadMethod();
                }
                // Only BARCODE passes here; the RFID read method is covered by the RFID_CHECKOUT
                // case.
                if (itemReadMethod != CheckoutReadMethod.BARCODE) {
                    return false;
                }
                LibraryInformation libraryGatewayData2 = storage.getLibraryGatewayData2();
                CheckoutAccessPolicy checkoutAccessPolicy = null;
                if (libraryGatewayData2 != null) {
                    Checkout checkout2 = libraryGatewayData2.getCheckout();
                    if (checkout2 != null) {
                        checkoutAccessPolicy = checkout2.getCheckoutAccessPolicy();
                    }
                }
                // -1 stands for no policy stored and, like DISABLED (1) or an unmapped 0, ends in
                // false.
                int policy = -1;
                if (checkoutAccessPolicy != null) {
                    policy = FeatureSwitchMap.$EnumSwitchMapping$1[checkoutAccessPolicy.ordinal()];
                }
                // 2, 3: enabled for everyone; 4: enabled for staff only
                if (policy == 2 || policy == 3) {
                    return true;
                }
                if (policy != 4) {
                    return false;
                }
                // Staff-only policy passes if any stored role is LIBRARY_STAFF or LIBRARY_ADMIN; a
                // null or empty role list fails.
                List roles = storage.getCurrentUserRoles();
                if (roles != null && !roles.isEmpty()) {
                    for (Role role : (List<Role>) roles) {
                        if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // RFID_CHECKOUT applies the same access-policy test as CHECKOUT but requires the RFID
            // read method, then adds a device check.
            case 8: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                Checkout checkout;
                CheckoutSettings checkoutSettings;
                CheckoutReadMethod itemReadMethod = null;
                if (libraryGatewayData != null && (checkout = libraryGatewayData.getCheckout()) != null
                        && (checkoutSettings = checkout.getCheckoutSettings()) != null) {
                    itemReadMethod = checkoutSettings.getItemReadMethod();
                }
                boolean allowed = false;
                if (itemReadMethod == CheckoutReadMethod.RFID) {
                    LibraryInformation libraryGatewayData2 = storage.getLibraryGatewayData2();
                    Checkout checkout2;
                    CheckoutAccessPolicy checkoutAccessPolicy = null;
                    if (libraryGatewayData2 != null && (checkout2 = libraryGatewayData2.getCheckout()) != null) {
                        checkoutAccessPolicy = checkout2.getCheckoutAccessPolicy();
                    }
                    int policy = -1;
                    if (checkoutAccessPolicy != null) {
                        policy = FeatureSwitchMap.$EnumSwitchMapping$1[checkoutAccessPolicy.ordinal()];
                    }
                    // 2, 3: enabled for everyone; 4: enabled for staff only
                    if (policy == 2 || policy == 3) {
                        allowed = true;
                    } else if (policy == 4) {
                        List roles = storage.getCurrentUserRoles();
                        if (roles != null && !roles.isEmpty()) {
                            for (Role role : (List<Role>) roles) {
                                if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
                                    allowed = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!allowed) {
                    return false;
                }
                // The read method is fetched again from storage and must still be RFID, and the
                // device must report the android.hardware.nfc system feature.
                LibraryInformation libraryGatewayData3 = storage.getLibraryGatewayData2();
                CheckoutReadMethod currentReadMethod = null;
                if (libraryGatewayData3 != null) {
                    Checkout checkout3 = libraryGatewayData3.getCheckout();
                    if (checkout3 != null) {
                        CheckoutSettings checkoutSettings3 = checkout3.getCheckoutSettings();
                        if (checkoutSettings3 != null) {
                            currentReadMethod = checkoutSettings3.getItemReadMethod();
                        }
                    }
                }
                return currentReadMethod == CheckoutReadMethod.RFID && context.getPackageManager().hasSystemFeature("android.hardware.nfc");
            }
            // remoteConfig.activate() runs before every remote lookup in this switch; keep that order
            // when adding cases.
            case 9: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.HOME_SCREEN_LIST_SWAP.getKey());
            }
            case 10: {
                // MULTIPLE_ACCOUNTS: when the parent data marks a consortium (a null mark counts
                // as no), the parent's multi-account setting decides; otherwise the library's own
                // setting does.
                ParentLibraryInformation parentConsortiumInformation = storage.getParentConsortiumInformation2();
                Consortium consortium;
                boolean isConsortium;
                if (parentConsortiumInformation != null && (consortium = parentConsortiumInformation.getConsortium()) != null) {
                    isConsortium = Intrinsics.areEqual(consortium.isConsortium(), Boolean.TRUE);
                } else {
                    isConsortium = false;
                }
                Boolean multiAccountEnabled;
                if (isConsortium) {
                    ParentLibraryInformation parentConsortiumInformation2 = storage.getParentConsortiumInformation2();
                    if (parentConsortiumInformation2 == null) {
                        return false;
                    }
                    multiAccountEnabled = parentConsortiumInformation2.isMultiAccountEnabled();
                } else {
                    LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                    if (libraryGatewayData == null) {
                        return false;
                    }
                    multiAccountEnabled = libraryGatewayData.isMultipleAccountEnabled();
                }
                // A missing setting means off, and the Boolean is unboxed only after this check.
                if (multiAccountEnabled == null) {
                    return false;
                }
                return multiAccountEnabled;
            }
            // EVENTS_SEARCH needs both the library's events switch and the remote key. The &&
            // skips the remote read when events are off, though activate() has already run.
            case 11: {
                remoteConfig.activate();
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                return (libraryGatewayData != null ? libraryGatewayData.isEventsEnabled() : false)
                        && remoteConfig.getBoolean(FeatureKey.SEARCH_EVENTS.getKey());
            }
            case 12: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.SAVED_SEARCHES.getKey());
            }
            case 13: {
                // ONLINE_RESOURCES here, and BLOG_POSTS and NEWS below, are on when the gateway's
                // web content type list contains the matching ContentType value; null data or a
                // null list gives false.
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    List<String> webContentTypes = libraryGatewayData.getWebContentTypes();
                    return webContentTypes != null && webContentTypes.contains(ContentType.ONLINE_RESOURCES.getValue());
                }
                return false;
            }
            case 14: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    List<String> webContentTypes = libraryGatewayData.getWebContentTypes();
                    return webContentTypes != null && webContentTypes.contains(ContentType.BLOGS.getValue());
                }
                return false;
            }
            case 15: {
                LibraryInformation libraryGatewayData = storage.getLibraryGatewayData2();
                if (libraryGatewayData != null) {
                    List<String> webContentTypes = libraryGatewayData.getWebContentTypes();
                    return webContentTypes != null && webContentTypes.contains(ContentType.NEWS.getValue());
                }
                return false;
            }
            case 16: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.HOME_CUSTOMIZATION.getKey());
            }
            case 17: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.RATE_SHELVES.getKey());
            }
            case 18: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.MULTI_ACCOUNT_FOR_SELF_CHECKOUT.getKey());
            }
            case 19: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.SEARCH_AND_BROWSE.getKey());
            }
            case 20: {
                remoteConfig.activate();
                return remoteConfig.getBoolean(FeatureKey.MIRONIX_SUPPORT.getKey());
            }
            default:
                // Reached only by an ordinal outside 0 to 20, that is, a FeatureFlag constant
                // added without a matching case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Calls activate() and then returns the GA4 key string as the pair's first value and the IV
     * string as its second.
     */
    @Override
    public final Pair getAnalyticsConfig() {
        FirebaseRemoteConfig config = this.remoteConfig;
        config.activate();
        String key = config.getString(Ga4Key.GA4_KEY.getKey());
        String iv = config.getString(Ga4Key.GA4_IV.getKey());
        return new Pair(key, iv);
    }

    /**
     * Calls activate() and parses the search-categories JSON, returning null when the fetched
     * string has no characters.
     */
    @Override
    public final SearchCategoryModel getSearchCategories() {
        FirebaseRemoteConfig config = this.remoteConfig;
        config.activate();
        String categoryString = config.getString(ConfigKey.SEARCH_CATEGORIES.getKey());
        if (categoryString.length() > 0) {
            // A new Gson is built on every call. Registering the adapter sends CategoryType values
            // through CategoryTypeDeserializer, so an unknown category string throws
            // IllegalArgumentException out of this method.
            return new GsonBuilder().registerTypeAdapter(CategoryType.class, new CategoryTypeDeserializer()).create().fromJson(categoryString, SearchCategoryModel.class);
        }
        return null;
    }
}
