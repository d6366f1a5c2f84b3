/*
 * Maps NavigationIcon ordinals to case numbers, CLOSE to 1 and BACK to 2, with 0 for every other
 * constant. Each entry has its own try, so a constant missing at runtime leaves only its own slot
 * at 0.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import navigation.NavigationIcon;

// Ordinal lookup table for switches over NavigationType (the toolbar icon, NavigationIcon).
public abstract class NavigationTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NavigationIcon.values().length];
        try {
            mapping[NavigationIcon.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationIcon.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
