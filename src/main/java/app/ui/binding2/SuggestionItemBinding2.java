/*
 * Binds one search-suggestion row: the root button's content description comes from the suggestion
 * text, and a click goes through an IndexClickListener to onIndexSelected. That method reads the
 * current suggestion and handler at click time and posts a SuggestionRunnable carrying the text
 * through the search fragment's content view. invalidateAll sets bit 4, which rereads the text and
 * attaches the listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import clicks.IndexCallback;
import clicks.IndexClickListener;
import app.search.SearchActionHandler;
import app.tasks.SuggestionRunnable;

import com.selsanex.core.datamodels.Suggestion;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.viewhelpers.RelativeLayoutButton;

public final class SuggestionItemBinding2 extends SuggestionItemBinding implements IndexCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayoutButton mboundView0;
    public final IndexClickListener mCallback3;
    /** The row's suggestion and click handler, as the suggestion list's adapter sets them. */
    public Suggestion mSuggestion;
    public SearchActionHandler mActionHandler;

    static {
        // Maps one view id to slot 1, the TextView handed to the superclass.
        sViewsWithIds.put(2131362704, 1);
    }

    public SuggestionItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds));
    }

    private SuggestionItemBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayoutButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass has a listener to attach.
        mCallback3 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        Suggestion suggestion = this.mSuggestion;
        SearchActionHandler actionHandler = this.mActionHandler;
        // Clicks before both the handler and the suggestion are set do nothing.
        if (actionHandler != null && suggestion != null) {
            String text = suggestion.getText();
            // The handler must be a SearchFragment, or this cast throws.
            SearchFragment fragment = (SearchFragment) actionHandler;
            ScreenToolbarBindingBase binding = fragment.binding;
            // A null fragment binding, content binding or root view drops the click without
            // effect.
            if (binding != null) {
                ViewDataBinding contentBinding = binding.contentBinding;
                if (contentBinding != null) {
                    View root = contentBinding.mRoot;
                    if (root != null) {
                        // The text is captured now, so the runnable carries the clicked row's text
                        // 800 ms later even if the row is rebound in between.
                        root.postDelayed(new SuggestionRunnable(fragment, 5, text), 800L);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Suggestion suggestion = this.mSuggestion;
        // Mask 5 covers bit 1 and the full-rebind bit 4.
        long suggestionFlags = 5L & dirtyFlags;
        String suggestionText = suggestionFlags != 0L && suggestion != null ? suggestion.getText() : null;
        if (suggestionFlags != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.mboundView0.setContentDescription(suggestionText);
        }
        // The listener reads its data at click time, so attaching it once on a full rebind covers
        // later suggestion changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
