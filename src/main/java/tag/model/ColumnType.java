package tag.model;

import app.support2.StringCaseUtils;

import enums.EntryList;

public enum ColumnType {
    INTEGER, NUMERIC, B6, NONE;

    /**
     * Built from values(), in declaration order.
     */
    private static final EntryList entries = StringCaseUtils.enumEntries(values());
}
