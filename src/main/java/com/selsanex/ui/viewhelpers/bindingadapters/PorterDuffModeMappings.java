/*
 * Lookup table from PorterDuffMode ordinals to case numbers 1 through 18, in order from CLEAR to
 * OVERLAY, for switch statements over that enum. Each assignment has its own try, so a constant
 * absent at runtime leaves its slot at 0 while the rest still fill in. A slot left at 0 matches no
 * case.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

// Ordinal lookup table for switches over PorterDuffMode.
public abstract class PorterDuffModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the enum's constant count at runtime, so any constant beyond these
        // eighteen also reads 0.
        int[] mapping = new int[PorterDuffMode.values().length];
        try {
            // Case numbers are fixed here, independent of ordinal order; for example, if OVERLAY
            // came first in the enum, slot 0 would hold 18.
            mapping[PorterDuffMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.DARKEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.LIGHTEN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.MULTIPLY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.SCREEN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.ADD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PorterDuffMode.OVERLAY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been tried, so readers never see a partly filled
        // table through this field.
        $EnumSwitchMapping$0 = mapping;
    }
}
