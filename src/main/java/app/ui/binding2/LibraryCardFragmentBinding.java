/*
 * Relays state from a scrolling library-card screen to the included content_library_card binding.
 * Every setter sets its own bit, fires notifyPropertyChanged and requests a rebind.
 * executeBindings hands the child only the inputs whose masks match and always finishes by running
 * the child's pending bindings. Pending checks and full invalidation cover the child as well as
 * this binding.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.librarycard.AccountState;
import app.librarycard.LibraryCardViewModel;
import app.bitmap.BarcodeBitmap;
import app.barcode3.BarcodeBitmapProvider;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.selsanex.database.entities.LibraryCard;

public final class LibraryCardFragmentBinding extends ScrollContentBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public long mDirtyFlags;

    static {
        // The include tagged content_library_card, found under the view at index 1, goes into slot
        // 2 of the three-slot array.
        INCLUDES.setIncludes(1, new String[]{"content_library_card"}, new int[]{2}, new int[]{R.layout.content_library_card});
    }

    public LibraryCardFragmentBinding(Object bindingComponent, View view, LibraryCardBinding3 contentBinding, NestedScrollView mainContent) {
        super(bindingComponent, view, contentBinding, mainContent);
        // Gives the superclass's child binding a second public name.
        this.cardContent = this.contentBinding;
    }

    @Override
    public final void setAccountViewModel(AccountState accountState) {
        this.accountViewModel = accountState;
        synchronized(this) {
            // The account state uses bit 4.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public final void setCardItem(BarcodeBitmap barcodeBitmap) {
        this.barcodeBitmapProvider = barcodeBitmap;
        synchronized(this) {
            // The barcode bitmap uses bit 8.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setLibraryCard(LibraryCard libraryCard) {
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setLibraryCardViewModel(LibraryCardViewModel cardViewModel) {
        this.libraryCardViewModel = cardViewModel;
        synchronized(this) {
            // The card view model uses bit 16.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountState account = this.accountViewModel;
        BarcodeBitmapProvider barcodeProvider = this.barcodeBitmapProvider;
        LibraryCardViewModel cardViewModel = this.libraryCardViewModel;
        // Each mask pairs one input's bit with the full-refresh bit 32: 36 for the account, 48 for
        // the view model and 40 for the bitmap. Example: after setLibraryCardViewModel, flags =
        // 16, so only setBarcodeItem is called.
        long accountDirty = 36L & dirtyFlags;
        long viewModelDirty = dirtyFlags & 48L;
        if ((dirtyFlags & 40L) != 0L) {
            this.contentBinding.setCardHolder((BarcodeBitmap)barcodeProvider);
        }

        if (viewModelDirty != 0L) {
            this.contentBinding.setBarcodeItem(cardViewModel);
        }

        if (accountDirty != 0L) {
            this.contentBinding.setLibraryItem(account);
        }

        // Always flushes the child, even when none of this binding's bits were set.
        this.contentBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports true when only the child has work, since the child is flushed from
        // executeBindings.
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        // The child is invalidated alongside this binding, so both redraw on the next pass.
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the child binding, is observed; a change with fieldId 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        } else {
            LibraryCardBinding3 card = (LibraryCardBinding3)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public static final IncludedLayouts includedLayouts = INCLUDES;

    public LibraryCardBinding3 cardContent;
}
