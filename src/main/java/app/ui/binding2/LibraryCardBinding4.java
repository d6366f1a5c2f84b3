/*
 * Binds a library card layout to an account state, a card view model and a barcode bitmap
 * provider. It uses the same dirty bits and masks as the other card binding. This class keeps the
 * grey-scale layout and the status text in its own fields and passes null for the base's
 * grey-scale slot. It sets no title or state descriptions. Both the share and menu buttons are
 * described with the barcode number summary. executeBindings drains the bits, reads the selected
 * values, adds 0x80 or 0x100 to choose the action text, then applies each view group.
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
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;

public final class LibraryCardBinding4 extends LibraryCardBinding3 {

    public final GreyScaleConstraintLayout greyScaleLayout;
    public long dirtyFlags;
    public final TextView statusText;
    /**
     * Pairs view ids with slots 11 to 18, so the card view is found by id at slot 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        LibraryCardBinding4.sViewsWithIds.put(2131361969, 11);
        LibraryCardBinding4.sViewsWithIds.put(2131361866, 12);
        LibraryCardBinding4.sViewsWithIds.put(2131361865, 13);
        LibraryCardBinding4.sViewsWithIds.put(2131362040, 14);
        LibraryCardBinding4.sViewsWithIds.put(2131362039, 15);
        LibraryCardBinding4.sViewsWithIds.put(2131361849, 16);
        LibraryCardBinding4.sViewsWithIds.put(2131362213, 17);
        LibraryCardBinding4.sViewsWithIds.put(2131362243, 18);
    }

    public LibraryCardBinding4(View view) {
        // 19 slots: the highest mapped slot, 18, plus one.
        this(view, ViewDataBinding.mapBindings(view, 19, null, LibraryCardBinding4.sViewsWithIds));
    }

    // Receives the views found by mapping the layout once.
    private LibraryCardBinding4(View view, Object[] bindings) {
        // The grey-scale slot of the base gets null. That view comes from slot 5 into
        // greyScaleLayout, and slot 0, the outer constraint layout, is only untagged.
        super(null, view, (ConstraintLayout) bindings[1], (BarcodeImageView) bindings[7], (TextView) bindings[8], null, (MaterialCardView) bindings[11], (TextView) bindings[10], (ImageView) bindings[6], (TextView) bindings[9], (ImageButton) bindings[2], (ImageButton) bindings[4]);
        // Every bit is set until invalidateAll below narrows the flags to 0x40.
        this.dirtyFlags = -1;
        ((LibraryCardBinding3)(this)).barcodeView.setTag(null);
        ((LibraryCardBinding3)(this)).cardNumber.setTag(null);
        ((LibraryCardBinding3)(this)).root2.setTag(null);
        ((LibraryCardBinding3)(this)).expiryLabel.setTag(null);
        ((LibraryCardBinding3)(this)).libraryLogo.setTag(null);
        ((LibraryCardBinding3)(this)).expiryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is the status text, which only this class holds.
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        // Code that reads the base cardLayout field gets null here, because the layout is held in
        // this field instead.
        this.greyScaleLayout = (GreyScaleConstraintLayout) bindings[5];
        this.greyScaleLayout.setTag(null);
        ((LibraryCardBinding3)(this)).shareButton.setTag(null);
        ((LibraryCardBinding3)(this)).menuButton.setTag(null);
        // Tags the root with this binding, then marks everything dirty and requests the first
        // bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.j_2
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the lock, so a bit marked mid-pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
            // Observes cardHidden as local field 0; its changes come back through onFieldChange
            // and set bit 1.
            updateLiveDataRegistration(0, cardHidden);
            // safeUnbox maps null to false, so the card is shown when the account or its value is
            // missing.
            cardVisible = !ViewDataBinding.safeUnbox(cardHidden != null ? (Boolean) cardHidden.getValue() : null);
        }
        else {
            cardVisible = false;
        }
        // Mask 0x52 is an isLoading change (2), a new model (0x10) or full invalidation.
        long loadingFlags = dirtyFlags & 0x52L;
        String usernameAccessibility;
        String barcodeNumberSubtitle;
        BarcodeFormat barcodeFormat;
        boolean cardDisabled;
        int menuTint;
        String barcodeNumberSummary;
        String username;
        String expiration;
        String usernameSummary;
        Drawable menuIcon;
        if(loadingFlags != 0L) {
            // The texts and format are read again only on 0x50, meaning a new model or full
            // invalidation, not on an isLoading change alone.
            if((dirtyFlags & 0x50L) != 0L && barcodeItem != null) {
                barcodeNumberSummary = (String) barcodeItem.barcodeNumberSummaryLazy.getValue();
                username = (String) barcodeItem.usernameLazy.getValue();
                usernameAccessibility = (String) barcodeItem.usernameAccessibilityLazy.getValue();
                barcodeNumberSubtitle = (String) barcodeItem.barcodeNumberSubtitleLazy.getValue();
                usernameSummary = (String) barcodeItem.usernameSummaryLazy.getValue();
                expiration = (String) barcodeItem.expirationLazy.getValue();
                barcodeFormat = (BarcodeFormat) barcodeItem.barcodeFormatLazy.getValue();
            }
            else {
                barcodeFormat = null;
                usernameAccessibility = null;
                barcodeNumberSubtitle = null;
                barcodeNumberSummary = null;
                username = null;
                usernameSummary = null;
                expiration = null;
            }
            LiveData isLoading;
            if(barcodeItem != null) {
                isLoading = barcodeItem.isLoading;
            }
            else {
                isLoading = null;
            }
            // Observes isLoading as local field 1; a change sets bit 2.
            updateLiveDataRegistration(1, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if(loadingFlags != 0L) {
                // 5376 contains bit 0x100, so the inUseCard text is read, and 2688 contains 0x80,
                // so the useCard text is read.
                dirtyFlags |= loading ? 5376L : 2688L;
            }
            // Each of the icon and the tint is one of two resources, chosen by the loading flag.
            menuIcon = DrawableUtils.getDrawable(((LibraryCardBinding3)(this)).menuButton.getContext(), loading ? 2131230877 : 2131230959);
            // The layout gets a disabled value that is the opposite of the loading flag.
            cardDisabled = !loading;
            menuTint = ViewDataBinding.getColorFromResource(((LibraryCardBinding3)(this)).menuButton, loading ? 2131099706 : 2131099702);
        }
        else {
            // These values are not applied, because the blocks that would use them test masks
            // whose bits are clear here.
            cardDisabled = false;
            menuTint = 0;
            barcodeFormat = null;
            barcodeNumberSummary = null;
            usernameAccessibility = null;
            barcodeNumberSubtitle = null;
            menuIcon = null;
            expiration = null;
            username = null;
            usernameSummary = null;
        }
        // Mask 0x60 is a new provider (0x20) or full invalidation.
        long barcodeProviderFlags = dirtyFlags & 0x60L;
        String useCard;
        if((dirtyFlags & 0x80L) != 0L && barcodeItem != null) {
            useCard = (String) barcodeItem.useCardLazy.getValue();
        }
        else {
            useCard = null;
        }
        // Reads inUseCardLazy only when the loading block added 0x100.
        String actionText = (dirtyFlags & 0x100L) != 0L && barcodeItem != null ? (String) barcodeItem.inUseCardLazy.getValue() : null;
        long actionFlags = dirtyFlags & 0x52L;
        // When not loading, the useCard text replaces the inUseCard text. For example, loading
        // false makes the status text the useCard value; loading true keeps the inUseCard value.
        if(actionFlags != 0L) {
            if(!loading) {
                actionText = useCard;
            }
        }
        else {
            actionText = null;
        }
        if((dirtyFlags & 0x49L) != 0L) {
            ViewBindingAdapters.setVisible(((LibraryCardBinding3)(this)).root2, cardVisible);
        }
        // In this class the provider is applied before the format and message.
        if(barcodeProviderFlags != 0L) {
            ((LibraryCardBinding3)(this)).barcodeView.setBarcodeBitmapProvider(cardData);
        }
        if((dirtyFlags & 0x50L) != 0L) {
            ((LibraryCardBinding3)(this)).barcodeView.setBarcodeFormat(barcodeFormat);
            ((LibraryCardBinding3)(this)).barcodeView.setBarcodeMessage(barcodeNumberSubtitle);
            // The barcode number subtitle feeds both the barcode message and the expiryLabel text.
            BindingAdapters.setText(((LibraryCardBinding3)(this)).expiryLabel, barcodeNumberSubtitle);
            BindingAdapters.setText(((LibraryCardBinding3)(this)).cardNumber, expiration);
            BindingAdapters.setText(((LibraryCardBinding3)(this)).expiryText, username);
            // setContentDescription needs API level 4.
            if(ViewDataBinding.SDK_INT >= 4) {
                ((LibraryCardBinding3)(this)).expiryLabel.setContentDescription(usernameSummary);
                ((LibraryCardBinding3)(this)).libraryLogo.setContentDescription(barcodeNumberSummary);
                ((LibraryCardBinding3)(this)).expiryText.setContentDescription(usernameAccessibility);
                ((LibraryCardBinding3)(this)).shareButton.setContentDescription(barcodeNumberSummary);
                ((LibraryCardBinding3)(this)).menuButton.setContentDescription(barcodeNumberSummary);
            }
        }
        // Applies the status text, the disabled state of the grey-scale layout, the menu icon and
        // the tint, all driven by loading.
        if(actionFlags != 0L) {
            BindingAdapters.setText(this.statusText, actionText);
            GreyScaleConstraintLayout layout = this.greyScaleLayout;
            layout.setDisabled(cardDisabled);
            ((LibraryCardBinding3)(this)).menuButton.setImageDrawable(menuIcon);
            // setImageTintList exists from API level 21.
            if(ViewDataBinding.SDK_INT >= 21) {
                ((LibraryCardBinding3)(this)).menuButton.setImageTintList(ColorStateList.valueOf(menuTint));
            }
        }
    }

    @Override  // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with every writer of the flags.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is included in each mask tested in executeBindings, so setting it alone rebinds
            // every view.
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // 0 is the cardHidden registration and 1 is the isLoading registration; other ids return
        // false.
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
        // Only field id 0 sets bit 2 and returns true, so that a rebind follows.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLibraryItemCardHidden(LiveData cardHidden, int fieldId) {
        // Only field id 0 sets bit 1, the visibility bit.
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
            // Bit 0x10 reads all model texts again and registers the new isLoading.
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override  // app.ui.binding2.LibraryCardBinding3
    public final void setCardHolder(BarcodeBitmap barcodeBitmapProvider) {
        ((LibraryCardBinding3)this).cardData = barcodeBitmapProvider;
        synchronized(this) {
            // Bit 0x20 applies only the bitmap provider.
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override  // app.ui.binding2.LibraryCardBinding3
    public final void setLibraryItem(AccountState libraryItem) {
        ((LibraryCardBinding3)this).libraryItem = libraryItem;
        synchronized(this) {
            // Bit 8 registers the new account's cardHidden and recomputes visibility.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }
}
