/*
 * Binds the checkout form: a toolbar, a hint and label for the text field, two buttons whose
 * labels and count come from a BarcodeScannerViewModel, and an included progress-bar binding. Four
 * LiveData fields of that view model are observed through updateLiveDataRegistration. Their
 * changes reach onFieldChange, which sets bits 1, 2, 4 and 8. Toolbar texts from the
 * ManualEntryViewModel are only read, not observed. executeBindings takes the bit snapshot,
 * updates only the views whose mask matches, and then runs the included binding, so the parent's
 * values reach the include in the same pass.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.checkout.BarcodeScannerViewModel;
import app.checkout.ManualEntryViewModel;
import app.support2.ButtonBindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import app.core.HomeListItem;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import navigation.NavigationIcon;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CheckoutBinding extends ToolbarFormBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bits: 1 progress item, 2 negative label, 4 item count, 8 positive label, and 64 from
     * invalidateAll. Every LiveData mask below also includes 16, and the toolbar mask includes 32.
     */
    public long dirtyFlags;
    public final LoadingBinding progressBar;
    public final TextView labelText;

    static {
        // Ten views are bound. The root (index 0) includes one layout whose binding goes to index
        // 6. viewIds maps three view ids to indices 7 to 9, so mapBindings finds those views by
        // id.
        IncludedLayouts layouts = new IncludedLayouts(10);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"checkout_progress_bar"}, new int[]{6}, new int[]{2131558436});
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131361978, 7);
        sparseArray.put(2131362040, 8);
        sparseArray.put(2131362039, 9);
    }

    public CheckoutBinding(View view) {
        this(view, mapBindings(view, 10, includedLayouts, viewIds));
    }

    private CheckoutBinding(View view, Object[] objs) {
        // mapBindings filled the array in layout order: 1 toolbar, 2 text field, 3 label, 4
        // negative button, 5 positive button, 6 the included progress binding.
        super(null, view, (TextInputEditText) objs[2], (MaterialButton) objs[5], (MaterialButton) objs[4], (Toolbar) objs[1]);
        this.dirtyFlags = -1L;
        this.textInput.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.progressBar = (LoadingBinding) objs[6];
        // With mContainingBinding set, rebind requests from the include go through this binding,
        // so both are bound in one pass.
        if (progressBar != null) {
            progressBar.mContainingBinding = this;
        }
        this.labelText = (TextView) objs[3];
        this.labelText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending if its own bits are set or if the included progress bar still
        // has work.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask, so the next pass rebinds every view. The include is
            // invalidated too so that it rebinds with it.
            this.dirtyFlags = 64;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId 0 to 3 are the ids passed to updateLiveDataRegistration in executeBindings,
        // and each sets bit 1, 2, 4 or 8. Only fieldId 0 (the whole value changed) counts. Any
        // other id returns false and no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData positiveLabel = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        changed = true;
                    }
                } else {
                    LiveData itemCount = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        changed = true;
                    }
                }
            } else {
                LiveData negativeLabel = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    changed = true;
                }
            }
        } else {
            LiveData progressItem = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its LiveData observers follow the same
        // lifecycle as the form's.
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Object result;
        int negativeTextColor;
        String positiveText;
        String negativeText;
        int count;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BarcodeScannerViewModel barcodeScannerViewModel = this.viewModel;
        ManualEntryViewModel manualEntryViewModel = this.toolbarViewModel;
        // 95 is 64|16|8|4|2|1. If none of those bits is set, the whole LiveData block is skipped
        // and the defaults below are used.
        if ((dirtyFlags & 95) != 0) {
            if ((dirtyFlags & 81) != 0) {
                LiveData progressItem = barcodeScannerViewModel != null ? barcodeScannerViewModel.progressItem : null;
                // Registration is renewed on every pass, so moving to another view model moves the
                // observer. A null view model unregisters the slot and gives null.
                updateLiveDataRegistration(0, progressItem);
                if (progressItem != null) {
                    result = progressItem.getValue();
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            if ((dirtyFlags & 82) != 0) {
                LiveData negativeLabel = barcodeScannerViewModel != null ? barcodeScannerViewModel.negativeButtonText : null;
                updateLiveDataRegistration(1, negativeLabel);
                if (negativeLabel != null) {
                    negativeText = (String) negativeLabel.getValue();
                } else {
                    negativeText = null;
                }
            } else {
                negativeText = null;
            }
            long countChanged = dirtyFlags & 84;
            if (countChanged != 0) {
                LiveData itemCount = barcodeScannerViewModel != null ? barcodeScannerViewModel.itemCount : null;
                updateLiveDataRegistration(2, itemCount);
                Integer countValue;
                if (itemCount != null) {
                    countValue = (Integer) itemCount.getValue();
                } else {
                    countValue = null;
                }
                // A null count is treated as 0. With count 3, hasItems is true and the negative
                // button gets the first colour resource. With null or 0, it gets the second.
                if (countValue == null) {
                    count = 0;
                } else {
                    count = countValue;
                }
                boolean hasItems = count > 0;
                if (countChanged != 0) {
                    dirtyFlags |= hasItems ? 256 : 128;
                }
                negativeTextColor = getColorFromResource(this.negativeButton, hasItems ? 2131099705 : 2131099713);
            } else {
                negativeTextColor = 0;
                count = 0;
            }
            if ((dirtyFlags & 88) != 0) {
                LiveData positiveLabel = barcodeScannerViewModel != null ? barcodeScannerViewModel.positiveButtonText : null;
                updateLiveDataRegistration(3, positiveLabel);
                if (positiveLabel != null) {
                    positiveText = (String) positiveLabel.getValue();
                } else {
                    positiveText = null;
                }
            } else {
                positiveText = null;
            }
        } else {
            positiveText = null;
            result = null;
            negativeText = null;
            count = 0;
            negativeTextColor = 0;
        }
        long toolbarChanged = dirtyFlags & 96;
        String title;
        String hint;
        String label;
        // These three values are read with getValue and are not registered. A change to title,
        // hint or label shows only on a later pass with bit 32 or 64. A null ManualEntryViewModel
        // gives null for all three.
        if (toolbarChanged != 0 && manualEntryViewModel != null) {
            title = (String) manualEntryViewModel.title.getValue();
            hint = (String) manualEntryViewModel.hint.getValue();
            label = (String) manualEntryViewModel.label.getValue();
        } else {
            title = null;
            hint = null;
            label = null;
        }
        if (toolbarChanged != 0) {
            this.textInput.setHint(hint);
            BindingAdapters.setText(this.labelText, label);
            this.toolbar.setTitle(title);
            ToolbarBindingAdapters.bindToolbar(this.toolbar, NavigationIcon.BACK, manualEntryViewModel, null, null);
        }
        // On a full rebind (bit 64) every block runs in this order, so the positive button's label
        // is set before bindCount styles it.
        if ((dirtyFlags & 88) != 0) {
            if (SDK_INT >= 4) {
                this.positiveButton.setContentDescription(positiveText);
            }
            BindingAdapters.setText(this.positiveButton, positiveText);
        }
        if ((dirtyFlags & 84) != 0) {
            ButtonBindingAdapters.bindCount(this.positiveButton, count, true);
            this.negativeButton.setTextColor(negativeTextColor);
            ButtonBindingAdapters.bindCountStyle(this.negativeButton, count);
        }
        if ((dirtyFlags & 82) != 0) {
            if (SDK_INT >= 4) {
                this.negativeButton.setContentDescription(negativeText);
            }
            BindingAdapters.setText(this.negativeButton, negativeText);
        }
        if ((dirtyFlags & 81) != 0) {
            // The progress item is cast to HomeListItem. A value of any other non-null type throws
            // ClassCastException here.
            this.progressBar.setViewModel((HomeListItem) result);
        }
        if ((dirtyFlags & 64) != 0) {
            ViewBindingAdapters.setupToolbar(this.toolbar);
        }
        // The include's own pending work runs last, after setViewModel above, so it binds the new
        // progress item in the same pass.
        this.progressBar.executeBindingsInternal();
    }
}
