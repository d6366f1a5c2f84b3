/*
 * Base for the card page binding over fragment_card. It holds an included card binding, a scroll
 * view and the slots for the account state, the card view model and a barcode bitmap provider. The
 * setters are abstract, so a subclass binds them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.librarycard.AccountState;
import app.librarycard.LibraryCardViewModel;
import app.bitmap.BarcodeBitmap;
import app.barcode3.BarcodeBitmapProvider;

import com.selsanex.database.entities.LibraryCard;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT;
    public final LibraryCardBinding3 contentBinding;
    public BarcodeBitmapProvider barcodeBitmapProvider;
    public LibraryCardViewModel libraryCardViewModel;
    public AccountState accountViewModel;
    public final NestedScrollView scrollView;

    public ScrollContentBinding(Object bindable, View view, LibraryCardBinding3 libraryCardBinding3, NestedScrollView nestedScrollView) {
        // 1 is the number of observable-field slots the base class reserves for this binding.
        super(1, view, bindable);
        this.contentBinding = libraryCardBinding3;
        this.scrollView = nestedScrollView;
    }

    static {
        DEFAULT_VARIANT = 0;
    }

    public abstract void setAccountViewModel(AccountState accountState);

    public abstract void setCardItem(BarcodeBitmap barcodeBitmap);

    /** The card's barcode renderer, as the card page sets it (setCardItem). */
    public BarcodeBitmap getCardItem() {
        // Returns the provider field cast to BarcodeBitmap. null is returned as is, and a provider
        // of another type throws ClassCastException.
        return (BarcodeBitmap) barcodeBitmapProvider;
    }

    public abstract void setLibraryCard(LibraryCard libraryCard);

    public abstract void setLibraryCardViewModel(LibraryCardViewModel libraryCardViewModel);

    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, null);
    }
}
