/*
 * Abstract binding for a settings navigation row. It holds the row's clickable frame and its
 * label, and keeps the bound NavigationRowItem in mNavigationItem. A subclass decides how
 * setNavigationRow turns that item into view state. inflate creates the row from
 * item_settings_row_layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import app.settings.NavigationRowItem;

public abstract class ButtonLabelBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public NavigationRowItem mNavigationItem;
   public final FrameLayoutButton container;
   public final TextView textView;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Stores the views exactly as the generated subclass supplies them.
    */
   public ButtonLabelBinding(Object bindingComponent, View root, FrameLayoutButton container, TextView textView) {
      super(0, root, bindingComponent);
      this.container = container;
      this.textView = textView;
   }

   /** Binds the row to a navigation item. */
   public abstract void setNavigationRow(NavigationRowItem navigationItem);

    public static ButtonLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_row_layout, root, attachToRoot, null);
    }
}
