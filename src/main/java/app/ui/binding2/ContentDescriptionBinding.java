package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import navigationargs.OnboardingViewModel;

/**
 * Binds an OnboardingViewModel's library name to the content descriptions of a label and an icon.
 */
public final class ContentDescriptionBinding extends j_2 {

    public static final int NO_ID;
    public OnboardingViewModel viewModel;
    public final TextView label;
    public final ImageView icon;
    public long dirtyFlags;

    public ContentDescriptionBinding(View root) {
        this(root, j_2.p(root, 3, null, null));
    }

    private ContentDescriptionBinding(View root, Object[] bindings) {
        super(0, root, null);
        TextView label = (TextView) bindings[1];
        ImageView icon = (ImageView) bindings[2];
        this.label = label;
        this.icon = icon;
        // All bits set so the first f() pass treats every binding as dirty.
        this.dirtyFlags = -1L;
        label.setTag(null);
        icon.setTag(null);
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);
        B(root);
        m();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock so a change arriving during binding stays
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel vm = this.viewModel;
        String libraryName = null;
        int sdkInt = j_2.K;
        // Bits 1 and 2 both mean the view model must be reread; with a null view model the
        // descriptions are set to null.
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
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Overwrites rather than ORs, so this only requests a rebind of the view model
            // binding.
            this.dirtyFlags = 2L;
        }
        w();
    }

    @Override
    public final boolean s(int id, int index, Object data) {
        return false;
    }

    static {
        NO_ID = 0;
    }

}
