/*
 * Stores one Credential in its own encrypted preferences file, storedCredentials. The constructor
 * creates the master key at once but wraps opening the file in a Kotlin lazy, so the file is first
 * touched on the first get, set or reset. Gets and sets pass through one ObjectPreferenceDelegate
 * under the key "credential", and reset clears every entry in that file through the index-1
 * initializer.
 */
package app.storage;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import android.content.Context;

import kotlin.reflect.KProperty;

import com.selsanex.core.helpers.sharedpreferences.CredentialTypeToken;

import app.analytics2.ObjectPreferenceDelegate;


import androidx.security.crypto.MasterKey;

public final class CredentialStorage2 implements CredentialStorage {

    public static final KProperty[] delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(CredentialStorage2.class, "credential", "getCredential()Lcom/selsanex/core/helpers/sharedpreferences/Credential;", 0))
    };
    public final Context context;
    public final MasterKey encryptedPrefs;
    public final ObjectPreferenceDelegate credentialProperty;
    public final CredentialStorageInitializer resetAction;
    public final Lazy prefsLazy;

    public CredentialStorage2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        MasterKey.Builder builder = new MasterKey.Builder(context);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        try {
        // Key creation or loading can fail with a security or I/O error; it is rethrown unchecked,
        // so construction fails rather than leaving a storage without its key.
        MasterKey encryptedSharedPreferences = builder.build();
        this.encryptedPrefs = encryptedSharedPreferences;
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }

        // Index 0 opens the file; the lazy runs it at most once, on the first getValue, after
        // context and encryptedPrefs are already set.
        CredentialStorageInitializer initializer = new CredentialStorageInitializer(this, 0);
        Lazy prefs = LazyKt.lazy(initializer);
        prefsLazy = prefs;

        credentialProperty = new ObjectPreferenceDelegate(prefs, "credential", new CredentialTypeToken());

        resetAction = new CredentialStorageInitializer(this, 1);
    }

    public final Credential getCredential2() {
        KProperty property = delegatedProperties[0];
        return (Credential) credentialProperty.getValue(this, property);
    }

    @Override
    public final Credential getCredential() {
        return getCredential2();
    }

    @Override
    public final void setCredential(Credential credential) {
        KProperty property = delegatedProperties[0];
        credentialProperty.setValue(this, property, credential);
    }

    @Override
    public final void reset() {
        resetAction.invoke();
    }
}
