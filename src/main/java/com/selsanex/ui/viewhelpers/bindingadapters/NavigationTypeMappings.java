package com.selsanex.ui.viewhelpers.bindingadapters;

import navigation.NavigationType;

// Ordinal lookup table for switches over NavigationType.
public abstract class NavigationTypeMappings {
    /**
     * Indexed by ordinal; 0 means the constant is not handled, CLOSE maps to 1 and BACK to 2.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NavigationType.values().length];
        try {
            mapping[NavigationType.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
