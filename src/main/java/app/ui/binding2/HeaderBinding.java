/*
 * Holds the views of the RFID checkout error screen that inflate loads, plus a
 * CheckoutErrorViewModel field that HeaderBindingImpl reads when it binds. The constructor only
 * stores the views it is given, and the two getters hand out the action button and the description
 * view under the screen's own names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.checkout2.CheckoutErrorViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    public final LinearLayoutButton actionButtonView;
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;

    /**
     * HeaderBindingImpl.executeBindings reads this only when dirty bit 2 or 8 is set, so assigning
     * the field directly marks nothing for a rebind.
     */
    public CheckoutErrorViewModel viewModel;

    public HeaderBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView descriptionView, Toolbar toolbar, LinearLayoutButton linearLayoutButton) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.toolbar = toolbar;
        this.actionButtonView = linearLayoutButton;
    }

    /** The RFID checkout error screen's names: the action button opens the error's details, the message view holds the error title. */
    public LinearLayoutButton getViewErrorButton() {
        return actionButtonView;
    }

    public TextView getErrorTitleView() {
        return descriptionView;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rfid_checkout_error, root, attachToRoot, null);
    }
}
