package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.onboarding.ForgotPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a screen with a query field, an action button, a progress bar and a toolbar, driven by
 * a ForgotPasswordViewModel.
 */
public abstract class SearchInputBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public final MaterialButton actionButton;
    public final TextView instructionsView;
    public final TextInputEditText queryInput;
    public final TextInputLayout queryLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    public ForgotPasswordViewModel viewModel;

    public SearchInputBinding(Object bindingComponent, View view, TextInputEditText editText, TextInputLayout txtLayout, TextView tvInstructions, MaterialButton button, ProgressBar progressBar,
                              Toolbar toolb) {
        // One observed field; in SearchScreenBinding it is the view model's isLoading LiveData.
        super(1, view, bindingComponent);

        this.queryInput = editText;
        this.queryLayout = txtLayout;
        this.instructionsView = tvInstructions;
        this.actionButton = button;
        this.progressBar= progressBar;
        this.toolbar = toolb;
    }

    static {
        defaultFlags = 0;
    }

    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, null);
    }

    /** The forgot password screen sets its view model as "vm"; a new one rebinds the layout. */
    public ForgotPasswordViewModel getVm() {
        return viewModel;
    }

    public void setVm(ForgotPasswordViewModel vm) {
        this.viewModel = vm;
        invalidateAll();
    }

    /** The action button, under the name the forgot password screen reads it by. */
    public MaterialButton getContinueButton() {
        return actionButton;
    }
}
