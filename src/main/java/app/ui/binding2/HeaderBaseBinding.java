/*
 * Abstract binding for the checkout error layout: a toolbar, three text views and a button
 * wrapper, plus a slot for a BarcodeScannerViewModel. Two getters return existing fields under the
 * error screen's names instead of holding extra views. The static inflate method leaves creation
 * of the concrete binding to the data binding runtime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.checkout.BarcodeScannerViewModel;

public abstract class HeaderBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayoutButton actionButton;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView detailView;

    public final Toolbar toolbar;

    public BarcodeScannerViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive as title, subtitle, detail, toolbar, button, which differs from the order
     * the fields are declared in, so callers must pass views in this order.
     */
    public HeaderBaseBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, Toolbar toolbar, LinearLayoutButton linearLayoutButton) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.toolbar = toolbar;
        this.actionButton = linearLayoutButton;
    }

    /** The checkout error screen's names: the action button opens the error's details, the detail text holds the error title. */
    public LinearLayoutButton getViewErrorButton() {
        return actionButton;
    }

    /**
     * Returns detailView itself; there is no separate error title view.
     */
    public TextView getErrorTitleView() {
        return detailView;
    }

    public static HeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_error, root, attachToRoot, null);
    }
}
