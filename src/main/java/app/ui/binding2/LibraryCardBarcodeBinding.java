/*
 * Binds a library card layout to three variables: an account state that controls card visibility,
 * a card view model that supplies the texts, barcode format and loading state, and a barcode
 * bitmap provider. The setters and LiveData callbacks set dirty bits: 1 for cardHidden, 2 for
 * isLoading, 8 for the account, 0x10 for the model, 0x20 for the provider, and 0x40 for
 * everything. executeBindings drains these bits and reads only the values their masks select.
 * While running, it adds bit 0x80 or 0x100 to choose the action text. It then applies each group
 * of views under the same masks.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.barcode.internal.DrawableUtils;
import app.support2.ViewBindingAdapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.barcode3.BarcodeBitmapProvider;
import app.barcode3.BarcodeFormat;
import app.bitmap.BarcodeBitmap;
import app.librarycard.AccountState;
import app.librarycard.LibraryCardViewModel;

import com.selsanex.ui.fragments.librarycard.GreyScaleConstraintLayout;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;

public final class LibraryCardBarcodeBinding extends LibraryCardBinding3 {

    /**
     * Pairs view ids with slots 12 to 18 of the bindings array. The constructor reads the bound
     * views from slots 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutButton actionButton;
    public long dirtyFlags;
    public final TextView statusText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361866, 12);
        sViewsWithIds.put(2131361865, 13);
        sViewsWithIds.put(2131362040, 14);
        sViewsWithIds.put(2131362039, 15);
        sViewsWithIds.put(2131361849, 16);
        sViewsWithIds.put(2131362213, 17);
        sViewsWithIds.put(2131362243, 18);
    }

    public LibraryCardBarcodeBinding(View view) {
        // 19 is the size of the bindings array, one more than the highest mapped slot, 18.
        this(view, ViewDataBinding.mapBindings(view, 19, null, sViewsWithIds));
    }

    // Receives the views found by mapping the layout once.
    private LibraryCardBarcodeBinding(View view, Object[] bindings) {
        // Slot 0 is the card view, slot 1 the constraint layout and slot 6 the grey-scale layout.
        // Slots 3 and 4, the action button and the status text, are kept in this class.
        super(null, view, (ConstraintLayout) bindings[1], (BarcodeImageView) bindings[8], (TextView) bindings[9], (GreyScaleConstraintLayout) bindings[6], (MaterialCardView) bindings[0], (TextView) bindings[11], (ImageView) bindings[7], (TextView) bindings[10], (ImageButton) bindings[2], (ImageButton) bindings[5]);
        // -1 sets every bit, but invalidateAll at the end replaces it with 0x40.
        this.dirtyFlags = -1;
        ((LibraryCardBinding3)(this)).barcodeView.setTag(null);
        ((LibraryCardBinding3)(this)).cardNumber.setTag(null);
        ((LibraryCardBinding3)(this)).cardLayout.setTag(null);
        ((LibraryCardBinding3)(this)).cardView.setTag(null);
        ((LibraryCardBinding3)(this)).expiryLabel.setTag(null);
        ((LibraryCardBinding3)(this)).libraryLogo.setTag(null);
        ((LibraryCardBinding3)(this)).expiryText.setTag(null);
        ((LibraryCardBinding3)(this)).menuButton.setTag(null);
        ((LibraryCardBinding3)(this)).shareButton.setTag(null);
        this.actionButton = (LinearLayoutButton) bindings[3];
        // As with the base views above, the mapping tag is cleared once the view has been found.
        this.actionButton.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        ((LibraryCardBinding3)(this)).root2.setTag(null);
        // Tags the root view with this binding, then invalidateAll marks everything dirty and
        // requests the first bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.j_2
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and zeroes them in one locked step, so a bit set during this pass
        // is handled by the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three variables are read once, so the whole pass works from the same values.
        AccountState libraryItem = ((LibraryCardBinding3)this).libraryItem;
        LibraryCardViewModel barcodeItem = ((LibraryCardBinding3)this).barcodeItem;
        BarcodeBitmapProvider cardData = ((LibraryCardBinding3)this).cardData;
        boolean loading = false;
        boolean cardVisible;
        // Mask 0x49 is a cardHidden change (1), a new account (8) or full invalidation (0x40).
        if((dirtyFlags & 0x49L) != 0L) {
            LiveData cardHidden;
            if(libraryItem != null) {
                cardHidden = libraryItem.cardHidden;
            }
            else {
                cardHidden = null;
            }
            // Observes cardHidden as local field 0, so its changes come back through onFieldChange
            // case 0 and set bit 1.
            updateLiveDataRegistration(0, cardHidden);
            // safeUnbox turns null into false, so a missing account or an unset value leaves the
            // card visible.
            cardVisible = !ViewDataBinding.safeUnbox(cardHidden != null ? (Boolean) cardHidden.getValue() : null);
        }
        else {
            cardVisible = false;
        }
        // Mask 0x52 is an isLoading change (2), a new model (0x10) or full invalidation (0x40).
        long loadingFlags = dirtyFlags & 0x52L;
        String usernameAccessibility;
        int menuTint;
        String barcodeAccessibility;
        Drawable menuIcon;
        BarcodeFormat barcodeFormat;
        String title;
        boolean cardDisabled;
        String usernameSummary;
        String barcodeNumberSummary;
        String barcodeNumberSubtitle;
        String stateAccessibility;
        String expiration;
        String username;
        if(loadingFlags != 0L) {
            // The texts and format are read again only for a new model or full invalidation
            // (0x50). A pass caused only by isLoading skips them, and they are not applied then
            // either.
            if((dirtyFlags & 0x50L) != 0L && barcodeItem != null) {
                stateAccessibility = (String) barcodeItem.stateAccessibilityLazy.getValue();
                barcodeNumberSummary = (String) barcodeItem.barcodeNumberSummaryLazy.getValue();
                username = (String) barcodeItem.usernameLazy.getValue();
                usernameAccessibility = (String) barcodeItem.usernameAccessibilityLazy.getValue();
                barcodeNumberSubtitle = (String) barcodeItem.barcodeNumberSubtitleLazy.getValue();
                barcodeAccessibility = (String) barcodeItem.barcodeAccessibilityLazy.getValue();
                title = (String) barcodeItem.titleLazy.getValue();
                usernameSummary = (String) barcodeItem.usernameSummaryLazy.getValue();
                expiration = (String) barcodeItem.expirationLazy.getValue();
                barcodeFormat = (BarcodeFormat) barcodeItem.barcodeFormatLazy.getValue();
            }
            else {
                title = null;
                barcodeFormat = null;
                usernameSummary = null;
                username = null;
                usernameAccessibility = null;
                expiration = null;
                stateAccessibility = null;
                barcodeNumberSummary = null;
                barcodeNumberSubtitle = null;
                barcodeAccessibility = null;
            }
            LiveData isLoading;
            if(barcodeItem != null) {
                isLoading = barcodeItem.isLoading;
            }
            else {
                isLoading = null;
            }
            // Observes isLoading as local field 1, so onFieldChange case 1 sets bit 2 when it
            // changes.
            updateLiveDataRegistration(1, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if(loadingFlags != 0L) {
                // Adds bits that choose the action text: 5376 contains 0x100, so inUseCardLazy is
                // read, and 2688 contains 0x80, so useCardLazy is read. For example, a full
                // invalidation with loading true leaves 0x40 | 5376.
                dirtyFlags |= loading ? 5376L : 2688L;
            }
            // The menu icon and its tint each pick one of two resources, according to the loading
            // flag.
            menuIcon = DrawableUtils.getDrawable(((LibraryCardBinding3)(this)).menuButton.getContext(), loading ? 2131230877 : 2131230959);
            // The card layout is marked disabled whenever isLoading is false or unset.
            cardDisabled = !loading;
            menuTint = ViewDataBinding.getColorFromResource(((LibraryCardBinding3)(this)).menuButton, loading ? 2131099706 : 2131099702);
        }
        else {
            // These defaults are never applied: every later block that uses them tests 0x52 or its
            // subset 0x50, and those bits were clear to reach this branch.
            menuTint = 0;
            cardDisabled = false;
            title = null;
            barcodeFormat = null;
            barcodeAccessibility = null;
            barcodeNumberSummary = null;
            usernameSummary = null;
            username = null;
            usernameAccessibility = null;
            expiration = null;
            barcodeNumberSubtitle = null;
            stateAccessibility = null;
            menuIcon = null;
        }
        // Mask 0x60 is a new bitmap provider (0x20) or full invalidation.
        long barcodeProviderFlags = dirtyFlags & 0x60L;
        String useCard;
        // Bits 0x80 and 0x100 are set only by the loading block above, so these reads happen only
        // after isLoading has been evaluated.
        if((dirtyFlags & 0x80L) != 0L && barcodeItem != null) {
            useCard = (String) barcodeItem.useCardLazy.getValue();
        }
        else {
            useCard = null;
        }
        String actionText;
        if((dirtyFlags & 0x100L) != 0L && barcodeItem != null) {
            actionText = (String) barcodeItem.inUseCardLazy.getValue();
        }
        else {
            actionText = null;
        }
        // Same mask as the loading block. When not loading, the useCard text replaces the
        // inUseCard text; when loading, the inUseCard text stays. With the mask clear, the text is
        // nulled but not applied.
        long actionFlags = dirtyFlags & 0x52L;
        if(actionFlags != 0L) {
            if(!loading) {
                actionText = useCard;
            }
        }
        else {
            actionText = null;
        }
        if((dirtyFlags & 0x49L) != 0L) {
            // The root view's visibility follows cardVisible.
            ViewBindingAdapters.setVisible(((LibraryCardBinding3)(this)).root2, cardVisible);
        }
        if((dirtyFlags & 0x50L) != 0L) {
            // setContentDescription exists from API level 4.
            if(ViewDataBinding.SDK_INT >= 4) {
                ((LibraryCardBinding3)(this)).barcodeView.setContentDescription(barcodeAccessibility);
                ((LibraryCardBinding3)(this)).expiryLabel.setContentDescription(usernameSummary);
                ((LibraryCardBinding3)(this)).cardView.setContentDescription(title);
                ((LibraryCardBinding3)(this)).libraryLogo.setContentDescription(barcodeNumberSummary);
                ((LibraryCardBinding3)(this)).expiryText.setContentDescription(usernameAccessibility);
                ((LibraryCardBinding3)(this)).shareButton.setContentDescription(stateAccessibility);
            }
            ((LibraryCardBinding3)(this)).barcodeView.setBarcodeFormat(barcodeFormat);
            ((LibraryCardBinding3)(this)).barcodeView.setBarcodeMessage(barcodeNumberSubtitle);
            // The barcode number subtitle feeds both the barcode image message and the expiryLabel
            // text.
            BindingAdapters.setText(((LibraryCardBinding3)(this)).expiryLabel, barcodeNumberSubtitle);
            BindingAdapters.setText(((LibraryCardBinding3)(this)).cardNumber, expiration);
            BindingAdapters.setText(((LibraryCardBinding3)(this)).expiryText, username);
        }
        // The provider is applied only when it changed or on full invalidation.
        if(barcodeProviderFlags != 0L) {
            ((LibraryCardBinding3)(this)).barcodeView.setBarcodeBitmapProvider(cardData);
        }
        // Applies everything that depends on loading: the disabled state, status text, menu icon
        // and tint.
        if(actionFlags != 0L) {
            GreyScaleConstraintLayout layout = ((LibraryCardBinding3)(this)).cardLayout;
            layout.setDisabled(cardDisabled);
            BindingAdapters.setText(this.statusText, actionText);
            ((LibraryCardBinding3)(this)).menuButton.setImageDrawable(menuIcon);
            int sdkInt = ViewDataBinding.SDK_INT;
            if(sdkInt >= 4) {
                // The action button is described with the same text the status view shows.
                this.actionButton.setContentDescription(actionText);
            }
            // ImageView.setImageTintList exists from API level 21, so older devices keep the
            // untinted icon.
            if(sdkInt >= 21) {
                ((LibraryCardBinding3)(this)).menuButton.setImageTintList(ColorStateList.valueOf(menuTint));
            }
        }
    }

    @Override  // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the writers use.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, and each mask tested in executeBindings includes it, so all views
            // are bound again.
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids match the registration calls in executeBindings: 0 is cardHidden and 1
        // is isLoading. Any other id is ignored.
        switch(localFieldId) {
            case 0: {
                return this.onChangeLibraryItemCardHidden(((LiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeBarcodeItemIsLoading(((MutableLiveData)object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBarcodeItemIsLoading(MutableLiveData isLoading, int fieldId) {
        // Only field id 0 sets bit 2 and returns true, which asks the framework for a rebind.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLibraryItemCardHidden(LiveData cardHidden, int fieldId) {
        // Only field id 0 sets bit 1, which rebinds the root view's visibility.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override  // app.ui.binding2.LibraryCardBinding3
    public final void setBarcodeItem(LibraryCardViewModel barcodeItem) {
        ((LibraryCardBinding3)this).barcodeItem = barcodeItem;
        synchronized(this) {
            // Bit 0x10 makes executeBindings read every model text again and register the new
            // model's isLoading.
            this.dirtyFlags |= 16;
        }
        // Tells property observers that the variable changed, then schedules the rebind.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override  // app.ui.binding2.LibraryCardBinding3
    public final void setCardHolder(BarcodeBitmap barcodeBitmapProvider) {
        ((LibraryCardBinding3)this).cardData = barcodeBitmapProvider;
        synchronized(this) {
            // Bit 0x20 only applies the bitmap provider again.
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override  // app.ui.binding2.LibraryCardBinding3
    public final void setLibraryItem(AccountState libraryItem) {
        ((LibraryCardBinding3)this).libraryItem = libraryItem;
        synchronized(this) {
            // Bit 8 registers cardHidden from the new account and recomputes the visibility.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }
}
