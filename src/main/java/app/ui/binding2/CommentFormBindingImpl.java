/*
 * Concrete binding for the comment sheet: it maps the inflated views into 25 slots, pushes
 * view-model values into the toolbar, comment input and submit button, and turns a submit click
 * into a comment post. dirtyFlags drives everything: invalidateAll sets bit 16, and the comment
 * and submit-enabled LiveData observers set bits 1 and 2. executeBindings takes and clears the
 * bits under the lock, then re-reads and applies only the groups whose masks they hit.
 * onIndexSelected, the IndexCallback method, either launches PostCommentCoroutine with a
 * CommentRequest or posts an error status.
 */
package app.ui.binding2;

import com.selsanex.R;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.barcode.internal.BindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import app.download.PostCommentCoroutine;
import app.download.RatingCommentViewModel;
import clicks.IndexCallback;
import clicks.IndexClickListener;
import actions.ActionFactory;
import listeners.ClearListener;
import navigation.NavigationIcon;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.selsanex.core.datamodels.ShelfItem;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.core.datamodels.requestmodel.CommentRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CommentFormBindingImpl extends CommentFormBaseBinding implements IndexCallback {
    /**
     * Maps view ids to binding slots 5 to 24. Slots 0 to 4 are not listed because mapBindings
     * finds those views by their binding tags.
     */
    public static final SparseIntArray viewIdMap;
    public final ClearListener inputListener;
    public final IndexClickListener clickListener;
    /**
     * Bit 1 means the comment LiveData changed, bit 2 means the submit-enabled LiveData changed,
     * and bit 16 means full invalidation. Every read and write happens inside synchronized (this).
     */
    public long dirtyFlags;

    public CommentFormBindingImpl(View view) {
        // 25 is the slot count, one more than the highest slot index (24) in viewIdMap. Null is
        // passed for the include table.
        this(view, ViewDataBinding.mapBindings(view, 25, null, viewIdMap));
    }

    private CommentFormBindingImpl(View view, Object[] bindings) {
        super(null, view, (Toolbar) bindings[1], (TextView) bindings[14], (TextView) bindings[21], (ImageView) bindings[11],
                (ImageView) bindings[10], bindings[5] != null ? ActionFactory.bind((View) bindings[5]) : null, (TextView) bindings[17], (MaterialButton) bindings[4],
                (TextInputEditText) bindings[3], (TextView) bindings[13], (SwitchCompat) bindings[23],
                (TextView) bindings[24], (AppCompatRatingBar) bindings[18], (RelativeLayout) bindings[2]);
        ImageView minusButton = (ImageView) bindings[7];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        CardView bodyCard = (CardView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[1];
        ConstraintLayout headerTopLayout = (ConstraintLayout) bindings[12];
        TextView titleView = (TextView) bindings[14];
        TextView subtitleView = (TextView) bindings[21];
        ImageView coverImage = (ImageView) bindings[11];
        ImageView avatarImage = (ImageView) bindings[10];
        ConstraintLayout headerTop = (ConstraintLayout) bindings[9];
        Object outerLayout = bindings[5];
        ActionFactory actionFactory = outerLayout != null ? ActionFactory.bind((View) outerLayout) : null;
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) bindings[16];
        RelativeLayout ratingLayout = (RelativeLayout) bindings[15];
        TextView dateView = (TextView) bindings[17];
        MaterialButton materialButton = (MaterialButton) bindings[4];
        TextInputEditText textInputEditText = (TextInputEditText) bindings[3];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[19];
        TextView textView2 = (TextView) bindings[13];
        SwitchCompat switchCompat = (SwitchCompat) bindings[23];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[22];
        ConstraintLayout switchLayout = (ConstraintLayout) bindings[20];
        // The first executeBindings pass installs this listener on the comment input through the
        // clear-listener adapter.
        this.inputListener = new ClearListener(21, this);
        // Starts with every bit set; invalidateAll below replaces this with 16.
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find these views leaves them free, and
        // setRootTag then attaches this binding to the root view.
        this.toolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.clickListener = new IndexClickListener(this, 1);
        // Must run after both listeners are assigned, because the first pass runs with bit 16,
        // which installs clickListener and inputListener on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. Every mask in executeBindings
            // includes bit 16, so a full pass re-reads everything anyway.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by an observer during the pass
            // stays for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatingCommentViewModel viewModel = this.viewModel;
        int maxLength = 0;
        String titleText;
        String hintText;
        Integer brandColor;
        String commentText;
        boolean submitEnabled = false;
        // Mask 27 covers bits 1, 2, 8 and 16. Example: after invalidateAll, flags is 16, so every
        // inner test passes and both LiveData are registered. After a comment edit, flags is 1, so
        // 1 & 24 is 0 and only the comment text is re-read and applied.
        if ((flags & 27) != 0) {
            // Mask 24 (bits 8 and 16) guards values read straight off the view model without
            // observing them. With a null view model they fall back to null and maxLength stays 0.
            if ((flags & 24) != 0 && viewModel != null) {
                titleText = (String) viewModel.titleText.getValue();
                hintText = (String) viewModel.hintText.getValue();
                brandColor = (Integer) viewModel.brandColor.getValue();
                maxLength = viewModel.maxCommentLength;
            } else {
                titleText = null;
                brandColor = null;
                hintText = null;
            }
            if ((flags & 25) != 0) {
                LiveData commentLiveData = viewModel != null ? viewModel.commentRequest : null;
                // Slot 0 pairs with fieldId 0 in onFieldChange. Re-registering on each pass moves
                // observation to the current LiveData, or unregisters it when the view model is
                // null.
                updateLiveDataRegistration(0, commentLiveData);
                commentText = commentLiveData != null ? (String) commentLiveData.getValue() : null;
            } else {
                commentText = null;
            }
            if ((flags & 26) != 0) {
                LiveData submitEnabledLiveData = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(1, submitEnabledLiveData);
                // safeUnbox turns a null value into false, so the button is disabled until the
                // LiveData holds true.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData != null ? (Boolean) submitEnabledLiveData.getValue() : null);
            }
        } else {
            titleText = null;
            commentText = null;
            brandColor = null;
            hintText = null;
        }
        if ((24 & flags) != 0) {
            this.toolbar.setTitle(titleText);
            ToolbarBindingAdapters.setNavigationIcon(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
            // Passes the view model's brand colour together with a colour read from a fixed
            // resource; a null brand colour is handed to the adapter as is.
            ViewBindingAdapters.setTintColor(this.submitButton, brandColor, ViewDataBinding.getColorFromResource(this.submitButton, 2131099712));
            this.commentInput.setHint(hintText);
            // maxCommentLength is a plain field, so a change to it is picked up only on a pass
            // that hits mask 24.
            BindingAdapters.setMaxLength(this.commentInput, maxLength);
        }
        // Runs on bit 16 only, so listeners and accessibility focus are set once per full
        // invalidation, not on every LiveData change.
        if ((16 & flags) != 0) {
            ViewBindingAdapters.setAccessibilityFocus(this.toolbar);
            this.submitButton.setOnClickListener(this.clickListener);
            BindingAdapters.setClearListener(this.commentInput, this.inputListener);
        }
        if ((flags & 26) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((flags & 25) != 0) {
            // Runs on mask 25, so each comment LiveData change rewrites the input's text through
            // the adapter.
            BindingAdapters.setText(this.commentInput, commentText);
        }
    }

    @Override
    public void onIndexSelected(int index) {
        RatingCommentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            String userId;
            ShelfItem shelfItem;
            // A request needs a row in deleteState whose shelf item has a non-null metadata id;
            // the comment itself may still be null. Example: metadata id "m1", stored user id 42
            // and comment "Nice" give CommentRequest("m1", "42", "Nice").
            ShelfRowItem rowItem = (ShelfRowItem) viewModel.deleteState.getValue();
            CommentRequest request = null;
            if (rowItem != null && (shelfItem = rowItem.getShelfItem()) != null) {
                String metadataId = shelfItem.getMetadataId();
                if (metadataId != null) {
                    userId = String.valueOf(viewModel.sharedPreferenceStorage.getUserId());
                    String comment = (String) viewModel.commentRequest.getValue();
                    request = new CommentRequest(metadataId, userId, comment);
                }
            }
            // Any missing piece leaves request null, which surfaces the generic load error on
            // mutableStatus instead of posting.
            if (request == null) {
                final String key = ErrorMessage.UNKNOWN_LOAD_ERROR.getKey();
                final LocalizableError localizableError = new LocalizableError(key, 6, null);
                viewModel.mutableStatus.setValue(localizableError);
            } else {
                // Runs in the view model's scope, so the post is cancelled when the view model is
                // cleared, not when this binding's views go away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostCommentCoroutine(viewModel, request, null));
            }
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int index, Object observedField) {
        // fieldId matches the slot given to updateLiveDataRegistration: 0 is the comment LiveData
        // and 1 is the submit-enabled LiveData.
        switch (fieldId) {
            case 0:
                return onChangeViewModelCommentRequestLiveData((MutableLiveData) observedField, index);
            case 1:
                return onChangeViewModelSubmitEnabledLiveData((LiveData) observedField, index);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelCommentRequestLiveData(MutableLiveData liveData, int index) {
        // Only property id 0 marks the value dirty; any other id is reported as not handled.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting bit 1 lets the runtime request a rebind that re-reads
            // the comment text.
            this.dirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeViewModelSubmitEnabledLiveData(LiveData liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.outerLayout, 5);
        viewIdMap.put(R.id.backButton, 6);
        viewIdMap.put(R.id.minusButton, 7);
        viewIdMap.put(R.id.bodyView, 8);
        viewIdMap.put(R.id.headerTop, 9);
        viewIdMap.put(R.id.author_group, 10);
        viewIdMap.put(R.id.coverView, 11);
        viewIdMap.put(R.id.headerTopLayout, 12);
        viewIdMap.put(R.id.dateView, 13);
        viewIdMap.put(R.id.headerBottom, 14);
        viewIdMap.put(R.id.ratingBar, 15);
        viewIdMap.put(R.id.headerSpace, 16);
        viewIdMap.put(R.id.headerView, 17);
        viewIdMap.put(R.id.headerSpace2, 18);
        viewIdMap.put(R.id.hTop, 19);
        viewIdMap.put(R.id.switchHolder, 20);
        viewIdMap.put(R.id.spoilerLabel, 21);
        viewIdMap.put(R.id.spoilerSwitch, 22);
        viewIdMap.put(R.id.spoilerSwitchHolder, 23);
        viewIdMap.put(R.id.spoilerSwitchLabel, 24);
    }
}
