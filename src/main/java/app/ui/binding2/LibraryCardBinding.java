package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.librarycard.LibraryCardViewModel;

import com.selsanex.database.entities.LibraryCard;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a library card row. Subclasses supply the setters, each of which stores its
 * value and schedules a rebind.
 */
public abstract class LibraryCardBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    public LibraryCard mCard;
    public LibraryCardViewModel mOwner;
    public String mName;
    public final CircleImageView avatar;
    public final TextView nameView;
    public final MaterialButton actionButton;
    public final TextView subtitleView;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView statusView;
    // The buttons under the names the card sheets read them by (set in the constructor).
    public MaterialButton useCardButton;
    public MaterialButton removeCardButton;
    public MaterialButton closeButton;
    // The bound values and the barcode button under the names the row binding uses.
    public LibraryCard card;
    public LibraryCardViewModel owner;
    public String name;
    public MaterialButton barcodeButton;

    static {
        sViewsWithIds = 0;
    }

    public LibraryCardBinding(Object bindingComponent, View view, CircleImageView avatar, TextView nameView,
            MaterialButton actionButton, TextView subtitleView, MaterialButton cancelButton,
            MaterialButton confirmButton, TextView statusView) {
        super(0, view, bindingComponent);
        this.avatar = avatar;
        this.nameView = nameView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.statusView = statusView;
        // The sheets' buttons: use-card is the one the binding labels with the use-card text
        // (cancelButton), remove the one with the remove text, and the third one closes the sheet.
        this.useCardButton = cancelButton;
        this.removeCardButton = confirmButton;
        this.closeButton = actionButton;
        this.barcodeButton = actionButton;
    }

    public abstract void setCard(LibraryCard card);

    public abstract void setName(String name);

    public abstract void setOwner(LibraryCardViewModel owner);

    // Getters of the bound values, so the Kotlin sheets can set them as properties.
    public LibraryCard getCard() {
        return card;
    }

    public LibraryCardViewModel getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public static LibraryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_accounts_layout, root, attachToRoot, null);
    }
}
