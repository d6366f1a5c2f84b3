package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a page with a header include, a checkable include and a toolbar title.
 */
public abstract class ToolbarHeaderBinding extends ViewDataBinding {
   public ToolbarHeaderBinding(Object _bindingComponent, View _root, HeaderBinding header, FrameLayout container, CheckableBinding checkable, Toolbar toolbar, TextView titleView) {
      // Seven local observable slots are reserved; subclasses route each id through onFieldChange.
      super(7, _root, _bindingComponent);
      this.header = header;
      this.container = container;
      this.checkable = checkable;
      this.toolbar = toolbar;
      this.titleView = titleView;
   }
   /**
    * header and checkable are child bindings that subclasses must forward lifecycle owner and
    * rebinds to.
    */
   public final HeaderBinding header;
   public final FrameLayout container;
   public final CheckableBinding checkable;
   public final Toolbar toolbar;
   public final TextView titleView;
}
