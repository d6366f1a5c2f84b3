/*
 * Keeps every view of a library card layout as a field, exposes three variables through abstract
 * setters, and stores several views a second time under other names. The constructor reserves two
 * local observable field slots in the base binding. A concrete subclass implements the setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.ui.fragments.librarycard.GreyScaleConstraintLayout;
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class LibraryCardBinding3 extends androidx.databinding.ViewDataBinding {
    public final ImageButton shareButton;
    public final TextView cardNumber;
    public final ImageView libraryLogo;
    public final BarcodeImageView barcodeView;
    public final TextView barcodeNumberText;
    public final GreyScaleConstraintLayout cardLayout;
    public final MaterialCardView cardView;
    public final TextView expiryText;
    public final ImageButton menuButton;
    public final ConstraintLayout root;
    /**
     * These variables are stored for the subclass's bindings, and the abstract setters are the
     * entry points that change them.
     */
    public app.barcode3.BarcodeBitmapProvider cardData;
    public app.librarycard.AccountState libraryItem;
    public app.librarycard.LibraryCardViewModel barcodeItem;


    /**
     * constraintRoot is the layout's root constraint view, kept apart from the root View passed to
     * the base binding; the alias fields are assigned last from the same arguments.
     */
    public LibraryCardBinding3(Object extra, View root, ConstraintLayout constraintRoot, BarcodeImageView barcodeView, TextView barcodeNumberText, GreyScaleConstraintLayout cardLayout, MaterialCardView cardView, TextView cardNumber, ImageView libraryLogo, TextView expiryText, ImageButton shareButton, ImageButton menuButton) {
        super(2, root, extra);
        this.root = constraintRoot;
        this.barcodeView = barcodeView;
        this.barcodeNumberText = barcodeNumberText;
        this.cardLayout = cardLayout;
        this.cardView = cardView;
        this.cardNumber = cardNumber;
        this.libraryLogo = libraryLogo;
        this.expiryText = expiryText;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        // Names the fragments read these views by.
        this.root2 = constraintRoot;
        // expiryLabel is the barcode number text view, not expiryText.
        this.expiryLabel = barcodeNumberText;
        this.removeCard = menuButton;
        this.setDefault = cardView;
    }

    public abstract void setLibraryItem(app.librarycard.AccountState accountState);
    public abstract void setBarcodeItem(app.librarycard.LibraryCardViewModel viewModel);
    public abstract void setCardHolder(app.bitmap.BarcodeBitmap barcodeBitmap);

    // Views under the names the fragments read them by (set in the constructor).
    public ConstraintLayout root2;
    public TextView expiryLabel;
    // The card page's remove and make-default targets: the menu button and the card itself.
    public View removeCard;
    /**
     * Typed as View, so code that needs the card view's own methods uses cardView instead.
     */
    public View setDefault;
}
