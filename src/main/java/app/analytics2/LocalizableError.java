package app.analytics2;

import app.localization.LocalizedText;
import app.support.ValueUtils;
import app.support2.StringFormatter;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for an error shown through localization keys; titleKey and rawError may be null,
 * descriptionKey may not.
 */
public final class LocalizableError {
    public final String descriptionKey;
    public final String rawError;
    public final String titleKey;
    /** The analytics event logged when this error is shown (the login screen logs it); null for none. */
    public String eventName;

    public LocalizableError(String descriptionKey, String titleKey, String rawError) {
        Intrinsics.checkNotNullParameter(descriptionKey, "descriptionKey");
        this.descriptionKey = descriptionKey;
        this.titleKey = titleKey;
        this.rawError = rawError;
    }

    /** The description key, under the name the Kotlin callers read it by. */
    public final String getKey() {
        return this.descriptionKey;
    }

    public final boolean isUnderMaintenance() {
        // Only the description key decides maintenance status; title and raw text are ignored.
        return Intrinsics.areEqual(this.descriptionKey, ErrorMessage.UNDER_MAINTENANCE_ERROR.getKey());
    }

    /**
     * Always formats with an empty variable map, so placeholders in the description text get no
     * substitutions.
     */
    public static String resolveDescription(LocalizableError localizableError, LocalizedText stringsDataSource) {
        HashMap variables = new HashMap<>();
        // Throws NullPointerException when the error is null.
        localizableError.getClass();
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        return StringFormatter.format(stringsDataSource, localizableError.descriptionKey, variables);
    }

    /** The instance form the Kotlin callers use (`error.resolveDescription(strings)`). */
    public final String resolveDescription(LocalizedText stringsDataSource) {
        return resolveDescription(this, stringsDataSource);
    }

    /**
     * The error as it is shown: the same keys, with the description resolved through
     * stringsDataSource as its raw text.
     */
    public final LocalizableError displayError(LocalizedText stringsDataSource) {
        return new LocalizableError(this.descriptionKey, this.titleKey, resolveDescription(this, stringsDataSource));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizableError)) {
            return false;
        }
        LocalizableError localizableError = (LocalizableError) other;
        return Intrinsics.areEqual(this.descriptionKey, localizableError.descriptionKey) && Intrinsics.areEqual(this.titleKey, localizableError.titleKey) && Intrinsics.areEqual(this.rawError, localizableError.rawError);
    }

    public int hashCode() {
        // Standard 31-multiplier combination; null title or raw contributes 0, matching equals on
        // all three fields.
        int hash = this.descriptionKey.hashCode() * 31;
        String title = this.titleKey;
        int combined = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String raw = this.rawError;
        return combined + (raw != null ? raw.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LocalizableError(descriptionKey=");
        sb.append(this.descriptionKey);
        sb.append(", titleKey=");
        sb.append(this.titleKey);
        sb.append(", rawError=");
        return ValueUtils.appendTwo(sb, this.rawError, ")");
    }

    /**
     * Bit 2 of mask drops titleKey to null (a default-argument flag); rawError is always null
     * here.
     */
    public LocalizableError(String descriptionKey, int mask, String titleKey) {
        this(descriptionKey, (mask & 2) != 0 ? null : titleKey, null);
    }

    /**
     * Description only; title and raw error stay null.
     */
    public LocalizableError(String descriptionKey) {
        this(descriptionKey, null, null);
    }
}
