package app.tooltip;

import android.view.View;

import app.localization.LocalizedText;

import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Holds the showcase that ViewAction kind 0 hides on tap.
 */
public final class TooltipViews {
    public LocalizedText presenter;
    public FancyShowCaseView showCaseView;
    public View view;

    /** The strings source (presenter) under the name the tooltip layout's inflate listener reads it by. */
    public LocalizedText getStringsDataSource() {
        return presenter;
    }
}
