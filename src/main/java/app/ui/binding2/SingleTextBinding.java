/*
 * Abstract binding for the checkout success layout, holding one title TextView and a
 * BarcodeScannerViewModel variable. inflate passes a null binding component to
 * ViewDataBinding.inflateInternal, and the concrete subclass returned is the one the data binding
 * mapper registers for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.BarcodeScannerViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int NO_ID;
    public BarcodeScannerViewModel itemModel;
    public final TextView titleView;

    public SingleTextBinding(final Object o, final View view, final TextView titleView) {
        super(0, view, o);
        this.titleView = titleView;
    }

    static {
        NO_ID = 0;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_success, root, attachToRoot, null);
    }
}
