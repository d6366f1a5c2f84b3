/*
 * Binds an inflated layout made of a ConstraintLayout root, a TextView and an ImageView, and
 * copies the view model's libraryName value into the content description of both child views.
 * Construction collects the tagged views, clears their tags, registers the binding on the root and
 * calls invalidateAll. Later, executeBindings reads and resets dirtyFlags under the lock and
 * applies the value when either of the two low bits was set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import navigationargs.OnboardingViewModel;

public final class ContentDescriptionBinding extends ViewDataBinding {

    public static final int NO_ID;
    /**
     * Read only inside executeBindings; when it is null, both content descriptions are set to
     * null.
     */
    public OnboardingViewModel viewModel;
    public final TextView label;
    public final ImageView icon;
    public long dirtyFlags;

    public ContentDescriptionBinding(View root) {
        // mapBindings returns three slots indexed by the views' binding tags: 0 is the root, 1 the
        // label and 2 the icon.
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ContentDescriptionBinding(View root, Object[] bindings) {
        super(0, root, null);
        TextView label = (TextView) bindings[1];
        ImageView icon = (ImageView) bindings[2];
        this.label = label;
        this.icon = icon;
        this.dirtyFlags = -1L;
        // Tags are cleared once the views have been collected, so the views no longer carry the
        // binding markers.
        label.setTag(null);
        icon.setTag(null);
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and zeroed under the lock, so an invalidation that arrives mid-bind
            // sets fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel vm = this.viewModel;
        String libraryName = null;
        int sdkInt = ViewDataBinding.SDK_INT;
        if ((flags & 3L) != 0L && vm != null) {
            libraryName = (String) vm.libraryName.getValue();
        }
        // Content descriptions are only set from API level 4 on
        if ((flags & 3L) != 0L && sdkInt >= 4) {
            label.setContentDescription(libraryName);
            icon.setContentDescription(libraryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, int index, Object data) {
        return false;
    }

    static {
        NO_ID = 0;
    }

    /** Binds a content_description layout that is already inflated. */
    public static ContentDescriptionBinding bind(View view) {
        return new ContentDescriptionBinding(view);
    }

    /** The logo image, under the name the logo page uses for the icon. */
    public ImageView getLogoImageView() {
        return icon;
    }

}
