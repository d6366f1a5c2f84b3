/*
 * Binds the search toolbar's state to its views. Five setters inherited from SearchToolbarBinding
 * each store a value, set its dirty bit, notify its property id and request a rebind.
 * executeBindings snapshots the bits and updates only the affected views. Bit 0x40, set by
 * invalidateAll, is in every mask, so a full pass refreshes all views, including the
 * compact-display width that is set only then. backDescription is applied on bit 0x1 or a full
 * pass, and no setter in this class sets 0x1.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.barcode.internal.DisplayUtils;
import app.search.SearchMode;
import app.support2.ViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.barcode.internal.DrawableUtils;

public final class SearchBarBinding extends SearchToolbarBinding {

    /**
     * Four resource-id keys mapped to slots 4 to 7; viewsWithIds refers to the same array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362240, 4);
        sViewsWithIds.put(2131362568, 5);
        sViewsWithIds.put(2131362093, 6);
        sViewsWithIds.put(2131362560, 7);
    }

    // Dirty bits of the bound variables
    public long dirtyFlags;

    /**
     * The alias fields copy the base's fields after super has set them.
     */
    public SearchBarBinding(Object parentComponent, View root, ImageButton backButton, View divider, RelativeLayout container, View closeIcon, SearchView searchView, MaterialButton actionButton, TextView titleTextView) {
        super(parentComponent, root, backButton, divider, container, closeIcon, searchView, actionButton, titleTextView);
        this.button = this.actionButton;
        this.imageButton = this.backButton;
        this.textView = this.titleTextView;
    }

    @Override
    public final void setExpanded(final Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setSearchType(final SearchMode SearchType) {
        this.searchType = SearchType;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setSearchDescription(final String SearchDescription) {
        this.searchDescription = SearchDescription;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void setButtonText(final String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setTitleText(final String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The bits are snapshotted and cleared under the setters' lock, so a value set during the
        // pass marks a fresh bit for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String backDescription = this.backDescription;
        String titleText = this.titleText;
        String buttonText = this.buttonText;
        Boolean expanded = this.expanded;
        SearchMode searchType = this.searchType;
        String searchDescription = this.searchDescription;
        // A null expanded unboxes to false, which hides the back button.
        boolean expandedGetValue = (dirtyFlags & 0x48L) != 0L ? ViewDataBinding.safeUnbox(expanded) : false;
        long iconFlags = dirtyFlags & 0x50L;
        Drawable androidDrawable6;
        if (iconFlags != 0L) {
            int isSearch;
            // Only SearchMode.SEARCH picks the first drawable; any other mode, including null,
            // picks the second.
            if (searchType == SearchMode.SEARCH) {
                isSearch = 1;
            } else {
                isSearch = 0;
            }
            if (iconFlags != 0L) {
                dirtyFlags |= isSearch != 0 ? 256L : 128L;
            }
            androidDrawable6 = DrawableUtils.getDrawable(this.actionButton.getContext(), isSearch != 0 ? 2131230864 : 2131230909);
        } else {
            androidDrawable6 = null;
        }
        long descriptionFlags = 0x60L & dirtyFlags;
        // Bit 0x1 or a full pass applies backDescription.
        if ((dirtyFlags & 0x41L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.backButton.setContentDescription(backDescription);
        }
        if ((0x48L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.backButton, expandedGetValue);
        }
        if (descriptionFlags != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.actionButton.setContentDescription(searchDescription);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            this.actionButton.setIcon(androidDrawable6);
        }
        // On a compact display the text is empty; buttonText must be non-null whenever this block
        // runs, including on a full pass, or checkNotNull throws.
        if ((0x44L & dirtyFlags) != 0L) {
            MaterialButton button = this.actionButton;
            Intrinsics.checkNotNull(button, "button");
            Intrinsics.checkNotNull(buttonText, "text");
            // In compact mode the button shows only its icon
            button.setText(DisplayUtils.isCompactDisplay(button.getContext()) ? "" : buttonText);
        }
        // Runs only on a full pass: on a compact display the button's width becomes 48 dp
        // converted to pixels, otherwise the width stays as laid out.
        if ((0x40L & dirtyFlags) != 0L) {
            View view = this.actionButton;
            Intrinsics.checkNotNull(view, "button");
            if (DisplayUtils.isCompactDisplay(view.getContext())) {
                view.getLayoutParams().width = DisplayUtils.dpToPx(48);
            }
        }
        // The title text reaches titleTextView on bit 0x2 or a full pass.
        if ((dirtyFlags & 0x42L) != 0L) {
            BindingAdapters.setText(this.titleTextView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingLocalFieldIndex, int bindingLocalFieldBindIndex, Object bindingLocalFieldValue) {
        return false;
    }

    public MaterialButton button;
    public ImageButton imageButton;
    public TextView textView;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
