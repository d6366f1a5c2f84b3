/*
 * Holds a username and password pair as an immutable value whose equality, hash and text form all
 * come from both fields, so two instances with the same strings, or both null, count as the same
 * credential.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.support.ValueUtils;

public final class Credential {

    public final String username;
    public final String password;

    public Credential(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Credential)) return false;

        Credential credential = (Credential) obj;
        // areEqual compares two nulls as equal and otherwise calls equals, so a null field never
        // throws here.
        return Intrinsics.areEqual(this.username, credential.username) &&
               Intrinsics.areEqual(this.password, credential.password);
    }

    @Override
    public final int hashCode() {
        String str = this.username;
        // Example: username "a" (hash 97) with a null password gives 97 * 31 + 0 = 3007; two null
        // fields give 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        return hash + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Credential(username=");
        sb.append(this.username);
        sb.append(", password=");
        return ValueUtils.appendTwo(sb, this.password, ")");
    }
}
