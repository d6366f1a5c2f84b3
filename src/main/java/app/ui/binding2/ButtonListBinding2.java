/*
 * Holds the views of an inflated layout (a material button, a recycler view and a text view) plus
 * a title string kept in the contentDescription field. Callers obtain it through inflate. The
 * concrete subclass implements setTitle and copies the stored string onto the button's content
 * description when bindings run.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.selsanex.R;

public abstract class ButtonListBinding2 extends androidx.databinding.ViewDataBinding {
   public static final int VERSION;
   public final MaterialButton button;
   public String contentDescription;
   public final RecyclerView recyclerView;
   public final TextView textView;

   static {
      VERSION = 0;
   }

   public ButtonListBinding2(Object bindingComponent, View root, MaterialButton button, RecyclerView recyclerView, TextView textView) {
      super(0, root, bindingComponent);
      this.button = button;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }

   /** The title variable: the button's content description, as the Impl binds it. */
   public String getTitle() {
      return contentDescription;
   }

   /**
    * Implemented by the subclass, which stores the title, marks it dirty and schedules a rebind.
    */
   public abstract void setTitle(String title);

   /** The button closes the sheet, so the sheet calls it its dismiss icon. */
   public MaterialButton getDismissIcon() {
      return button;
   }

   /**
    * Inflates the layout through the data binding runtime with no binding component and returns
    * the binding object the runtime maps to that layout.
    */
   public static ButtonListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rate_sheet_layout, root, attachToRoot, null);
   }
}
