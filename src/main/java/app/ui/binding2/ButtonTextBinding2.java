package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a button with one text. The text field is read by the Impl on each bind.
 */
public abstract class ButtonTextBinding2 extends androidx.databinding.ViewDataBinding {
   public final MaterialButton button;
   public final TextView textView;
   public String text;

   public ButtonTextBinding2(Object bindingComponent, View root, MaterialButton button, TextView textView) {
      super(0, root, bindingComponent);
      this.button = button;
      this.textView = textView;
   }

   /** The results header's filter button, which the web content screen hides. */
   public MaterialButton getEmptyContainer() {
      return button;
   }

   /** The results header's count text, under the name the web content screen sets it by. */
   public TextView getEmptyMessage() {
      return textView;
   }
}
