package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import app.settings.NavigationRowItem;

/**
 * Base for a tappable row of a container button and one label, bound from a NavigationRowItem.
 */
public abstract class ButtonLabelBinding extends j_2 {
   public static final int DEFAULT_FLAGS;
   public NavigationRowItem mNavigationItem;
   public final FrameLayoutButton container;
   public final TextView textView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ButtonLabelBinding(Object bindingComponent, View root, FrameLayoutButton container, TextView textView) {
      super(0, root, bindingComponent);
      this.container = container;
      this.textView = textView;
   }
}
