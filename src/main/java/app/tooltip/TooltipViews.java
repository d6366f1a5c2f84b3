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
}
