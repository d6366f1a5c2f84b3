package app.ui.clicks;

import app.tooltip.ViewAction;

import kotlin.jvm.functions.Function1;

/**
 * ViewAction under the name the list adapter (ItemTypeBinder) builds its row clicks by: kind 2
 * feedback rows, 5 label rows, 6 image-and-text label rows.
 */
public final class ItemClickAction implements Function1 {
    public final ViewAction action;

    public ItemClickAction(Object owner, int kind, Object payload) {
        this.action = new ViewAction(owner, kind, payload);
    }

    @Override
    public final Object invoke(Object view) {
        return this.action.invoke(view);
    }
}
