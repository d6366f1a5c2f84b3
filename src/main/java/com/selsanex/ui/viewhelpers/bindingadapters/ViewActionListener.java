/*
 * Receives back and close actions; ViewClickAdapter calls one of these methods per click.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

public interface ViewActionListener {
    void onBack();

    void onClose();
}
