/*
 * Shows a RatingModel's title in the row's text view. setRating and invalidateAll mark bits in
 * dirtyFlags and request a rebind. executeBindings reads and clears those bits under the lock,
 * then writes the title through BindingAdapters.setText. The constructor maps the row's views into
 * four slots, clears their tags and forces a first full bind.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.ui.viewhelpers.accessibilityroles.ConstraintLayoutButton;

public final class RatingBinding extends RatingBinding2 {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131361988, 2);
        viewsWithIds.put(2131362504, 3);
    }

    /** Sets the row's rating and rebinds its title. */
    public final void setRating(RatingModel rating) {
        this.rating = rating;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            this.dirtyFlags = 0;
        }

        RatingModel rating = this.rating;
        // Bit 1 comes from setRating and bit 2 from invalidateAll. With a null rating, the title
        // passed on is null.
        long changed = flags & 3L;
        String title = changed != 0 && rating != null ? rating.getTitle() : null;

        if (changed != 0) {
            BindingAdapters.setText(this.ratingText, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object var) {
        return false;
    }

    public RatingBinding(View root) {
        // mapBindings fills four slots from the view tree with no included layouts. The casts
        // below read slot 0 as the root button, 1 as the text view, 2 as the image and 3 as the
        // rating bar.
        this(root, mapBindings(root, 4, null, viewsWithIds));
    }

    private RatingBinding(View root, Object[] bindings) {
        super(null, root, (ImageView)bindings[2], (TextView)bindings[1], (AppCompatRatingBar)bindings[3]);
        // Setting -1 marks every bit, but invalidateAll then overwrites it with 2. The first pass
        // therefore still runs the title branch.
        this.dirtyFlags = -1L;
        this.ratingText.setTag(null);
        ((ConstraintLayoutButton)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
