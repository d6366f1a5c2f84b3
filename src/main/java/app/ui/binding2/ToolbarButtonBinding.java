/*
 * Base binding for a layout that holds an action button and a toolbar, together with a
 * LibraryCardViewModel for subclasses to bind from. setVm stores the model and calls the
 * subclass's invalidateAll; in BrandingHeaderBinding, that sets the bit that rebinds every view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.LibraryCardViewModel;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
   public static final int NONE;

   static {
      NONE = 0;
   }

   public ToolbarButtonBinding(Object _bindingComponent, View _root, MaterialButton actionButton, Toolbar toolbar) {
      super(0, _root, _bindingComponent);
      this.actionButton = actionButton;
      this.toolbar = toolbar;
   }
   public final MaterialButton actionButton;
   public final Toolbar toolbar;
   public LibraryCardViewModel viewModel;

    public static ToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the fixed success layout with no binding component and returns the binding
        // class that data binding maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_success, root, attachToRoot, null);
    }

    /** The success screen sets its view model as "vm"; a new one rebinds the layout. */
    public LibraryCardViewModel getVm() {
        return viewModel;
    }

    public void setVm(LibraryCardViewModel vm) {
        this.viewModel = vm;
        invalidateAll();
    }

    /** The action button, under the name the success screen reads it by. */
    public MaterialButton getContinueButton() {
        return actionButton;
    }
}
