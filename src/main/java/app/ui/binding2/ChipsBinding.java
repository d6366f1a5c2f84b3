/*
 * Base binding for a titled row of chips with an action button. It holds the three views and a
 * label string, which a subclass writes into the title view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ChipsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final FlexboxLayout chipsLayout;
    /**
     * Read by the subclass's executeBindings. Assigning the field directly sets no dirty bit and
     * requests no rebind.
     */
    public String label;
    public final TextView titleText;
    /** The action button (id filterButton in result_filter_layout) under the name the locations screen reads. */
    public final MaterialButton filterButton;

    public ChipsBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView titleText, FlexboxLayout chipsLayout) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.chipsLayout = chipsLayout;
        this.filterButton = actionButton;
    }
}
