/*
 * Binds one row of a home-screen customisation list: a title, a visibility checkbox, and up and
 * down move buttons. The row is driven by a HomeCustomizationDataModel, a LocalizedText source and
 * two move indices. Callers write the public fields, and executeBindings takes and clears
 * mDirtyFlags, then applies three groups of updates keyed by the masks 25, 24 and 22. No LiveData
 * is observed, so onFieldChange never reports a change.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.support2.ViewBindingAdapters;
import app.localization.LocalizedText;
import app.analytics2.HomeStringKey;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

public final class HomeCustomizationItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public Integer downIndex;
    public HomeCustomizationDataModel model;
    public long mDirtyFlags;
    public Integer upIndex;
    public LocalizedText viewModel;
    public final CheckBox visibleCheckBox;
    public final ImageButton downButton;
    public final TextView titleView;
    public final ImageButton upButton;
    /** The row's root view (the ConstraintLayout). */
    public final View root;

    public HomeCustomizationItemBinding(View view) {
        super(0, view, null);
        // Five slots: the root, the two move buttons, the title and the checkbox.
        Object[] main_content = ViewDataBinding.mapBindings(view, 5, null, null);
        // The all-ones value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.visibleCheckBox = (CheckBox)main_content[4];
        this.visibleCheckBox.setTag((Object)null);
        this.downButton = (ImageButton)main_content[2];
        this.downButton.setTag((Object)null);
        ((ConstraintLayout)main_content[0]).setTag((Object)null);
        this.titleView = (TextView)main_content[3];
        this.titleView.setTag((Object)null);
        this.upButton = (ImageButton)main_content[1];
        this.upButton.setTag((Object)null);
        this.root = view;
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LocalizedText localizedText = this.viewModel;
        Integer up = this.upIndex;
        Integer down = this.downIndex;
        HomeCustomizationDataModel item = this.model;
        boolean downwardEnabled;
        boolean upwardEnabled;
        boolean visible;
        String title;
        // Mask 25 (1|8|16) gates the title, 24 (8|16) gates the checkbox and buttons, and 22
        // (2|4|16) gates the indices; invalidateAll's bit 16 is in all three, so after it every
        // group runs.
        long titleDirty = 25L & dirtyFlags;
        if (titleDirty != 0L) {
            String key;
            HomeStringKey header;
            // The three flags are read only when the model group is dirty. Otherwise they stay
            // false, but they are never applied, because the apply step below tests the same mask.
            if ((dirtyFlags & 24L) != 0L && item != null) {
                visible = item.isVisible();
                downwardEnabled = item.isDownwardMovementEnabled();
                upwardEnabled = item.isUpwardMovementEnabled();
            } else {
                downwardEnabled = false;
                upwardEnabled = false;
                visible = false;
            }

            if (item != null) {
                header = item.getHeader();
            } else {
                header = null;
            }

            if (header != null) {
                key = header.getKey();
            } else {
                key = null;
            }

            // The title comes from passing the header's key to the LocalizedText source; a null
            // model or header gives a null key, and a null source gives a null title.
            if (localizedText != null) {
                title = localizedText.getStringOrDebugKey(key);
            } else {
                title = null;
            }
        } else {
            title = null;
            downwardEnabled = false;
            upwardEnabled = false;
            visible = false;
        }

        long indicesDirty = 22L & dirtyFlags;
        if ((dirtyFlags & 24L) != 0L) {
            CheckBox checkBox = this.visibleCheckBox;
            // Compares first so that setChecked is called only when the state actually differs.
            if (checkBox.isChecked() != visible) {
                checkBox.setChecked(visible);
            }

            Intrinsics.checkNotNullParameter((ImageButton)this.downButton, "imageButton");
            this.downButton.setEnabled(downwardEnabled);
            // A disabled button is drawn at half opacity, so its disabled state is visible as well
            // as enforced.
            this.downButton.setAlpha(downwardEnabled ? 1.0F : 0.5F);

            Intrinsics.checkNotNullParameter((ImageButton)this.upButton, "imageButton");
            this.upButton.setEnabled(upwardEnabled);
            this.upButton.setAlpha(upwardEnabled ? 1.0F : 0.5F);
        }

        if (indicesDirty != 0L) {
            // Both indices are handed to the checkbox as they are, even when one of them is null.
            ViewBindingAdapters.setMoveIndices(this.visibleCheckBox, down, up);
        }

        if (titleDirty != 0L) {
            BindingAdapters.setText(this.titleView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 16 alone marks all three groups dirty, so the next pass rewrites every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so only the public fields plus a rebind can change
        // this row.
        return false;
    }
}
