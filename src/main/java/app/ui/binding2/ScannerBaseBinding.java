/*
 * Abstract binding for the checkout scanning layout: two material buttons, a title text, a camera
 * preview and a toolbar, plus a BarcodeScannerViewModel variable. The constructor stores three of
 * these views a second time under other field names, so both names refer to the same objects.
 * setState stores the model and calls invalidateAll. The static inflate method leaves creation of
 * the concrete binding to the data binding runtime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;

import app.checkout.BarcodeScannerViewModel;

public abstract class ScannerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialButton primaryButton;

    public final TextView titleView;

    public final MaterialButton secondaryButton;

    public final PreviewView previewView;

    public final Toolbar toolbar;

    public BarcodeScannerViewModel viewModel;

    /** The names CheckoutFragment uses: the camera preview, the close button and the items-count button. */
    public final PreviewView preview;

    public final MaterialButton closeButton;

    public final MaterialButton itemsCountButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScannerBaseBinding(Object obj, View view, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, PreviewView previewView, Toolbar toolbar) {
        // Four observed slots, matching the four LiveData registrations (0 to 3) made by
        // ScannerBinding.
        super(4, view, obj);
        this.primaryButton = materialButton;
        this.titleView = textView;
        this.secondaryButton = materialButton2;
        this.previewView = previewView;
        this.toolbar = toolbar;
        // preview is previewView, closeButton is secondaryButton and itemsCountButton is
        // primaryButton.
        this.preview = previewView;
        this.closeButton = materialButton2;
        this.itemsCountButton = materialButton;
    }

    /** The view model under the name CheckoutFragment sets; a new one rebinds every field. */
    public BarcodeScannerViewModel getState() {
        return this.viewModel;
    }

    public void setState(BarcodeScannerViewModel state) {
        this.viewModel = state;
        // The model is stored before invalidating, so the pass this schedules reads it and
        // registers its LiveData values.
        invalidateAll();
    }

    public static ScannerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, null);
    }
}
