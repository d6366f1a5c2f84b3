/*
 * Kinds of edit applied to a shelf item: add, update or delete.
 */
package app.shelf;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum ShelfEditAction {
    ADD,
    UPDATE,
    DELETE;

    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());
}
