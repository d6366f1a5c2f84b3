/*
 * Holds the views of a progress overlay tied to a LibraryViewModel: an included empty/error
 * layout, the root ConstraintLayout and a progress bar. ProgressOverlayBindingImpl reads viewModel
 * when it binds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mironix.LibraryViewModel;

public abstract class ProgressOverlayBinding2 extends ViewDataBinding {
    public final ActionButtonsBinding errorBinding;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public LibraryViewModel viewModel;

    public ProgressOverlayBinding2(Object bindingComponent, View view, ActionButtonsBinding actionButtonsBinding, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(2, view, bindingComponent);
        this.errorBinding = actionButtonsBinding;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
    }
}
