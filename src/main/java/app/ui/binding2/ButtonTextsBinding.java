/*
 * Holds the button and two text views of the inflated layout, plus the library view model that the
 * subclass reads when binding. inflate builds it through the data binding runtime, and doneButton
 * refers to the same button object as button.
 */
package app.ui.binding2;

import app.ui.LibraryViewModel;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBinding extends androidx.databinding.ViewDataBinding {
   public static final int VERSION;
   public final MaterialButton button;
   public final TextView firstText;
   public final TextView secondText;
   public LibraryViewModel viewModel;

   static {
      VERSION = 0;
   }

   public ButtonTextsBinding(Object bindingComponent, View root, MaterialButton button, TextView firstText, TextView secondText) {
      super(0, root, bindingComponent);
      this.button = button;
      this.firstText = firstText;
      this.secondText = secondText;
        // Names the fragments read these views by.
        this.doneButton = button;
   }

    // Views under the names the fragments read them by (set in the constructor).
    public MaterialButton doneButton;

    /**
     * Passes a null binding component to the runtime, so no custom component is supplied for this
     * inflation.
     */
    public static ButtonTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.fragment_feedback_input_success, root, attachToRoot, null);
    }
}
