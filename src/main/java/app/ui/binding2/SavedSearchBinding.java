/*
 * Base binding for a saved-search row. It holds the delete button and the name text view, plus the
 * savedSearch and description variables that a subclass's executeBindings reads to fill them.
 * NO_VALUE is the constant zero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.SavedSearch;

public abstract class SavedSearchBinding extends ViewDataBinding {

    public static final int NO_VALUE;
    public final ImageButton deleteButton;
    public String description;
    public final TextView nameText;
    public SavedSearch savedSearch;

    static {
        NO_VALUE = 0;
    }

    public SavedSearchBinding(Object bindingComponent, View root, ImageButton deleteButton, TextView nameText) {
        super(0, root, bindingComponent);
        this.deleteButton = deleteButton;
        this.nameText = nameText;
    }
}
