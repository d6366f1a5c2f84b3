package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a checkable row; subclasses must store the label and checked state and rebind when
 * either changes.
 */
public abstract class CheckableBinding2 extends ViewDataBinding {
   public CheckableBinding2(Object _bindingComponent, View _root, FrameLayout container) {
      // Zero local observable fields, so onFieldChange in subclasses is never routed any field.
      super(0, _root, _bindingComponent);
      this.container = container;
   }
   public abstract void setChecked(Boolean checked);
   public abstract void setLabel(String label);
   /** Shows the progress while true: the checked state under the name the location detail binding uses. */
   public void setShowing(Boolean showing) {
      setChecked(showing);
   }
   public final FrameLayout container;
   public String label;
   public Boolean checked;
}
