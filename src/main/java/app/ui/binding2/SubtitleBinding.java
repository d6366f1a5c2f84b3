/*
 * Holds the title and subtitle views of one row in the my-shelves list that inflate loads,
 * together with a Shelf field. title and subtitle refer to the same views as titleView and
 * subtitleView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shelves.Shelf;

public abstract class SubtitleBinding extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    public final TextView subtitleView;

    /**
     * Writing this field sets no dirty bit and binds nothing to the views.
     */
    public Shelf shelf;
    public final TextView titleView;
    /** The two texts under the names the shelf row's binding (SizedLabelBinding2) uses. */
    public final TextView title;
    public final TextView subtitle;

    public SubtitleBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.title = titleView;
        this.subtitle = subtitleView;
    }

    public static SubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_shelves_layout, root, attachToRoot, null);
    }
}
