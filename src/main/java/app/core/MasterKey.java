/*
 * Holds a single string in keyAlias and a mode number recording which constructor built it. The
 * same string serves as the SQL text from getSql, as the fallback CDN address in getBaseUrl, and
 * as the alias looked up in the Android keystore when toString runs in mode 1.
 */
package app.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import app.api.HostSetting;
import app.cdn.CdnUrlProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class MasterKey implements CdnUrlProvider {
    public String keyAlias;
    // Kind of value held by this instance; decides the toString format.
    public final int mode;

    /**
     * Leaves keyAlias null and uses mode 3, which toString handles through its default branch.
     */
    public MasterKey() {
        this.mode = 3;
    }

    public MasterKey(String keyAlias, int mode) {
        this.mode = mode;
        this.keyAlias = keyAlias;
    }

    /**
     * Mode 0 reads the string from a string resource through this context.
     */
    public MasterKey(Context context) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131951648);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.keyAlias = string;
    }

    /**
     * Mode 2 keeps the query text as given and rejects null.
     */
    public MasterKey(String query) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(query, "query");
        this.keyAlias = query;
    }

    /**
     * Mode 1. The second argument must be a KeyGenParameterSpec or null, or the cast throws
     * ClassCastException.
     */
    public MasterKey(String keyAlias, Object keyGenParameterSpec) {
        this.mode = 1;
        this.keyAlias = keyAlias;
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
    }

    public String getSql() {
        return this.keyAlias;
    }

    /**
     * The CDN's base address: the cdn.url setting when given, else the address read in mode 0.
     */
    @Override
    public String getBaseUrl() {
        // A configured value takes precedence; otherwise keyAlias is returned, which is null after
        // the no-argument constructor.
        String configured = HostSetting.cdnBaseUrl();
        return configured != null ? configured : this.keyAlias;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                StringBuilder sb = new StringBuilder("MasterKey{keyAlias=");
                String alias = this.keyAlias;
                sb.append(alias);
                sb.append(", isKeyStoreBacked=");
                boolean isKeyStoreBacked = false;
                // A KeyStoreException, CertificateException, NoSuchAlgorithmException or
                // IOException leaves isKeyStoreBacked false. An alias missing from AndroidKeyStore
                // also prints isKeyStoreBacked=false.
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    isKeyStoreBacked = keyStore.containsAlias(alias);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException unused) {
                }
                sb.append(isKeyStoreBacked);
                sb.append("}");
                return sb.toString();
            case 4:
                // Mode 4 can only come from the (String, int) constructor, and wraps the string in
                // angle brackets, so alias abc prints as <abc>. Modes 0, 2, 3 and any other value
                // use Object.toString.
                return "<" + this.keyAlias + ">";
            default:
                return super.toString();

        }

    }
}
