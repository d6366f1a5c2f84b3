package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.checkout.BarcodeScannerViewModel;
import app.checkout.ManualEntryViewModel;
import com.selsanex.R;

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

    // The names the manual checkout dialog uses.

    /** Inflates the manual checkout form (fragment_manual_checkout). */
    public static ToolbarFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual_checkout, root, attachToRoot, null);
    }

    /** The checkout screen's view model (viewModel): the count and labels of the two buttons. */
    public BarcodeScannerViewModel getBarcodeScannerViewModel() {
        return viewModel;
    }

    public void setBarcodeScannerViewModel(BarcodeScannerViewModel barcodeScannerViewModel) {
        this.viewModel = barcodeScannerViewModel;
        invalidateAll();
    }

    /** The negative button (the checked-out title) closes the form. */
    public MaterialButton getCloseButton() {
        return negativeButton;
    }

    /** The positive button shows the count of items checked out. */
    public MaterialButton getItemCountButton() {
        return positiveButton;
    }
}
