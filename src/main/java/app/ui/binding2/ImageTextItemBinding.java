/*
 * Abstract binding for the item_web_content row: an icon, a label and a description view, plus the
 * WebContentCard being shown. Subclasses implement setCard to store the card and schedule a
 * rebind. The static inflate method leaves creation of the concrete binding to the data binding
 * runtime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.webview.WebContentCard;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView iconView;

    public final TextView descriptionView;

    public final TextView labelView;

    /**
     * Written by setCard and read by the subclass in executeBindings; it is null until a card is
     * set.
     */
    public WebContentCard itemModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive in the order label, icon, description.
     */
    public ImageTextItemBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2) {
        super(0, view, obj);
        this.labelView = textView;
        this.iconView = imageView;
        this.descriptionView = textView2;
    }

    /** Shows the given card in the row. */
    public abstract void setCard(WebContentCard card);

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_web_content, root, attachToRoot, null);
    }
}
