package app.barcode.internal;

import app.analytics2.LocalizableError;
import app.localization.LocalizedText;

/**
 * The error's description as the view models show it: LocalizableError.resolveDescription under
 * the name their status-text mappings call.
 */
public final class ErrorDescriptionResolver {
    private ErrorDescriptionResolver() {
    }

    public static String resolve(LocalizableError error, LocalizedText stringsDataSource) {
        return LocalizableError.resolveDescription(error, stringsDataSource);
    }
}
