/*
 * Keeps the signed-in user's account data and app settings in one encrypted preferences file,
 * storedValues, opened lazily on first use by the index-0 SharedPreferenceStorageInitializer. Each
 * stored value has a delegate bound to a preference key, plain values through PreferenceDelegate
 * and structured ones through ObjectPreferenceDelegate with a type token, and every accessor hands
 * the delegate this storage and its entry from delegatedProperties. Many getters are second names
 * for the same entry, and several delegate fields are one object under two names, so a write
 * through any name is seen by all. Two further initializer actions clear the user's session values
 * and the member choice.
 */
package app.storage;

import com.selsanex.core.datamodels.TooltipUseCase;
import com.selsanex.core.datamodels.ReadMessageData;
import com.selsanex.core.datamodels.GAModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import android.content.Context;

import kotlin.reflect.KProperty;

import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.helpers.qahelpers.Environment;
import com.selsanex.core.helpers.sharedpreferences.CookiesTypeToken;
import com.selsanex.core.helpers.sharedpreferences.CurrentUserPermissionsTypeToken;
import com.selsanex.core.helpers.sharedpreferences.CurrentUserRolesTypeToken;
import com.selsanex.core.helpers.sharedpreferences.GaIdsTypeToken;
import com.selsanex.core.helpers.sharedpreferences.HiddenDisclaimerForUsersListTypeToken;
import com.selsanex.core.helpers.sharedpreferences.HomeCustomizationSettingsTypeToken;
import com.selsanex.core.helpers.sharedpreferences.LibraryGatewayDataTypeToken;
import com.selsanex.core.helpers.sharedpreferences.ParentConsortiumInformationTypeToken;
import com.selsanex.core.helpers.sharedpreferences.PreferredEventFiltersTypeToken;
import com.selsanex.core.helpers.sharedpreferences.PreferredLocationIdentifiersTypeToken;
import com.selsanex.core.helpers.sharedpreferences.PreviousMultiAccountStateTypeToken;
import com.selsanex.core.helpers.sharedpreferences.ReadMessagesDataTypeToken;
import com.selsanex.core.helpers.sharedpreferences.SelectedEnvironmentTypeToken;
import com.selsanex.core.helpers.sharedpreferences.ToolTipListTypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.analytics2.PreferenceDelegate;
import app.analytics2.ObjectPreferenceDelegate;

import androidx.security.crypto.MasterKey;

import app.delegates.MultiPreferenceDelegate;


public final class SharedPreferenceStorage {

    /**
     * Order matters: getters, setters and the reset action refer to entries by index, e.g. 0 is
     * currentUserId and 14 is temporarySelectedMironixMember. Appending is the only change that
     * keeps existing indexes.
     */
    public static final KProperty[] delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "currentUserId", "getCurrentUserId()J", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "accountId", "getAccountId()J", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "userType", "getUserType()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "encodedId", "getEncodedId()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "accountBarcode", "getAccountBarcode()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "accountExpirationDate", "getAccountExpirationDate()Ljava/util/Date;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "userDisplayName", "getUserDisplayName()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "assignedColor", "getAssignedColor()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "lastEngagementTime", "getLastEngagementTime()J", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "cookies", "getCookies()Ljava/util/List;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "previousMultiAccountState", "getPreviousMultiAccountState()Lcom/selsanex/core/helpers/sharedpreferences/PreviousMultiAccountState;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "selectedLibraryIdentifier", "getSelectedLibraryIdentifier()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "selectedMironixMember", "getSelectedMironixMember()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "temporarySelectedMironixMember", "getTemporarySelectedMironixMember()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "parentMironixDomain", "getParentMironixDomain()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "selectedEnvironment", "getSelectedEnvironment()Lcom/selsanex/core/helpers/qahelpers/Environment;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "readMessagesData", "getReadMessagesData()Ljava/util/ArrayList;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "preferredEventFilters", "getPreferredEventFilters()Lcom/selsanex/core/datamodels/EventsFilterPreferences;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "preferredLocationIdentifiers", "getPreferredLocationIdentifiers()Ljava/util/List;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "libraryGatewayData", "getLibraryGatewayData()Lcom/selsanex/core/datamodels/LibraryInformation;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "parentConsortiumInformation", "getParentConsortiumInformation()Lcom/selsanex/core/datamodels/ParentLibraryInformation;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "currentUserRoles", "getCurrentUserRoles()Ljava/util/List;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "currentUserPermissions", "getCurrentUserPermissions()Ljava/util/List;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "gaIds", "getGaIds()Ljava/util/List;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "homeCustomizationSettings", "getHomeCustomizationSettings()Ljava/util/List;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "hiddenDisclaimerForUsersList", "getHiddenDisclaimerForUsersList()Ljava/util/Set;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "toolTipList", "getToolTipList()Ljava/util/ArrayList;", 0))
    };

    /** The delegate table under the name SettingsViewModel reads it by. */
    public static final KProperty[] $$delegatedProperties = delegatedProperties;

    /**
     * Kept for the index-0 initializer, which opens the file with it when the lazy value is first
     * read.
     */
    public final Context context;
    /**
     * Holds the master key that the initializer passes to EncryptedSharedPreferences.create.
     */
    public final MasterKey encryptedPrefs;
    /**
     * Package-private so SharedPreferenceStorageInitializer, in the same package, can write it
     * directly when it resets session values.
     */
    final PreferenceDelegate currentUserId;
    final PreferenceDelegate accountId;
    final PreferenceDelegate userType;
    final PreferenceDelegate encodedId;
    final PreferenceDelegate accountBarcode;
    /**
     * The only MultiPreferenceDelegate here; unlike the other delegates it is given no key string
     * in the constructor.
     */
    final MultiPreferenceDelegate accountExpirationDate;
    final PreferenceDelegate userDisplayName;
    final PreferenceDelegate assignedColor;
    final PreferenceDelegate avatarUrl;
    /** The assignedColor and avatarUrl delegates under the names SettingsViewModel reads them by. */
    public final PreferenceDelegate assignedColorDelegate;
    public final PreferenceDelegate avatarUrlDelegate;
    final PreferenceDelegate lastEngagementTime;
    final ObjectPreferenceDelegate cookies;
    final ObjectPreferenceDelegate previousMultiAccountState;
    final PreferenceDelegate selectedLibraryIdentifier;
    final PreferenceDelegate selectedMironixMember;
    final PreferenceDelegate temporarySelectedMironixMember;
    public final PreferenceDelegate parentMironixDomain;
    final ObjectPreferenceDelegate selectedEnvironment;
    final ObjectPreferenceDelegate readMessagesData;
    public final ObjectPreferenceDelegate preferredEventFilters;
    final ObjectPreferenceDelegate preferredLocationIdentifiers;
    public final ObjectPreferenceDelegate libraryGatewayData;
    final ObjectPreferenceDelegate parentConsortiumInformation;
    final ObjectPreferenceDelegate currentUserRoles;
    final ObjectPreferenceDelegate currentUserPermissions;
    final ObjectPreferenceDelegate gaIds;
    public final ObjectPreferenceDelegate homeCustomizationSettings;
    /** The home section order (homeCustomizationSettings) under the name the customization screen writes it by. */
    public final ObjectPreferenceDelegate homeOrderDelegate;
    final ObjectPreferenceDelegate hiddenDisclaimerForUsersList;
    public final ObjectPreferenceDelegate toolTipList;
    /** The tooltip list's delegate under the name HomeFragmentAction writes it through. */
    public final ObjectPreferenceDelegate toolTipListDelegate;
    /**
     * Runs the index-1 branch, which clears thirteen session entries and leaves library,
     * environment and display settings in place.
     */
    public final SharedPreferenceStorageInitializer resetAction;
    public final SharedPreferenceStorageInitializer clearTemporaryConsortiumAction;

    /**
     * A null context is rejected before any key work; the file itself is not opened in the
     * constructor.
     */
    public SharedPreferenceStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // No alias is given, so the builder's default alias names the keystore key, the same way
        // CredentialStorage2 builds its key.
        MasterKey.Builder builder = new MasterKey.Builder(context);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        try {
        // Assigned before the lazy is created because the initializer reads this field when it
        // first runs.
        encryptedPrefs = builder.build();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }

        SharedPreferenceStorageInitializer initializer = new SharedPreferenceStorageInitializer(this, 0);
        // One lazy instance is shared by all delegates, so every entry lives in the same file and
        // that file is opened at most once, on the first read or write of any entry.
        Lazy prefsLazy = LazyKt.lazy(initializer);
        // The key is "currentUserID", spelled differently from the property; changing the string
        // would read a different entry and lose values already stored.
        currentUserId = new PreferenceDelegate(prefsLazy, "currentUserID");
        // The key is "accountID", not the property name; the same care applies when renaming it.
        accountId = new PreferenceDelegate(prefsLazy, "accountID");
        userType = new PreferenceDelegate(prefsLazy, "userType");
        encodedId = new PreferenceDelegate(prefsLazy, "encodedId");
        accountBarcode = new PreferenceDelegate(prefsLazy, "accountBarcode");
        accountExpirationDate = new MultiPreferenceDelegate(5, prefsLazy);
        userDisplayName = new PreferenceDelegate(prefsLazy, "userDisplayName");
        assignedColor = new PreferenceDelegate(prefsLazy, "assignedColor");
        avatarUrl = new PreferenceDelegate(prefsLazy, "avatarUrl");
        // Same object as assignedColor, not a copy, so both names read and write the key
        // "assignedColor"; the same holds for avatarUrlDelegate.
        assignedColorDelegate = assignedColor;
        avatarUrlDelegate = avatarUrl;
        lastEngagementTime = new PreferenceDelegate(prefsLazy, "lastEngagementTime");
        cookies = new ObjectPreferenceDelegate(prefsLazy, "cookies", new CookiesTypeToken());
        previousMultiAccountState = new ObjectPreferenceDelegate(prefsLazy, "previousMultiAccountState", new PreviousMultiAccountStateTypeToken());
        selectedLibraryIdentifier = new PreferenceDelegate(prefsLazy, "selectedLibraryIdentifier");
        selectedMironixMember = new PreferenceDelegate(prefsLazy, "selectedMironixMember");
        // Stored as "tempSelectedMironixMember".
        temporarySelectedMironixMember = new PreferenceDelegate(prefsLazy, "tempSelectedMironixMember");
        parentMironixDomain = new PreferenceDelegate(prefsLazy, "parentMironixDomain");
        selectedEnvironment = new ObjectPreferenceDelegate(prefsLazy, "selectedEnvironment", new SelectedEnvironmentTypeToken());
        // The key is "readMessages", shorter than the property name; getReadMessages and
        // getReadMessagesData both read this one entry.
        readMessagesData = new ObjectPreferenceDelegate(prefsLazy, "readMessages", new ReadMessagesDataTypeToken());
        preferredEventFilters = new ObjectPreferenceDelegate(prefsLazy, "preferredEventFilters", new PreferredEventFiltersTypeToken());
        preferredLocationIdentifiers = new ObjectPreferenceDelegate(prefsLazy, "preferredLocationIdentifiers", new PreferredLocationIdentifiersTypeToken());
        libraryGatewayData = new ObjectPreferenceDelegate(prefsLazy, "libraryGatewayData", new LibraryGatewayDataTypeToken());
        parentConsortiumInformation = new ObjectPreferenceDelegate(prefsLazy, "parentConsortiumInformation", new ParentConsortiumInformationTypeToken());
        currentUserRoles = new ObjectPreferenceDelegate(prefsLazy, "currentUserRoles", new CurrentUserRolesTypeToken());
        currentUserPermissions = new ObjectPreferenceDelegate(prefsLazy, "currentUserPermissions", new CurrentUserPermissionsTypeToken());
        gaIds = new ObjectPreferenceDelegate(prefsLazy, "gaIds", new GaIdsTypeToken());
        homeCustomizationSettings = new ObjectPreferenceDelegate(prefsLazy, "homeCustomizationSettings", new HomeCustomizationSettingsTypeToken());
        // Same object as homeCustomizationSettings, so writes under either name land on the key
        // "homeCustomizationSettings".
        homeOrderDelegate = homeCustomizationSettings;
        hiddenDisclaimerForUsersList = new ObjectPreferenceDelegate(prefsLazy, "hiddenDisclaimerForUsersList", new HiddenDisclaimerForUsersListTypeToken());
        toolTipList = new ObjectPreferenceDelegate(prefsLazy, "toolTipList", new ToolTipListTypeToken());
        // Same object as toolTipList; a write through either field changes the one "toolTipList"
        // entry.
        toolTipListDelegate = toolTipList;
        resetAction = new SharedPreferenceStorageInitializer(this, 1);
        // Index 2: clears both the selected and the temporary mironix member.
        clearTemporaryConsortiumAction = new SharedPreferenceStorageInitializer(this, 2);
    }

    /**
     * Same read as getAccountBarcode, table entry 4; the reset action writes null here.
     */
    public final String getAccountBarcode2() {
        KProperty property = delegatedProperties[4];
        return accountBarcode.getString2(this, property);
    }

    /**
     * Same read as getAccountId, entry 1; the reset action writes 0L to this entry.
     */
    public final long getAccountId2() {
        KProperty property = delegatedProperties[1];
        return accountId.getLong2(this, property);
    }

    /**
     * Same read as getCurrentUserId and getUserId, entry 0.
     */
    public final long getCurrentUserId2() {
        KProperty property = delegatedProperties[0];
        return currentUserId.getLong2(this, property);
    }

    /**
     * Entry 25, returned as a raw List; the element type comes from the delegate's type token.
     */
    public final List getHomeCustomizationSettings2() {
        KProperty property = delegatedProperties[25];
        return (List) homeCustomizationSettings.getValue(this, property);
    }

    /**
     * Entry 20; the reset action does not touch it, so library data outlives a session reset.
     */
    public final LibraryInformation getLibraryGatewayData2() {
        KProperty property = delegatedProperties[20];
        return (LibraryInformation) libraryGatewayData.getValue(this, property);
    }

    /** The stored library information, under the name the custom links source (LazyViewModel) reads it by. */
    public final LibraryInformation getLibraryInformation() {
        // Goes through getLibraryGatewayData, so it reads entry 20 like getSavedData.
        return getLibraryGatewayData();
    }

    /** The stored library information, under the name the events filter reads it by (saved data means events may show). */
    public final LibraryInformation getSavedData() {
        return getLibraryGatewayData();
    }

    /** The stored parent consortium information, under the name the splash reads it by. */
    public final ParentLibraryInformation getStoredParentConsortiumInformation() {
        // Both this and getParentLibraryInformation read entry 21 through
        // getParentConsortiumInformation.
        return getParentConsortiumInformation();
    }

    /** The stored parent consortium information, under the name the card and library-switch screens read it by. */
    public final ParentLibraryInformation getParentLibraryInformation() {
        return getParentConsortiumInformation();
    }

    /** The selected library's identifier (null before one is chosen), under the name the library-switch screen reads it by. */
    public final String getSelectedLibrary() {
        // Reads entry 12 through getSelectedLibraryIdentifier.
        return getSelectedLibraryIdentifier();
    }

    /**
     * Entry 21, cast to ParentLibraryInformation; neither clear action touches it.
     */
    public final ParentLibraryInformation getParentConsortiumInformation2() {
        KProperty property = delegatedProperties[21];
        return (ParentLibraryInformation) parentConsortiumInformation.getValue(this, property);
    }

    /**
     * Entry 18; the reset action writes null here, so filters do not carry over to the next
     * session.
     */
    public final EventsFilterPreferences getPreferredEventFilters2() {
        KProperty property = delegatedProperties[18];
        return (EventsFilterPreferences) preferredEventFilters.getValue(this, property);
    }

    /**
     * Entry 19, also reachable as getPreferredIds and getOpenSlots; the reset action clears it.
     */
    public final List getPreferredLocationIdentifiers2() {
        KProperty property = delegatedProperties[19];
        return (List) preferredLocationIdentifiers.getValue(this, property);
    }

    /**
     * Entry 17, the "readMessages" key.
     */
    public final ArrayList getReadMessagesData2() {
        KProperty property = delegatedProperties[17];
        return (ArrayList) readMessagesData.getValue(this, property);
    }

    /**
     * Entry 13; the index-2 action writes null here.
     */
    public final String getSelectedMironixMember2() {
        KProperty property = delegatedProperties[13];
        return selectedMironixMember.getString2(this, property);
    }

    /**
     * Entry 16; no clear action touches it, so the chosen environment stays across resets.
     */
    public final Environment getSelectedEnvironment2() {
        KProperty property = delegatedProperties[16];
        return (Environment) selectedEnvironment.getValue(this, property);
    }

    /**
     * Entry 12, the same value getSelectedLibraryIdentifier, getSelectedLibrary and getLibraryName
     * return.
     */
    public final String getSelectedLibraryIdentifier2() {
        KProperty property = delegatedProperties[12];
        return selectedLibraryIdentifier.getString2(this, property);
    }

    /**
     * Entry 14, stored under "tempSelectedMironixMember".
     */
    public final String getTemporarySelectedMironixMember2() {
        KProperty property = delegatedProperties[14];
        return temporarySelectedMironixMember.getString2(this, property);
    }

    /**
     * Entry 27, returned as a raw ArrayList; getToolTipList reads the same entry with an element
     * type.
     */
    public final ArrayList getToolTipList2() {
        KProperty property = delegatedProperties[27];
        return (ArrayList) toolTipList.getValue(this, property);
    }

    /**
     * Entry 6, the value getSavedFullName also returns; the reset action writes null here.
     */
    public final String getUserDisplayName2() {
        KProperty property = delegatedProperties[6];
        return userDisplayName.getString2(this, property);
    }

    /**
     * Writes entry 17; the reset action leaves it alone, so read messages persist past a session
     * reset.
     */
    public final void setReadMessagesData(ArrayList arrayList) {
        KProperty property = delegatedProperties[17];
        readMessagesData.setValue(this, property, arrayList);
    }

    /**
     * Writes entry 14; the index-2 action calls this with null.
     */
    public final void setTemporarySelectedMironixMember(String value) {
        KProperty property = delegatedProperties[14];
        temporarySelectedMironixMember.setString(this, property, value);
    }

    // Property accessors: each reads or writes its delegatedProperties entry through its delegate.

    public final long getCurrentUserId() {
        return currentUserId.getLong2(this, delegatedProperties[0]);
    }

    public final void setCurrentUserId(long value) {
        // The reset action writes 0L through this same delegate and entry.
        currentUserId.setLong(this, delegatedProperties[0], value);
    }

    public final long getAccountId() {
        return accountId.getLong2(this, delegatedProperties[1]);
    }

    public final void setAccountId(long value) {
        accountId.setLong(this, delegatedProperties[1], value);
    }

    public final String getUserType() {
        return userType.getString2(this, delegatedProperties[2]);
    }

    /**
     * Entry 2; the reset action writes null here.
     */
    public final void setUserType(String value) {
        userType.setString(this, delegatedProperties[2], value);
    }

    public final String getEncodedId() {
        return encodedId.getString2(this, delegatedProperties[3]);
    }

    /**
     * Entry 3; the reset action writes null here.
     */
    public final void setEncodedId(String value) {
        encodedId.setString(this, delegatedProperties[3], value);
    }

    /** The account barcode, under the name the unregister confirmation (isValidBarcode) compares with. */
    public final String getStoredValue() {
        return getAccountBarcode();
    }

    public final String getAccountBarcode() {
        return accountBarcode.getString2(this, delegatedProperties[4]);
    }

    public final void setAccountBarcode(String value) {
        accountBarcode.setString(this, delegatedProperties[4], value);
    }

    public final Date getAccountExpirationDate() {
        // The date goes through MultiPreferenceDelegate rather than a keyed delegate; the reset
        // action writes null through the same delegate.
        return accountExpirationDate.getValue(this, delegatedProperties[5]);
    }

    public final void setAccountExpirationDate(Date value) {
        accountExpirationDate.setValue(this, delegatedProperties[5], value);
    }

    /** The saved display name, under the name the settings refresh reads it by. */
    public final String getSavedFullName() {
        return getUserDisplayName();
    }

    public final String getUserDisplayName() {
        return userDisplayName.getString2(this, delegatedProperties[6]);
    }

    public final void setUserDisplayName(String value) {
        userDisplayName.setString(this, delegatedProperties[6], value);
    }

    public final String getAssignedColor() {
        return assignedColor.getString2(this, delegatedProperties[7]);
    }

    public final void setAssignedColor(String value) {
        assignedColor.setString(this, delegatedProperties[7], value);
    }

    public final String getAvatarUrl() {
        return avatarUrl.getString2(this, delegatedProperties[8]);
    }

    public final void setAvatarUrl(String value) {
        avatarUrl.setString(this, delegatedProperties[8], value);
    }

    public final long getLastEngagementTime() {
        // Entry 9; neither clear action touches it.
        return lastEngagementTime.getLong2(this, delegatedProperties[9]);
    }

    public final void setLastEngagementTime(long value) {
        lastEngagementTime.setLong(this, delegatedProperties[9], value);
    }

    public final List getCookies() {
        return (List) cookies.getValue(this, delegatedProperties[10]);
    }

    /**
     * Entry 10; the reset action writes null here.
     */
    public final void setCookies(List value) {
        cookies.setValue(this, delegatedProperties[10], value);
    }

    public final FeatureToggle getPreviousMultiAccountState() {
        // The stored value is cast to FeatureToggle, so the result is DISABLED, ENABLED or null.
        return (FeatureToggle) previousMultiAccountState.getValue(this, delegatedProperties[11]);
    }

    public final void setPreviousMultiAccountState(FeatureToggle value) {
        previousMultiAccountState.setValue(this, delegatedProperties[11], value);
    }

    public final String getSelectedLibraryIdentifier() {
        return selectedLibraryIdentifier.getString2(this, delegatedProperties[12]);
    }

    /** The selected library's identifier, which deep links name the library by. */
    public final String getLibraryName() {
        return getSelectedLibraryIdentifier();
    }

    public final void setSelectedLibraryIdentifier(String value) {
        // Neither clear action writes entry 12, so the library choice outlives a session reset.
        selectedLibraryIdentifier.setString(this, delegatedProperties[12], value);
    }

    public final String getSelectedMironixMember() {
        return selectedMironixMember.getString2(this, delegatedProperties[13]);
    }

    public final void setSelectedMironixMember(String value) {
        // Entry 13; the index-2 action writes null here together with the temporary member.
        selectedMironixMember.setString(this, delegatedProperties[13], value);
    }

    public final String getTemporarySelectedMironixMember() {
        return temporarySelectedMironixMember.getString2(this, delegatedProperties[14]);
    }

    public final String getParentMironixDomain() {
        return parentMironixDomain.getString2(this, delegatedProperties[15]);
    }

    public final void setParentMironixDomain(String value) {
        // Entry 15; neither clear action touches it.
        parentMironixDomain.setString(this, delegatedProperties[15], value);
    }

    public final Environment getSelectedEnvironment() {
        return (Environment) selectedEnvironment.getValue(this, delegatedProperties[16]);
    }

    /**
     * Entry 16; kept across both clear actions.
     */
    public final void setSelectedEnvironment(Environment value) {
        selectedEnvironment.setValue(this, delegatedProperties[16], value);
    }

    public final ArrayList getReadMessagesData() {
        return (ArrayList) readMessagesData.getValue(this, delegatedProperties[17]);
    }

    /** The messages the user has opened, stored under "readMessages". */
    public final ArrayList<ReadMessageData> getReadMessages() {
        // Same entry 17 as getReadMessagesData, with the element type stated; the cast is
        // unchecked, so elements are not inspected here.
        return (ArrayList<ReadMessageData>) readMessagesData.getValue(this, delegatedProperties[17]);
    }

    public final void setReadMessages(List<ReadMessageData> value) {
        // The copy lets any List be passed to a setter that takes an ArrayList; for example a
        // two-item immutable list becomes a new two-item ArrayList, and null is passed on as null.
        setReadMessagesData(value != null ? new ArrayList<>(value) : null);
    }

    public final EventsFilterPreferences getPreferredEventFilters() {
        return (EventsFilterPreferences) preferredEventFilters.getValue(this, delegatedProperties[18]);
    }

    public final void setPreferredEventFilters(EventsFilterPreferences value) {
        // Entry 18; the reset action writes null here.
        preferredEventFilters.setValue(this, delegatedProperties[18], value);
    }

    public final List getPreferredLocationIdentifiers() {
        return (List) preferredLocationIdentifiers.getValue(this, delegatedProperties[19]);
    }

    public final void setPreferredLocationIdentifiers(List value) {
        // Entry 19; getPreferredIds, getOpenSlots and setOpenSlots all reach this entry.
        preferredLocationIdentifiers.setValue(this, delegatedProperties[19], value);
    }

    /** The preferred location codes, under the name the branch screen's loader uses. */
    public final List<String> getPreferredIds() {
        // Raw List from entry 19 returned as List<String>; no element check happens here.
        return getPreferredLocationIdentifiers();
    }

    /** The preferred location codes, under the name the location selection screen uses. */
    public final List<String> getOpenSlots() {
        return getPreferredLocationIdentifiers();
    }

    public final void setOpenSlots(List<String> value) {
        // Forwards to setPreferredLocationIdentifiers, so this writes entry 19.
        setPreferredLocationIdentifiers(value);
    }

    public final LibraryInformation getLibraryGatewayData() {
        return (LibraryInformation) libraryGatewayData.getValue(this, delegatedProperties[20]);
    }

    public final void setLibraryGatewayData(LibraryInformation value) {
        // Entry 20; not written by either clear action.
        libraryGatewayData.setValue(this, delegatedProperties[20], value);
    }

    public final ParentLibraryInformation getParentConsortiumInformation() {
        return (ParentLibraryInformation) parentConsortiumInformation.getValue(this, delegatedProperties[21]);
    }

    public final void setParentConsortiumInformation(ParentLibraryInformation value) {
        // Entry 21; not written by either clear action.
        parentConsortiumInformation.setValue(this, delegatedProperties[21], value);
    }

    public final List getCurrentUserRoles() {
        return (List) currentUserRoles.getValue(this, delegatedProperties[22]);
    }

    public final void setCurrentUserRoles(List value) {
        // Entry 22; the reset action writes null here.
        currentUserRoles.setValue(this, delegatedProperties[22], value);
    }

    public final List getCurrentUserPermissions() {
        return (List) currentUserPermissions.getValue(this, delegatedProperties[23]);
    }

    public final void setCurrentUserPermissions(List value) {
        // Entry 23; the reset action writes null here.
        currentUserPermissions.setValue(this, delegatedProperties[23], value);
    }

    public final List<GAModel> getGaIds() {
        // Entry 24, cast to a raw List and returned as List<GAModel>; neither clear action touches
        // it.
        return (List) gaIds.getValue(this, delegatedProperties[24]);
    }

    public final void setGaIds(List<GAModel> value) {
        gaIds.setValue(this, delegatedProperties[24], value);
    }

    public final List getHomeCustomizationSettings() {
        return (List) homeCustomizationSettings.getValue(this, delegatedProperties[25]);
    }

    public final void setHomeCustomizationSettings(List value) {
        // Entry 25; homeOrderDelegate writes the same entry.
        homeCustomizationSettings.setValue(this, delegatedProperties[25], value);
    }

    public final Set getHiddenDisclaimerForUsersList() {
        return (Set) hiddenDisclaimerForUsersList.getValue(this, delegatedProperties[26]);
    }

    public final void setHiddenDisclaimerForUsersList(Set value) {
        // Entry 26, a Set; the reset action writes null here.
        hiddenDisclaimerForUsersList.setValue(this, delegatedProperties[26], value);
    }

    public final ArrayList<TooltipUseCase> getToolTipList() {
        // Entry 27 with an unchecked cast to ArrayList<TooltipUseCase>; toolTipListDelegate
        // reaches the same entry.
        return (ArrayList<TooltipUseCase>) toolTipList.getValue(this, delegatedProperties[27]);
    }

    public final void setToolTipList(ArrayList value) {
        // Entry 27; neither clear action touches it.
        toolTipList.setValue(this, delegatedProperties[27], value);
    }

    public final void setLibraryGatewayData2(LibraryInformation value) {
        // Forwards to setLibraryGatewayData, writing entry 20.
        setLibraryGatewayData(value);
    }

    public final void setParentConsortiumInformation2(ParentLibraryInformation value) {
        // Forwards to setParentConsortiumInformation, writing entry 21.
        setParentConsortiumInformation(value);
    }

    /**
     * The signed-in patron's user id, the currentUserId entry.
     */
    public final long getUserId() {
        // Reads entry 0 through getCurrentUserId; after the reset action this entry holds 0L.
        return getCurrentUserId();
    }

    /**
     * The Kotlin companion object; the application component reads it before it builds the
     * storage.
     */
    public static final Companion Companion = new Companion();

    /**
     * Declares no members.
     */
    public static final class Companion {
    }
}
