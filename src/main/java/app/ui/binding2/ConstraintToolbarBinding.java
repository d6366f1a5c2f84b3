/*
 * Abstract binding base exposing a layout's ConstraintLayout and Toolbar; super(0, ...) gives it
 * no observed fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintToolbarBinding extends ViewDataBinding {
   public final ConstraintLayout root;
   public final Toolbar toolbar;

   public ConstraintToolbarBinding(Object bindingComponent, View view, ConstraintLayout root, Toolbar toolbar) {
      super(0, view, bindingComponent);
      this.root = root;
      this.toolbar = toolbar;
   }

}
