package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.IndexCallback;
import clicks.IndexClickListener;
import app.navigation.BackNavigationFragment;
import app.selsanex.util.SavedSearchFragment2;
import app.selsanex.util.SavedSearchViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import com.selsanex.core.datamodels.SavedSearch;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Binding for a saved-search row with three buttons; each button click is routed through
 * onIndexSelected by the index its listener carries.
 */
public final class SavedSearchRowBinding extends ThreeButtonBinding implements IndexCallback {
    public static final SparseIntArray viewIdMap;
    public final IndexClickListener thirdListener;
    public final IndexClickListener secondListener;
    public final IndexClickListener firstListener;
    public long dirtyFlags = -1;


    static {

        // Maps one view id to slot 4 of the bound-view array, so that view is found by id rather
        // than by tag.
        SparseIntArray sparseIntArray = (viewIdMap = new SparseIntArray());
        sparseIntArray.put(2131362591, 4);
    }


    public SavedSearchRowBinding(View view) {
        // Collects five views from the inflated layout; slots 1 to 3 are the buttons handed to the
        // superclass.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, viewIdMap));
    }

    private SavedSearchRowBinding(View view, Object[] objs) {
        super(null, view
                , (MaterialButton) objs[1],
                (MaterialButton) objs[3],
                (MaterialButton) objs[2]
            );

        this.primaryButton.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        setRootTag(view);
        // The index passed here decides the action: 1 closes, 2 runs the search, 3 removes it.
        // thirdListener carries 2 and secondListener carries 3, so the names do not follow the
        // indexes.
        thirdListener = new IndexClickListener(this, 2);
        secondListener = new IndexClickListener(this, 3);
        firstListener = new IndexClickListener(this, 1);

        // Marks every binding dirty so the first pass sets labels and attaches the click
        // listeners.
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int index, int fieldId, Object obj) {

        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = null;
        String str2 = null;
        String str3 = null;
        SavedSearchViewModel vm = viewModel;

        // Bits 2 and 4 both refresh the labels; bit 4 is the full-refresh bit set by m().
        long flagsMasked = 6L & localFlags;

        if ((flagsMasked != 0L) && (vm != null)) {
            str3 = (String) vm.navigateCloseLabel.getValue();
            str2 = (String) vm.removeSearchLabel.getValue();
            str = (String) vm.runSearchLabel.getValue();
        }
        if ((flagsMasked != 0L)) {

            // Content descriptions are set only when K is at least 4.
            if (SDK_INT >= 4) {
                this.primaryButton.setContentDescription(str3);
                this.secondaryButton.setContentDescription(str2);
                this.tertiaryButton.setContentDescription(str);
            }
            TextViewBindingAdapter.setText(this.secondaryButton, str2);
            TextViewBindingAdapter.setText(this.tertiaryButton, str);
        }

        // Click listeners are attached only on a full refresh, since they never change afterwards.
        if ((localFlags & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.firstListener);
            this.secondaryButton.setOnClickListener(this.secondListener);
            this.tertiaryButton.setOnClickListener(this.thirdListener);

        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-refresh bit rather than adding to them.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) {

                return true;
            }
        }
        return false;
    }


    @Override
    public final void onIndexSelected(int value) {

        // Any index other than 1, 2 or 3 is ignored.
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    return;
                } else {

                    SavedSearchFragment2 fragment = this.dialogViewModel;
                    if (fragment != null) {

                        SavedSearch search = fragment.savedSearch;
                        if (search != null) {
                            Function1 removeCallback = fragment.onRemovingSavedSearch;
                            // An unset callback throws rather than silently skipping the removal.
                            if (removeCallback == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onRemovingSavedSearch");
                                throw null;
                            }

                            removeCallback.invoke(search);
                            // Sends a result under the key "onRemoveSavedSearch" with "removed"
                            // set to true, after the remove callback has run.
                            fragment.getParentFragmentManager().setFragmentResult("onRemoveSavedSearch",
                                    BundleKt.bundleOf(new Pair[]{new Pair("removed", true)}));
                        }

                        // The dialog is dismissed even when no saved search is set.
                        fragment.dismiss();
                    }
                }
            } else {

                SavedSearchFragment2 fragment = this.dialogViewModel;

                if (fragment != null) {
                    SavedSearch savedSearch =
                            fragment.savedSearch;
                    if (savedSearch != null) {
                        Function1 onSavedSearchRunListener = fragment.onRunSearch;
                        if (onSavedSearchRunListener != null) {
                            onSavedSearchRunListener.invoke(savedSearch);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("onRunSearch");
                            throw null;
                        }
                    }

                    fragment.dismiss();
                }
            }
        } else {

            BackNavigationFragment backNavigationFragment = this.dialogViewModel;
            if (backNavigationFragment != null) {

                backNavigationFragment.dismiss();
            }
        }
    }


}
