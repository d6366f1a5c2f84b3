/*
 * Pairs each branch-detail label, from section headings to hours and contact fields, with a string
 * key that is set at construction and returned by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum BranchLabel {
    BRANCH_PLAN_VISIT("visitBranchPlanText"),
    BRANCH_CONTACT_INFORMATION("visitingBranchContactInformationSection"),
    BRANCH_CLOSURES("visitingBranchClosuresSection"),
    BRANCH_HOURS("visitingBranchHoursOfOperationSection"),
    BRANCH_FEATURES("visitingBranchFeaturesSection"),
    BRANCH_FACILITIES("visitingBranchFacilitiesSection"),
    BRANCH_ADDRESS("visitingBranchAddress"),
    /**
     * BRANCH_PHONE_ADDRESS returns "visitingBranchPhoneNumber"; callers receive the keys, not the
     * constant names.
     */
    BRANCH_PHONE_ADDRESS("visitingBranchPhoneNumber"),
    BRANCH_EMAIL_ADDRESS("visitingBranchEmailAddress"),
    BRANCH_CLOSED("closed"),
    BRANCH_CUSTOM_DETAILS("visitingBranchViewDetails"),
    BRANCH_SPECIAL_HOURS("visitingBranchSpecialHours"),
    BRANCH_TIMING("branchTiming"),
    BRANCH_OPENS_AT("opensAt"),
    BRANCH_CLOSES_AT("closesAt"),
    BRANCH_ALERT("locationAlertText"),
    BRANCH_EVENTS("visitingBranchLocalEventsSection"),
    BRANCH_VIEW_ALL_EVENTS("viewAllEvents");

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries<BranchLabel> entries = StringCaseUtils.enumEntries(BranchLabel.values());

    private final String key;

    BranchLabel(String key) {
        this.key = key;
    }

    /**
     * Final, so every constant returns exactly its declared key.
     */
    public final String getKey() {
        return this.key;
    }
}
