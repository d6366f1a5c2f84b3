/*
 * Holds the views of the RFID tag decode screen that inflate loads: a search input, four buttons,
 * a title and a toolbar. The constructor stores each of five views under its layout name and again
 * under a second name. Both names start out referring to the same view objects, so either can be
 * used.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    public final MaterialButton cancelButton;
    public final MaterialButton clearButton;
    public final MaterialButton confirmButton;
    public final MaterialButton moreButton;
    public final TextInputEditText searchInput;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * searchInput and toolbar are the only views kept under a single name.
     */
    public SearchFormBinding(Object bindingComponent, View view, TextInputEditText textInputEditText, MaterialButton clearButton, TextView titleView, MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton moreButton, Toolbar toolbar) {
        super(0, view, bindingComponent);
        this.searchInput = textInputEditText;
        this.clearButton = clearButton;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.moreButton = moreButton;
        this.toolbar = toolbar;
        // Names the fragments read these views by.
        this.resetButton = clearButton;
        this.resultText = titleView;
        this.scan3MButton = confirmButton;
        this.scanISO2Button = cancelButton;
        this.scanISO3Button = moreButton;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters.
     */
    public static SearchFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_decode_r_f_i_d_tag, root, attachToRoot, null);
    }

    // Views under the names the fragments read them by (set in the constructor).
    public MaterialButton resetButton;
    public TextView resultText;
    public MaterialButton scan3MButton;
    public MaterialButton scanISO2Button;
    public MaterialButton scanISO3Button;
}
