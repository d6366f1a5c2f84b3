package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The item_bib_layout row binding as the bib list adapter holds it; BibsItemBinding extends it.
 */
public abstract class ItemBibBinding extends ViewDataBinding {
    public static final int STATIC_MARKER = 0;

    /** The row's clickable container, which carries the row's content description. */
    public View bibContainer;

    protected ItemBibBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
