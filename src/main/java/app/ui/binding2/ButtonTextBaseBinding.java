/*
 * Abstract binding for the item_link_row layout that holds a button wrapper and a caption text
 * view. The static inflate method leaves layout inflation and the choice of binding class to the
 * data binding runtime, so callers get a ready binding whose two views are already wired.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public abstract class ButtonTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final FrameLayoutButton actionButton;

    public final TextView captionView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor only stores the two views it receives. The first argument to super is 0,
     * matching the fact that the subclass observes no fields.
     */
    public ButtonTextBaseBinding(Object obj, View view, FrameLayoutButton frameLayoutButton, TextView textView) {
        super(0, view, obj);
        this.actionButton = frameLayoutButton;
        this.captionView = textView;
    }

    /**
     * The null last argument means no binding component is supplied; root and attachToRoot behave
     * as in LayoutInflater.inflate.
     */
    public static ButtonTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_link_row, root, attachToRoot, null);
    }
}
