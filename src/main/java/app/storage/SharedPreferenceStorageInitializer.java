/*
 * Carries out the three deferred actions of SharedPreferenceStorage, picked by the index fixed at
 * construction: opening its encrypted file, clearing the user's session values, and clearing the
 * member choice. The storage builds one instance per index and keeps them, so one object may run
 * many times; only the index-0 instance runs inside a Kotlin lazy, which limits it to one run.
 * Clearing works field by field through the storage's own delegates and delegatedProperties
 * entries, so each entry is written with the same key and conversion as its normal setter.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Lazy action for SharedPreferenceStorage; index 0 opens the encrypted file, 1 resets signed-in
 * user data, any other value clears the selected mironix member.
 */
public final class SharedPreferenceStorageInitializer implements Function0 {
    /**
     * Set once; the storage's constructor passes 0 for its lazy, 1 for resetAction and 2 for
     * clearTemporaryConsortiumAction.
     */
    public final int index;
    public final SharedPreferenceStorage storage;

    public SharedPreferenceStorageInitializer(SharedPreferenceStorage storage, int i) {
        this.index = i;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                SharedPreferenceStorage instance = this.storage;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                EncryptedSharedPreferences.PrefKeyEncryptionScheme sivAlgorithm = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                EncryptedSharedPreferences.PrefValueEncryptionScheme gcmAlgorithm = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
                Context context = instance.context;
                try {
                // The same key schemes as CredentialStorage2 but a different file, storedValues,
                // so the two stores share no entries.
                SharedPreferences preferences = EncryptedSharedPreferences.create(context, "storedValues", instance.encryptedPrefs, sivAlgorithm, gcmAlgorithm);
                return preferences;
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                instance = this.storage;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                KProperty[] properties = SharedPreferenceStorage.delegatedProperties;
                // The ids are written as 0L rather than null because their setter takes a
                // primitive long; each line is a separate write through its delegate and matching
                // table entry.
                instance.accountId.setLong(instance, properties[1], 0L);
                instance.currentUserId.setLong(instance, properties[0], 0L);
                instance.userType.setString(instance, properties[2], null);
                instance.currentUserRoles.setValue(instance, properties[22], null);
                instance.currentUserPermissions.setValue(instance, properties[23], null);
                instance.userDisplayName.setString(instance, properties[6], null);
                // The expiration date goes through its MultiPreferenceDelegate with entry 5, as
                // setAccountExpirationDate does.
                instance.accountExpirationDate.setValue(instance, properties[5], null);
                instance.accountBarcode.setString(instance, properties[4], null);
                instance.preferredEventFilters.setValue(instance, properties[18], null);
                instance.preferredLocationIdentifiers.setValue(instance, properties[19], null);
                instance.encodedId.setString(instance, properties[3], null);
                instance.hiddenDisclaimerForUsersList.setValue(instance, properties[26], null);
                instance.cookies.setValue(instance, properties[10], null);
                // Thirteen entries are cleared; library selection, environment, read messages,
                // tooltips, home settings, colour, avatar, engagement time and the member choices
                // keep their values.
                return Unit.INSTANCE;
            default:
                instance = this.storage;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                // Index 13 is selectedMironixMember; the temporary member is cleared as well so
                // no stale choice remains.
                instance.selectedMironixMember.setString(instance, SharedPreferenceStorage.delegatedProperties[13], null);
                // Goes through the public setter, which writes entry 14.
                instance.setTemporarySelectedMironixMember(null);
                return Unit.INSTANCE;
        }
    }

    /** Runs the action; the name CardLoginRepository clears the session fields by (kind 1). */
    public final void clear() {
        // The result of invoke is dropped, so calling clear on an index-0 instance opens a
        // preferences object and discards it.
        invoke();
    }
}
