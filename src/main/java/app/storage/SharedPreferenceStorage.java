package app.storage;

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
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$cookies$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$currentUserPermissions$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$currentUserRoles$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$gaIds$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$hiddenDisclaimerForUsersList$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$homeCustomizationSettings$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$libraryGatewayData$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$parentConsortiumInformation$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$preferredEventFilters$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$preferredLocationIdentifiers$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$previousMultiAccountState$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$readMessagesData$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$selectedEnvironment$2;
import com.selsanex.core.helpers.sharedpreferences.SharedPreferenceStorage$toolTipList$2;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.PreferenceDelegate;
import app.analytics2.ObjectPreferenceDelegate;

import androidx.security.crypto.MasterKey;

import app.delegates.MultiPreferenceDelegate;


/**
 * Typed access to many values kept in one encrypted preferences file. Each field names its key;
 * the file opens on the first read or write of any field.
 */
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

    public final Context context;
    public final MasterKey encryptedPrefs;
    public final PreferenceDelegate currentUserId;
    public final PreferenceDelegate accountId;
    public final PreferenceDelegate userType;
    public final PreferenceDelegate encodedId;
    public final PreferenceDelegate accountBarcode;
    public final MultiPreferenceDelegate accountExpirationDate;
    public final PreferenceDelegate userDisplayName;
    public final PreferenceDelegate assignedColor;
    public final PreferenceDelegate avatarUrl;
    public final PreferenceDelegate lastEngagementTime;
    public final ObjectPreferenceDelegate cookies;
    public final ObjectPreferenceDelegate previousMultiAccountState;
    public final PreferenceDelegate selectedLibraryIdentifier;
    public final PreferenceDelegate selectedMironixMember;
    public final PreferenceDelegate temporarySelectedMironixMember;
    public final PreferenceDelegate parentMironixDomain;
    public final ObjectPreferenceDelegate selectedEnvironment;
    public final ObjectPreferenceDelegate readMessagesData;
    public final ObjectPreferenceDelegate preferredEventFilters;
    public final ObjectPreferenceDelegate preferredLocationIdentifiers;
    public final ObjectPreferenceDelegate libraryGatewayData;
    public final ObjectPreferenceDelegate parentConsortiumInformation;
    public final ObjectPreferenceDelegate currentUserRoles;
    public final ObjectPreferenceDelegate currentUserPermissions;
    public final ObjectPreferenceDelegate gaIds;
    public final ObjectPreferenceDelegate homeCustomizationSettings;
    public final ObjectPreferenceDelegate hiddenDisclaimerForUsersList;
    public final ObjectPreferenceDelegate toolTipList;
    public final SharedPreferenceStorageInitializer resetAction;
    public final SharedPreferenceStorageInitializer clearTemporaryConsortiumAction;

    public SharedPreferenceStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The key is built eagerly here, while the file itself opens lazily through prefsLazy.
        MasterKey.Builder builder = new MasterKey.Builder(context);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        encryptedPrefs = builder.build();

        SharedPreferenceStorageInitializer initializer = new SharedPreferenceStorageInitializer(this, 0);
        // All delegates share this one holder, so the file is opened once.
        Lazy prefsLazy = LazyKt.lazy(initializer);
        // Stored keys can differ from field names, e.g. "currentUserID" and "accountID"; renaming
        // a key loses data already saved under the old one.
        currentUserId = new PreferenceDelegate(prefsLazy, "currentUserID");
        accountId = new PreferenceDelegate(prefsLazy, "accountID");
        userType = new PreferenceDelegate(prefsLazy, "userType");
        encodedId = new PreferenceDelegate(prefsLazy, "encodedId");
        accountBarcode = new PreferenceDelegate(prefsLazy, "accountBarcode");
        // Built from an index and the holder rather than a key name; 5 matches the
        // accountExpirationDate entry in delegatedProperties.
        accountExpirationDate = new MultiPreferenceDelegate(5, prefsLazy);
        userDisplayName = new PreferenceDelegate(prefsLazy, "userDisplayName");
        assignedColor = new PreferenceDelegate(prefsLazy, "assignedColor");
        avatarUrl = new PreferenceDelegate(prefsLazy, "avatarUrl");
        lastEngagementTime = new PreferenceDelegate(prefsLazy, "lastEngagementTime");
        cookies = new ObjectPreferenceDelegate(prefsLazy, "cookies", new SharedPreferenceStorage$cookies$2());
        previousMultiAccountState = new ObjectPreferenceDelegate(prefsLazy, "previousMultiAccountState", new SharedPreferenceStorage$previousMultiAccountState$2());
        selectedLibraryIdentifier = new PreferenceDelegate(prefsLazy, "selectedLibraryIdentifier");
        selectedMironixMember = new PreferenceDelegate(prefsLazy, "selectedMironixMember");
        // Stored as "tempSelectedMironixMember".
        temporarySelectedMironixMember = new PreferenceDelegate(prefsLazy, "tempSelectedMironixMember");
        parentMironixDomain = new PreferenceDelegate(prefsLazy, "parentMironixDomain");
        selectedEnvironment = new ObjectPreferenceDelegate(prefsLazy, "selectedEnvironment", new SharedPreferenceStorage$selectedEnvironment$2());
        // Stored as "readMessages".
        readMessagesData = new ObjectPreferenceDelegate(prefsLazy, "readMessages", new SharedPreferenceStorage$readMessagesData$2());
        preferredEventFilters = new ObjectPreferenceDelegate(prefsLazy, "preferredEventFilters", new SharedPreferenceStorage$preferredEventFilters$2());
        preferredLocationIdentifiers = new ObjectPreferenceDelegate(prefsLazy, "preferredLocationIdentifiers", new SharedPreferenceStorage$preferredLocationIdentifiers$2());
        libraryGatewayData = new ObjectPreferenceDelegate(prefsLazy, "libraryGatewayData", new SharedPreferenceStorage$libraryGatewayData$2());
        parentConsortiumInformation = new ObjectPreferenceDelegate(prefsLazy, "parentConsortiumInformation", new SharedPreferenceStorage$parentConsortiumInformation$2());
        currentUserRoles = new ObjectPreferenceDelegate(prefsLazy, "currentUserRoles", new SharedPreferenceStorage$currentUserRoles$2());
        currentUserPermissions = new ObjectPreferenceDelegate(prefsLazy, "currentUserPermissions", new SharedPreferenceStorage$currentUserPermissions$2());
        gaIds = new ObjectPreferenceDelegate(prefsLazy, "gaIds", new SharedPreferenceStorage$gaIds$2());
        homeCustomizationSettings = new ObjectPreferenceDelegate(prefsLazy, "homeCustomizationSettings", new SharedPreferenceStorage$homeCustomizationSettings$2());
        hiddenDisclaimerForUsersList = new ObjectPreferenceDelegate(prefsLazy, "hiddenDisclaimerForUsersList", new SharedPreferenceStorage$hiddenDisclaimerForUsersList$2());
        toolTipList = new ObjectPreferenceDelegate(prefsLazy, "toolTipList", new SharedPreferenceStorage$toolTipList$2());
        // Index 1: reset of signed-in user data.
        resetAction = new SharedPreferenceStorageInitializer(this, 1);
        // Index 2: clears both the selected and the temporary mironix member.
        clearTemporaryConsortiumAction = new SharedPreferenceStorageInitializer(this, 2);
    }

    /**
     * Each getter passes the delegatedProperties entry for its own field; the index must stay in
     * step with that array.
     */
    public final String getAccountBarcode2() {
        KProperty property = delegatedProperties[4];
        return accountBarcode.getString2(this, property);
    }

    public final long getAccountId2() {
        KProperty property = delegatedProperties[1];
        return accountId.getLong2(this, property);
    }

    public final long getCurrentUserId2() {
        KProperty property = delegatedProperties[0];
        return currentUserId.getLong2(this, property);
    }

    public final List getHomeCustomizationSettings2() {
        KProperty property = delegatedProperties[25];
        return (List) homeCustomizationSettings.getValue(this, property);
    }

    public final LibraryInformation getLibraryGatewayData2() {
        KProperty property = delegatedProperties[20];
        return (LibraryInformation) libraryGatewayData.getValue(this, property);
    }

    public final ParentLibraryInformation getParentConsortiumInformation2() {
        KProperty property = delegatedProperties[21];
        return (ParentLibraryInformation) parentConsortiumInformation.getValue(this, property);
    }

    public final EventsFilterPreferences getPreferredEventFilters2() {
        KProperty property = delegatedProperties[18];
        return (EventsFilterPreferences) preferredEventFilters.getValue(this, property);
    }

    public final List getPreferredLocationIdentifiers2() {
        KProperty property = delegatedProperties[19];
        return (List) preferredLocationIdentifiers.getValue(this, property);
    }

    public final ArrayList getReadMessagesData2() {
        KProperty property = delegatedProperties[17];
        return (ArrayList) readMessagesData.getValue(this, property);
    }

    public final String getSelectedMironixMember2() {
        KProperty property = delegatedProperties[13];
        return selectedMironixMember.getString2(this, property);
    }

    public final Environment getSelectedEnvironment2() {
        KProperty property = delegatedProperties[16];
        return (Environment) selectedEnvironment.getValue(this, property);
    }

    public final String getSelectedLibraryIdentifier2() {
        KProperty property = delegatedProperties[12];
        return selectedLibraryIdentifier.getString2(this, property);
    }

    public final String getTemporarySelectedMironixMember2() {
        KProperty property = delegatedProperties[14];
        return temporarySelectedMironixMember.getString2(this, property);
    }

    public final ArrayList getToolTipList2() {
        KProperty property = delegatedProperties[27];
        return (ArrayList) toolTipList.getValue(this, property);
    }

    public final String getUserDisplayName2() {
        KProperty property = delegatedProperties[6];
        return userDisplayName.getString2(this, property);
    }

    /**
     * Replaces the stored list under "readMessages"; the same index, 17, is used by
     * getReadMessagesData2.
     */
    public final void setReadMessagesData(ArrayList arrayList) {
        KProperty property = delegatedProperties[17];
        readMessagesData.setValue(this, property, arrayList);
    }

    /**
     * Null clears the temporary member, as the index 2 action does.
     */
    public final void setTemporarySelectedMironixMember(String value) {
        KProperty property = delegatedProperties[14];
        temporarySelectedMironixMember.setString(this, property, value);
    }
}
