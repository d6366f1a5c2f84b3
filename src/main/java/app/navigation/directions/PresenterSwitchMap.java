/*
 * Maps a Presenter ordinal to a switch index: ONBOARDING gives 1, LIBRARY_CARD gives 2 and other
 * constants 0. A constant missing at runtime keeps 0.
 */
package app.navigation.directions;

import com.selsanex.helpers.Presenter;

public abstract class PresenterSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Presenter.values().length];
        try {
            mapping[Presenter.ONBOARDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Presenter.LIBRARY_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
