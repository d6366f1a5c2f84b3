package app.mironix;

import I5.w_2;

import I7.i_2;

import J7.y_2;

import W7.j_2;

import app.support2.StringFormatter;

import app.localization.LocalizedText;

import app.analytics2.CommonLabel;
import app.analytics2.ErrorMessage;
import app.analytics2.LibrarySelectLabel;
import app.analytics2.LocalizableError;

/**
 * Base of the splash screen errors; every getter handles exactly four subclasses and throws for
 * any other.
 */
public abstract class ScreenError {
    public final String getButtonLabel(LocalizedText stringsDataSource) {
        j_2.f("stringsDataSource", stringsDataSource);
        String key = null;
        // Website errors offer a visit-website button; the rest offer refresh.
        if (!(this instanceof AppDisabledError) && !(this instanceof MironixRemovedError)) {
            if (!(this instanceof GenericError) && !(this instanceof MaintenanceError)) {
                throw new w_2(0);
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
        if (!(this instanceof AppDisabledError) && !(this instanceof MironixRemovedError)) {
            if (!(this instanceof GenericError) && !(this instanceof MaintenanceError)) {
                throw new w_2(0);
            }
            // Generated drawable ids; the two groups share icons.
            id = 2131230908;
        } else {
            id = 2131230917;
        }
        return id;
    }

    public final String getMessage(LocalizedText stringsDataSource) {
        j_2.f("stringsDataSource", stringsDataSource);
        String key = null;
        if (this instanceof AppDisabledError) {
            key = ErrorMessage.APP_DISABLED_MESSAGE.getKey();
            key = stringsDataSource.getStringOrDebugKey(key);
        } else {
            if (this instanceof GenericError) {
                // Generic and maintenance errors take their text from the wrapped error.
                key = LocalizableError.resolveDescription(((GenericError) this).value, stringsDataSource);
            } else {
                if (this instanceof MaintenanceError) {
                    key = LocalizableError.resolveDescription(((MaintenanceError) this).value, stringsDataSource);
                } else {
                    if (this instanceof MironixRemovedError) {
                        key = LibrarySelectLabel.SELECT_ANOTHER_LIBRARY_MESSAGE.getKey();
                        key = stringsDataSource.getStringOrDebugKey(key);
                    } else {
                        throw new w_2(0);
                    }
                }
            }
        }
        return key;
    }

    public final String getTitle(LocalizedText stringsDataSource) {
        j_2.f("stringsDataSource", stringsDataSource);
        // Generic and maintenance errors have no title and return null; value is not returned.
        String value = "";
        String s = null;
        if (!(this instanceof AppDisabledError)) {
            if (!(this instanceof MironixRemovedError)) {
                if (!(this instanceof GenericError) && !(this instanceof MaintenanceError)) {
                    throw new w_2(0);
                }
            } else {
                // The consortium-removed case reuses the app-disabled title key.
                String key = ErrorMessage.APP_DISABLED_TITLE.getKey();
                value = ((MironixRemovedError) this).libraryName;
                if (value == null) {
                    // A missing library name is filled as an empty string so the template still
                    // formats.
                    value = "";
                }
                s = StringFormatter.format(stringsDataSource, key, y_2.c(new i_2("libraryName", value)));
            }
        } else {
            String key2 = ErrorMessage.APP_DISABLED_TITLE.getKey();
            value = ((AppDisabledError) this).libraryName;
            if (value == null) {
                value = "";
            }
            s = StringFormatter.format(stringsDataSource, key2, y_2.c(new i_2("libraryName", value)));
        }
        return s;
    }
}
