/*
 * Binds a BarcodeScannerViewModel to the checkout scanner screen and an included progress bar.
 * Four LiveData values (primary button text, progress state, secondary button text, button state)
 * are observed in slots 0 to 3 and map to dirty bits 1, 2, 4 and 8. Bits 16 and 32 appear in every
 * mask, and invalidateAll sets 32. executeBindings clears the flags under the lock, reads only the
 * values whose bits are set, updates each group of views whose mask matches, and finally runs the
 * include's pending bindings.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.barcode.internal.BindingAdapters;
import app.barcode.internal.IntentHelper;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.checkout.BarcodeScannerViewModel;
import app.core.HomeListItem;
import navigation.NavigationIcon;
import app.support2.ButtonBindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class ScannerBinding extends ScannerBaseBinding {

    /**
     * The root layout includes the progress bar layout at slot 5; ten slots in total.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Four more views are found by id into slots 6 to 9.
     */
    public static final SparseIntArray sparseViewIds;

    public final LoadingBinding progressBinding;
    public long dirtyFlags;

    static {
        IncludedLayouts sIncludes = new IncludedLayouts(10);
        includedLayouts = sIncludes;
        sIncludes.setIncludes(0, new String[]{"checkout_progress_bar"}, new int[]{5}, new int[]{R.layout.checkout_progress_bar});
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sparseViewIds = sViewsWithIds;
        sViewsWithIds.put(R.id.toolbar, 6);
        sparseViewIds.put(R.id.previewView, 7);
        sparseViewIds.put(R.id.guideLineV, 8);
        sparseViewIds.put(R.id.guideLineH, 9);
    }

    public ScannerBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, includedLayouts, sparseViewIds));
    }

    private ScannerBinding(View view, Object[] p) {
        // The base class receives the primary button (slot 4), title (2), secondary button (3),
        // preview (7) and toolbar (1).
        super(null, view, (MaterialButton) p[4], (TextView) p[2], (MaterialButton) p[3], (PreviewView) p[7], (Toolbar) p[1]);
        View verticalGuide = (View) p[8];
        Guideline horizontalGuide = (Guideline) p[9];
        View toolbarView = (View) p[6];
        // Overwritten with 32 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) p[0]).setTag(null);
        LoadingBinding loadingBinding = (LoadingBinding) p[5];
        this.progressBinding = loadingBinding;
        if (loadingBinding != null) {
            // Links the include so its rebind requests go through this binding.
            loadingBinding.mContainingBinding = this;
        }
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.j_2
    public final void executeBindings() {
        long j;
        String str;
        String title;
        String str3;
        HomeListItem homeListItem;
        String str2;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BarcodeScannerViewModel barcodeScannerViewModel = this.viewModel;
        // 63 covers bits 1 to 32; if none is set, every value keeps its default and only the
        // include's own pass runs.
        if ((63 & j) != 0) {
            // For example, a primary text change alone gives j = 1: j & 49 is 1, so only this
            // value is read and only the primary button text is rebound, while the title block
            // (mask 48) is skipped.
            if ((j & 49) != 0) {
                androidx.lifecycle.LiveData a22 = barcodeScannerViewModel != null ? barcodeScannerViewModel.primaryButtonText : null;
                // Registration ties this LiveData to slot 0, and so to bit 1 through
                // onFieldChange; a null model clears the slot.
                updateLiveDataRegistration(0, a22);
                if (a22 != null) {
                    str = (String) a22.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // The title and instruction text are read once and not observed, so they refresh only
            // when bit 16 or 32 is set.
            if ((j & 48) != 0 && barcodeScannerViewModel != null) {
                title = (String) barcodeScannerViewModel.screenTitle.getValue();
                str3 = (String) barcodeScannerViewModel.instructionText.getValue();
            } else {
                str3 = null;
                title = null;
            }
            if ((j & 50) != 0) {
                androidx.lifecycle.LiveData a222 = barcodeScannerViewModel != null ? barcodeScannerViewModel.progressState : null;
                updateLiveDataRegistration(1, a222);
                if (a222 != null) {
                    homeListItem = (HomeListItem) a222.getValue();
                } else {
                    homeListItem = null;
                }
            } else {
                homeListItem = null;
            }
            if ((j & 52) != 0) {
                androidx.lifecycle.LiveData a223 = barcodeScannerViewModel != null ? barcodeScannerViewModel.secondaryButtonText : null;
                updateLiveDataRegistration(2, a223);
                if (a223 != null) {
                    str2 = (String) a223.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                androidx.lifecycle.LiveData a224 = barcodeScannerViewModel != null ? barcodeScannerViewModel.buttonState : null;
                updateLiveDataRegistration(3, a224);
                Integer num;
                if (a224 != null) {
                    num = (Integer) a224.getValue();
                } else {
                    num = null;
                }
                // A null or missing button state falls back to 0 for both button adapters.
                if (num != null) {
                    i2 = num.intValue();
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
            str = null;
            str3 = null;
            title = null;
            str2 = null;
            homeListItem = null;
        }
        if ((j & 49) != 0) {
            BindingAdapters.bindText(this.primaryButton, str);
        }
        if ((j & 56) != 0) {
            // One state value styles both buttons, so they always change together.
            ButtonBindingAdapters.applyPrimaryState(this.primaryButton, i2, false);
            ButtonBindingAdapters.applySecondaryState(this.secondaryButton, i2);
        }
        if ((j & 48) != 0) {
            // The title view both shows and announces the instruction text, while the toolbar
            // shows the screen title.
            if (androidx.databinding.ViewDataBinding.SDK_INT > 3) {
                this.titleView.setContentDescription(str3);
            }
            BindingAdapters.bindText(this.titleView, str3);
            this.toolbar.setTitle(title);
            ToolbarBindingAdapters.setupToolbar(this.toolbar, NavigationIcon.CLOSE, barcodeScannerViewModel, null, null);
        }
        if ((j & 32) != 0) {
            // Only on full invalidation: the title view is hidden when IntentHelper.isEnabled
            // returns true for the root's context, and the toolbar is styled and given a
            // background from a color resource.
            ViewBindingAdapters.setVisible(this.titleView, !IntentHelper.isEnabled(mRoot.getContext()));
            ViewBindingAdapters.styleToolbar(this.toolbar);
            Toolbar toolbar = this.toolbar;
            ViewBindingAdapters.setToolbarBackground(toolbar, androidx.databinding.ViewDataBinding.getColorFromResource(toolbar, 2131099713));
        }
        if ((j & 52) != 0) {
            BindingAdapters.bindText(this.secondaryButton, str2);
        }
        if ((j & 50) != 0) {
            // The progress state reaches the include only when bit 2, 16 or 32 is set.
            this.progressBinding.setViewModel(homeListItem);
        }
        // Runs after setViewModel, so the include binds the value just passed in.
        this.progressBinding.executeBindingsInternal();
    }

    @Override // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // Pending work in the include counts as pending here.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized (this) {
            // 32 replaces pending bits and matches every mask, so the next pass rebinds all views
            // and registers all four LiveData values again.
            this.dirtyFlags = 32;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z2 = false;
        // Slot n maps to bit 2 to the power n: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. Only change id 0
        // marks the binding dirty, and returning true asks the runtime to rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    androidx.lifecycle.LiveData a23 = (androidx.lifecycle.LiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            z2 = true;
                        }
                    }
                    return z2;
                }
                androidx.lifecycle.LiveData a24 = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z2 = true;
                    }
                }
                return z2;
            }
            androidx.lifecycle.LiveData a25 = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z2 = true;
                }
            }
            return z2;
        }
        androidx.lifecycle.LiveData a26 = (androidx.lifecycle.LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z2 = true;
            }
        }
        return z2;
    }

    @Override // androidx.databinding.j_2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner uVar) {
        // The include gets the same lifecycle owner so its LiveData observation follows this
        // screen.
        super.setLifecycleOwner(uVar);
        this.progressBinding.setLifecycleOwner(uVar);
    }
}
