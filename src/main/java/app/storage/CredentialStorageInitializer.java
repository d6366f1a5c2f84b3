/*
 * Runs the two deferred actions of CredentialStorage2, picked by the index fixed at construction.
 * Index 0 opens the encrypted file storedCredentials with the storage's master key, encrypting key
 * names with AES-256-SIV and values with AES-256-GCM, and returns the SharedPreferences. Any other
 * index empties that file and returns Unit.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class CredentialStorageInitializer implements Function0 {
    public final int index;
    public final CredentialStorage2 storage;

    public CredentialStorageInitializer(CredentialStorage2 storage, int i) {
        this.index = i;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                CredentialStorage2 instance = this.storage;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                EncryptedSharedPreferences.PrefKeyEncryptionScheme sivAlgorithm = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                EncryptedSharedPreferences.PrefValueEncryptionScheme gcmAlgorithm = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
                Context context = instance.context;
                try {
                // Security or I/O failures surface as IllegalStateException to whoever first reads
                // the lazy, and the lazy tries again on its next read.
                SharedPreferences preferences = EncryptedSharedPreferences.create(context, "storedCredentials", instance.encryptedPrefs, sivAlgorithm, gcmAlgorithm);
                return preferences;
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            default:
                // Reading prefsLazy opens the file if nothing has yet; apply updates the in-memory
                // preferences at once and writes to disk in the background.
                CredentialStorage2 instance2 = this.storage;
                Intrinsics.checkNotNullParameter(instance2, "this$0");
                ((SharedPreferences) instance2.prefsLazy.getValue()).edit().clear().apply();
                return Unit.INSTANCE;
        }
    }
}
