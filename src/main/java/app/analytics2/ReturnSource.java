/*
 * Names three return sources, each storing a string value such as "fromHome"; the enum is typed as
 * a LocalizedKey.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum ReturnSource implements LocalizedKey {
    FROM_HOME("fromHome"),
    FROM_SETTINGS("fromSettings"),
    FROM_UNREGISTER("fromUnregister");

    private static final EnumEntries<ReturnSource> entries = StringCaseUtils.enumEntries(values());
    private final String value;

    ReturnSource(String str) {
        this.value = str;
    }
}
