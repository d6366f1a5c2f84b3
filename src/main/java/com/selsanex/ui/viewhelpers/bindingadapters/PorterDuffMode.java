package com.selsanex.ui.viewhelpers.bindingadapters;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * A color blending mode, in the order of PorterDuff.Mode, that can be handed to either filter
 * API: BlendMode from API 29, PorterDuff.Mode before.
 */
public enum PorterDuffMode {
    CLEAR,
    SRC,
    DST,
    SRC_OVER,
    DST_OVER,
    SRC_IN,
    DST_IN,
    SRC_OUT,
    DST_OUT,
    SRC_ATOP,
    DST_ATOP,
    XOR,
    DARKEN,
    LIGHTEN,
    MULTIPLY,
    SCREEN,
    ADD,
    OVERLAY;

    public final PorterDuff.Mode toPorterDuffMode() {
        // The switch map holds each mode's 1-based position in PorterDuff.Mode's order.
        return PorterDuff.Mode.values()[PorterDuffModeMappings.$EnumSwitchMapping$0[ordinal()] - 1];
    }

    /** BlendMode names ADD as PLUS; every other mode has the same name there. */
    public final BlendMode toBlendMode() {
        if (this == ADD) {
            return BlendMode.PLUS;
        }
        return BlendMode.valueOf(name());
    }
}
