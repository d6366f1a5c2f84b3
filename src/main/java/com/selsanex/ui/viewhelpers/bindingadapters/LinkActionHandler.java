package com.selsanex.ui.viewhelpers.bindingadapters;

/**
 * The clicks of a screen's close button and of its library-website link.
 */
public interface LinkActionHandler {
    void onCloseClicked();

    void onWebsiteClicked();
}
