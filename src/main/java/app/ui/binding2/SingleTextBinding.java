package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

import app.checkout.BarcodeScannerViewModel;

/**
 * The base binding for a one-text layout. The subclass supplies the binding logic.
 */
public abstract class SingleTextBinding extends j_2 {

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
}
