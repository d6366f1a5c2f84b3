/*
 * Provides a Locale that is computed once, on first request, by an initializer chosen from the
 * constructor's variant and given this provider. The same Lazy is exposed as both locale and
 * passwordType. Reading either one triggers the single computation, and both then see the same
 * result.
 */
package app.analytics2;

import app.localization.PasswordTypeProvider;
import app.storage.SharedPreferenceStorage;
import app.systemmessage.SystemMessageDispatcher;
import app.ui.actions.CallbackDispatcher;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoredLocaleProvider implements LocaleProvider, PasswordTypeProvider {

    public final Lazy locale;
    /**
     * The same lazy value under the name the password-type readers use.
     */
    public final Lazy passwordType;
    public final SharedPreferenceStorage storage;

    public StoredLocaleProvider(SharedPreferenceStorage sharedPreferenceStorage, int variant) {
        // The variants differ only in the initializer backing the lazy locale.
        switch (variant) {
            // Only the value 1 selects this branch; every other variant, zero and negatives
            // included, takes the default branch.
            case 1: {
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                // storage is assigned before the initializer receives this, so an initializer that
                // reaches storage through the provider finds it already set.
                this.storage = sharedPreferenceStorage;
                SystemMessageDispatcher initializer = new SystemMessageDispatcher(1, this);
                this.locale = LazyKt.lazy(initializer);
                this.passwordType = this.locale;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                this.storage = sharedPreferenceStorage;
                CallbackDispatcher initializer = new CallbackDispatcher(27, this);
                this.locale = LazyKt.lazy(initializer);
                this.passwordType = this.locale;
                return;
            }
        }
    }

    @Override
    public Locale getLocale() {
        // The cast expects the initializer to yield a Locale. Any other result type would fail
        // here with a ClassCastException on the first read.
        return (Locale) this.locale.getValue();
    }
}
