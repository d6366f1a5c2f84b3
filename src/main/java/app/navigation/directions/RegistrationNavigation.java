/*
 * A login outcome carrying the registration URL plus the typed username and password, which the
 * login fragment copies into RegistrationActivity extras. Instances compare by value on all three
 * fields.
 */
package app.navigation.directions;

import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationNavigation extends LoginNavigation {
    public final String password;
    public final String url;
    public final String username;

    public RegistrationNavigation(String url, String username, String password) {
        // Only the URL is required to be non-null; username and password are stored as given.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationNavigation)) {
            return false;
        }
        RegistrationNavigation registrationNavigation = (RegistrationNavigation) obj;
        return Intrinsics.areEqual(this.url, registrationNavigation.url) && Intrinsics.areEqual(this.username, registrationNavigation.username) && Intrinsics.areEqual(this.password, registrationNavigation.password);
    }

    @Override
    public final int hashCode() {
        // Starts from the URL hash times 31, folds in the username through ValueUtils, then adds
        // the password hash.
        return this.password.hashCode() + ValueUtils.hashStringCombine(this.username, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ValueUtils.appendTwo(new StringBuilder("Registration(url=").append(this.url).append(", username=").append(this.username).append(", password="), this.password, ")");
    }
}
