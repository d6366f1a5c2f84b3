/*
 * Names four column kinds and keeps an entries field built once from values().
 */
package tag.model;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum ColumnType {
    INTEGER, NUMERIC, B6, NONE;

    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());
}
