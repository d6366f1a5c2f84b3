/*
 * Forwards library-card state from a scrolling screen's binding into its included
 * content_library_card binding. Each setter sets one dirty bit, notifies property observers and
 * requests a rebind. executeBindings passes only the changed values down to the child and then
 * flushes the child's own pending bindings. hasPendingBindings and invalidateAll also reach into
 * the child, so parent and child stay in step.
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

public final class LibraryCardDetailBinding extends ScrollContentBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public long mDirtyFlags;

    static {
        // Inside the view at index 1, the include tagged content_library_card fills binding slot 2
        // of three.
        INCLUDES.setIncludes(1, new String[]{"content_library_card"}, new int[]{2}, new int[]{R.layout.content_library_card});
    }

    public LibraryCardDetailBinding(Object bindingComponent, View view, LibraryCardBinding3 contentBinding, NestedScrollView mainContent) {
        super(bindingComponent, view, contentBinding, mainContent);
        // cardContent is a second reference to the same child binding that the superclass holds.
        this.cardContent = this.contentBinding;
    }

    @Override
    public final void setAccountViewModel(AccountState accountState) {
        this.accountViewModel = accountState;
        synchronized(this) {
            // Bit 4 marks the account state as changed.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public final void setCardItem(BarcodeBitmap barcodeBitmap) {
        this.barcodeBitmapProvider = barcodeBitmap;
        synchronized(this) {
            // Bit 8 marks the barcode bitmap as changed.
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
            // Bit 16 marks the card view model as changed.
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
        // The masks are 36 (32|4) for the account, 48 (32|16) for the view model and 40 (32|8) for
        // the bitmap. Example: setCardItem alone gives flags = 8, so only setCardHolder runs
        // before the child flush.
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

        // Runs on every pass, so bits the child raised itself are handled in this same pass.
        this.contentBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, because this binding's pass is what
        // flushes it.
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        // Invalidating the child too makes it rewrite its own views, not just receive new inputs.
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the included child binding; a whole-object change (fieldId 0) sets bit 1.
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
