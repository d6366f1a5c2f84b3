/*
 * Fills the unregister-account screen's toolbar, texts, buttons and included user card from a
 * BriviRiaViewModel. Only the confirmation LiveData, which carries the card's UserCardData, is
 * registered and observed. The texts and the multiple-accounts flag are read with getValue when
 * bit 4 or 8 is set. The included card binding shares this screen's lifecycle owner, invalidation
 * and pending state, and it is flushed at the end of every pass.
 */
package app.ui.binding2;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.barcode.internal.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import navigation.NavigationIcon;
import app.settings.UserCardData;
import briviria.BriviRiaViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

public final class UserCardScreenBinding extends ToolbarScreenBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The view in slot 2 includes the user card layout at slot 7, and two id-only views take
        // slots 8 and 9.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"item_settings_user_card_layout"}, new int[]{7}, new int[]{2131558576});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361899, 8);
        sViewsWithIds.put(2131362034, 9);
    }

    public UserCardScreenBinding(Object obj, View view, TextView textView, MaterialButton materialButton, Toolbar toolbar, MaterialButton materialButton2, TextView textView2, AuthorItemBinding authorItemBinding) {
        super(obj, view, textView, materialButton, toolbar, materialButton2, textView2, authorItemBinding);
        // These fields hold the inherited views under further names; they are assigned here and
        // have no initializers, so they keep these values.
        this.button = this.messageButton;
        this.button2 = this.confirmButton;
        this.textView = this.privacyView;
        this.textView2 = this.questionView;
        this.userCardLayout = this.userCard;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.userCard.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field id 0 is the confirmation LiveData, and its change sets bit 1.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BriviRiaViewModel briviRiaViewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8. A confirmation change alone gives flags 1: 1 & 13 is
        // non-zero, so the card data is reread, but 1 & 12 is 0, so the text block below is
        // skipped and only setAuthor runs.
        long confirmationFlags = flags & 13;
        boolean multipleAccounts = false;
        String messageText;
        String titleText;
        String buttonText;
        String questionText;
        String privacyText;
        UserCardData userCardData;
        if (confirmationFlags != 0) {
            // The texts and the multiple-accounts flag are fetched rather than registered, so they
            // change on screen only when bit 4 or 8 is set.
            if ((flags & 12) != 0 && briviRiaViewModel != null) {
                messageText = (String) briviRiaViewModel.messageText.getValue();
                titleText = (String) briviRiaViewModel.titleText.getValue();
                buttonText = (String) briviRiaViewModel.buttonText.getValue();
                questionText = (String) briviRiaViewModel.questionText.getValue();
                privacyText = (String) briviRiaViewModel.privacyText.getValue();
                multipleAccounts = (Boolean) briviRiaViewModel.multipleAccountsFlag.getValue();
            } else {
                multipleAccounts = false;
                messageText = null;
                titleText = null;
                buttonText = null;
                questionText = null;
                privacyText = null;
            }
            androidx.lifecycle.LiveData confirmation;
            if (briviRiaViewModel != null) {
                confirmation = briviRiaViewModel.confirmation;
            } else {
                confirmation = null;
            }
            updateLiveDataRegistration(0, confirmation);
            if (confirmation != null) {
                userCardData = (UserCardData) confirmation.getValue();
            } else {
                userCardData = null;
            }
        } else {
            userCardData = null;
            messageText = null;
            titleText = null;
            buttonText = null;
            questionText = null;
            privacyText = null;
        }
        if ((flags & 12) != 0) {
            BindingAdapters.bindText(this.privacyView, privacyText);
            BindingAdapters.bindText(this.messageButton, messageText);
            this.toolbar.setTitle(titleText);
            // The back navigation icon is bound with the current view model passed along.
            ToolbarBindingAdapters.bindNavigationIcon(this.toolbar, NavigationIcon.BACK, briviRiaViewModel, null, null);
            BindingAdapters.bindText(this.confirmButton, buttonText);
            BindingAdapters.bindText(this.questionView, questionText);
            // The user card's root is shown only when the view model reports multiple accounts.
            ViewBindingAdapters.bindVisibility(this.userCard.mRoot, multipleAccounts);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.messageButton.setContentDescription(messageText);
                this.confirmButton.setContentDescription(buttonText);
            }
        }
        // Bit 8 comes from invalidateAll, so the toolbar style is applied only on full refreshes.
        if ((flags & 8) != 0) {
            ViewBindingAdapters.applyToolbarStyle(this.toolbar);
        }
        if (confirmationFlags != 0) {
            this.userCard.setAuthor(userCardData);
        }
        // The included card is flushed on every pass, after setAuthor has handed it new data.
        this.userCard.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or the included card has dirty bits.
        return this.userCard.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls within mask 13, mask 12 and the style mask, so the next pass runs every
            // block.
            this.dirtyFlags = 8L;
        }
        this.userCard.invalidateAll();
        requestRebind();
    }

    public MaterialButton button;
    public MaterialButton button2;
    public TextView textView;
    public TextView textView2;
    /**
     * Static initializers run in textual order, so these aliases pick up the objects the static
     * block built above. Placed ahead of that block, they would be null.
     */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    public static final IncludedLayouts includedLayouts = INCLUDES;

    public AuthorItemBinding userCardLayout;
}
