/*
 * Three availability levels, each carrying the lowercase string given to its constructor, which
 * getValue returns unchanged.
 */
package app.core;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

/**
 * Different levels of availability.
 */
public enum Availability {
    AVAILABLE("available"),
    ON_ORDER("on_order"),
    UNAVAILABLE("unavailable");

    private final String value;

    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());

    Availability(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
