/*
 * Abstract binding base that holds a radio button and its label text view, and reserves no
 * observable local fields (the 0 passed to the base constructor).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public abstract class RadioOptionBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_FLAGS;
  public final RadioButton radioButton;
  public final TextView labelView;

  static {
    NO_FLAGS = 0;
  }

  public RadioOptionBinding(Object _bindingComponent, View _root, RadioButton radioButton, TextView labelView) {
    super(0, _root, _bindingComponent);
    this.radioButton = radioButton;
    this.labelView = labelView;
  }
}
