/*
 * Abstract binding for a bib list row: the constructor passes the root view up to ItemBibBinding
 * and keeps the row's six views. The button and the container are also stored under second names.
 * It has no binding logic of its own; the row data sits in the two public bib fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import databinding.ItemBibBinding;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public abstract class BibsItemBinding extends ItemBibBinding {

    public static final int NO_BIND_ID = 0;

    /**
     * A separate field from bibsData below; the two are not linked here.
     */
    public BibsData mBibsData;
    /** The row's bib (set by the list adapter, read by executeBindings). */
    public BibsData bibsData;
    public final LinearLayoutButton button;
    public final ImageView iconView;
    public final RelativeLayout container;
    public final ImageView arrowView;
    public final TextView titleView;
    public final TextView subtitleView;

    public BibsItemBinding(Object parentComponent, View backdropsLayout, LinearLayoutButton imageView7, ImageView imageView89, RelativeLayout view, ImageView imageView9, TextView titleTextView, TextView imageView8) {
        super(0, backdropsLayout, parentComponent);

        this.button = imageView7;
        this.iconView = imageView89;
        this.container = view;
        this.arrowView = imageView9;
        this.titleView = titleTextView;
        this.subtitleView = imageView8;
        // bibContainer and placeholderView point at the same button and container as the final
        // fields above.
        this.bibContainer = imageView7;
        this.placeholderView = view;
    }

    /** The title placeholder shown while the row has no cover. */
    public RelativeLayout placeholderView;
}
