/*
 * Abstract base holding a title text view, a toolbar and the checkout error view model that a
 * subclass binds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.checkout2.CheckoutErrorViewModel;

public abstract class ToolbarBinding5 extends androidx.databinding.ViewDataBinding {
    public static final int NO_BIND_ID = 0;
    public CheckoutErrorViewModel viewModel;
    public final TextView titleView;
    public final Toolbar toolbar;

    public ToolbarBinding5(final Object o, final View view, final TextView titleView, final Toolbar toolbar) {
        // Passes zero observed fields to the superclass, with o as the binding component.
        super(0, view, o);
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
