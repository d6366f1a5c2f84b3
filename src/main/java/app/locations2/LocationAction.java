/*
 * Defines the add, edit and delete actions passed to the location selection dialog.
 */
package app.locations2;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum LocationAction {
    ADD,
    EDIT,
    DELETE;

    private static final EnumEntries ENTRIES = StringCaseUtils.enumEntries(values());
}
