package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.checkout.BarcodeScannerViewModel;
import app.checkout.ManualEntryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the toolbar-plus-text-field form layout; it holds the views and the two view models,
 * while subclasses do the binding work.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT;
    public final TextInputEditText textInput;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final Toolbar toolbar;
    public ManualEntryViewModel toolbarViewModel;
    public BarcodeScannerViewModel viewModel;
    /** The text field, under the name the manual checkout's editor action reads the barcode by. */
    public final TextInputEditText barcodeInput;

    public ToolbarFormBinding(Object bindable, View view, TextInputEditText editText, MaterialButton materialButton, MaterialButton materialButton2, Toolbar toolbar) {
        // The 4 passed up is the count of observable fields a subclass can register;
        // CheckoutBinding uses slots 0 to 3.
        super(4, view, bindable);
        this.textInput = editText;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.toolbar = toolbar;
        this.barcodeInput = editText;
    }

    static {
        DEFAULT_VARIANT = 0;
    }
}
