package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a label row made of a container, an image and a text view.
 */
public abstract class LabelBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final LinearLayout container;
    public final ImageView labelImage;
    public final AppCompatTextView label;

    public LabelBinding(Object obj, View view3, LinearLayout container, ImageView image, AppCompatTextView label) {
        super(0, view3, obj);
        this.container = container;
        // Stored under labelImage though the parameter is named image.
        this.labelImage = image;
        this.label = label;
    }

    static {
        NO_ID = 0;
    }

}
