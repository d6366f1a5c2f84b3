/*
 * Base of the splash screen errors, turning an error into the texts and icon shown to the user.
 * Each getter branches on the concrete type among AppDisabledError, MironixRemovedError,
 * GenericError and MaintenanceError, and throws NoWhenBranchMatchedException for any other
 * subclass. Texts are looked up through the LocalizedText passed in, which must not be null.
 */
package app.mironix;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.support2.StringFormatter;

import app.localization.LocalizedText;

import app.analytics2.CommonLabel;
import app.analytics2.ErrorMessage;
import app.analytics2.LibrarySelectLabel;
import app.analytics2.LocalizableError;

public abstract class ScreenError {
    public final String getButtonLabel(LocalizedText stringsDataSource) {
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        String key = null;
        // Disabled and removed errors share the visit-website label; generic and maintenance
        // errors share the refresh label.
        if (!(this instanceof AppDisabledError) && !(this instanceof MironixRemovedError)) {
            if (!(this instanceof GenericError) && !(this instanceof MaintenanceError)) {
                throw new NoWhenBranchMatchedException();
            }
            key = ErrorMessage.REFRESH_BUTTON.getKey();
            key = stringsDataSource.getStringOrDebugKey(key);
        } else {
            key = CommonLabel.VISIT_WEBSITE.getKey();
            key = stringsDataSource.getStringOrDebugKey(key);
        }
        return key;
    }

    public final int getIconResId() {
        int id;
        // Same two-way split as the button label: one fixed id for disabled or removed errors,
        // another for generic or maintenance errors.
        if (!(this instanceof AppDisabledError) && !(this instanceof MironixRemovedError)) {
            if (!(this instanceof GenericError) && !(this instanceof MaintenanceError)) {
                throw new NoWhenBranchMatchedException();
            }
            id = 2131230908;
        } else {
            id = 2131230917;
        }
        return id;
    }

    public final String getMessage(LocalizedText stringsDataSource) {
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        String key = null;
        // Generic and maintenance messages come from their wrapped LocalizableError, while
        // disabled and removed errors use fixed keys.
        if (this instanceof AppDisabledError) {
            key = ErrorMessage.APP_DISABLED_MESSAGE.getKey();
            key = stringsDataSource.getStringOrDebugKey(key);
        } else {
            if (this instanceof GenericError) {
                key = LocalizableError.resolveDescription(((GenericError) this).value, stringsDataSource);
            } else {
                if (this instanceof MaintenanceError) {
                    key = LocalizableError.resolveDescription(((MaintenanceError) this).value, stringsDataSource);
                } else {
                    if (this instanceof MironixRemovedError) {
                        key = LibrarySelectLabel.SELECT_ANOTHER_LIBRARY_MESSAGE.getKey();
                        key = stringsDataSource.getStringOrDebugKey(key);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
        return key;
    }

    public final String getTitle(LocalizedText stringsDataSource) {
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        String value = "";
        // Only the disabled and removed branches assign s, so GenericError and MaintenanceError
        // get a null title.
        String s = null;
        if (!(this instanceof AppDisabledError)) {
            if (!(this instanceof MironixRemovedError)) {
                if (!(this instanceof GenericError) && !(this instanceof MaintenanceError)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // The removed branch formats the same APP_DISABLED_TITLE key as the disabled
                // branch, with libraryName as its placeholder.
                String key = ErrorMessage.APP_DISABLED_TITLE.getKey();
                value = ((MironixRemovedError) this).libraryName;
                if (value == null) {
                    // A null libraryName is replaced with an empty string, so the placeholder map
                    // never holds null.
                    value = "";
                }
                s = StringFormatter.format(stringsDataSource, key, MapsKt.hashMapOf(new Pair("libraryName", value)));
            }
        } else {
            String key2 = ErrorMessage.APP_DISABLED_TITLE.getKey();
            value = ((AppDisabledError) this).libraryName;
            if (value == null) {
                value = "";
            }
            s = StringFormatter.format(stringsDataSource, key2, MapsKt.hashMapOf(new Pair("libraryName", value)));
        }
        return s;
    }
}
