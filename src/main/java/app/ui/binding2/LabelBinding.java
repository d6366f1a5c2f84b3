/*
 * Abstract binding for a label layout: a LinearLayout container holding an ImageView and an
 * AppCompatTextView. The constructor stores the container and the image twice, under a second pair
 * of names, so both pairs always refer to the same views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final LinearLayout container;
    public final ImageView labelImage;
    public final AppCompatTextView label;
    /** The onboarding page's names for the container and the image (fragment_onboarding_text). */
    public final LinearLayout contentLayout;
    public final ImageView icon;

    public LabelBinding(Object obj, View view3, LinearLayout container, ImageView image, AppCompatTextView label) {
        super(0, view3, obj);
        this.container = container;
        this.labelImage = image;
        this.label = label;
        this.contentLayout = container;
        this.icon = image;
    }

    /**
     * Looks up the generated binding for the label layout through DataBindingUtil; the view is
     * expected to come from that layout.
     */
    public static LabelBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view, com.selsanex.R.layout.label);
    }

    static {
        NO_ID = 0;
    }

}
