/*
 * Builds lookup tables that turn enum ordinals into small case numbers, the form Java uses to
 * compile a switch over an enum declared in another class. Each array is sized to its enum's
 * current constant count and indexed by ordinal. A constant that is given no entry reads 0, which
 * matches no case. Each assignment sits in its own try, so a constant missing at run time, which
 * shows up as NoSuchFieldError, skips only that entry instead of failing class initialization.
 */
package app.localization;

import com.selsanex.core.datamodels.CheckoutAccessPolicy;

public abstract class FeatureSwitchMap {
    /**
     * FeatureFlag case numbers follow this table's own order, not declaration order:
     * CUSTOM_LOCATION_URL, ordinal 6, maps to 1, and SUGGESTED_PURCHASES, ordinal 0, maps to 7.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * CheckoutAccessPolicy case numbers: DISABLED is 1, ENABLED_FOR_ALL 2, ENABLED_FOR_ALL_RFID 3,
     * and ENABLED_FOR_STAFF 4. LibraryFeatureGate's checkout rules test these exact numbers, so
     * renumbering here changes who may check out.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values(), so a FeatureFlag constant added later still fits and maps to 0.
        int[] featureMapping = new int[FeatureFlag.values().length];
        try {
            featureMapping[FeatureFlag.CUSTOM_LOCATION_URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.PREFERRED_LOCATIONS_DISPLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.PREFERRED_LOCATIONS_EDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.ACCOUNT_MESSAGES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.BORROWING_HISTORY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.INTERLIBRARY_LOANS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.SUGGESTED_PURCHASES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.CHECKOUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.RFID_CHECKOUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.HOME_SCREEN_LISTS_SWAP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.MULTIPLE_ACCOUNTS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.EVENTS_SEARCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.SAVED_SEARCH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.ONLINE_RESOURCES.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.BLOG_POSTS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.NEWS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.HOME_CUSTOMIZATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.RATE_SHELVES.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.MULTI_ACCOUNT_FOR_SELF_CHECKOUT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.SEARCH_AND_BROWSE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[FeatureFlag.MIRONIX_SUPPORT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = featureMapping;
        // A policy constant not listed here maps to 0, which the checkout rules treat as off.
        int[] policyMapping = new int[CheckoutAccessPolicy.values().length];
        try {
            policyMapping[CheckoutAccessPolicy.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyMapping[CheckoutAccessPolicy.ENABLED_FOR_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyMapping[CheckoutAccessPolicy.ENABLED_FOR_ALL_RFID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            policyMapping[CheckoutAccessPolicy.ENABLED_FOR_STAFF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = policyMapping;
    }
}
