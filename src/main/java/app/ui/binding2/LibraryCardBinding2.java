/*
 * Binds a library card row from three inputs: the card, a name string and a LibraryCardViewModel
 * owner. The three setters set bits 1, 2 and 4, and invalidateAll sets 8. executeBindings updates
 * the card views, the owner's labels and the confirm button's colour, each only when its mask
 * matches. The owner's LiveData values are read with getValue and not observed, so changes there
 * show only after a setter or invalidateAll.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.librarycard.LibraryCardViewModel;
import app.support2.TintBindingAdapters;
import app.support2.ViewBindingAdapters;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.database.entities.LibraryCard;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LibraryCardBinding2 extends LibraryCardBinding {
    /**
     * Bits: 1 card, 2 name, 4 owner, 8 full rebind. Masks 9 (card) and 12 (owner) include 8.
     * executeBindings adds 16 or 32 to its local copy from isDefault.
     */
    public long dirtyFlags;
    public final TextView detailText;
    /**
     * One view id maps to index 9, so mapBindings finds that view by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LibraryCardBinding2(View root) {
        this(root, mapBindings(root, 10, null, viewIds));
    }

    private LibraryCardBinding2(View root, Object[] objs) {
        // Indices from mapBindings: 1 barcode button, 2 subtitle, 3 avatar, 4 status, 5 detail
        // text, 6 name, 7 confirm, 8 cancel.
        super(null, root, (CircleImageView) objs[3], (TextView) objs[6], (MaterialButton) objs[1], (TextView) objs[2], (MaterialButton) objs[8], (MaterialButton) objs[7], (TextView) objs[4]);
        this.dirtyFlags = -1L;
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        this.barcodeButton.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.detailText = (TextView) objs[5];
        this.detailText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(2131362797, 9);
    }

    @Override
    public void setCard(LibraryCard card) {
        this.card = card;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setOwner(LibraryCardViewModel owner) {
        this.owner = owner;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LibraryCard card = this.card;
        String name = this.name;
        LibraryCardViewModel owner = this.owner;
        long cardOrNameChanged = dirtyFlags & 15;
        String cardLabel;
        String assignedColor;
        String fullName;
        boolean avatarVisible;
        boolean isDefault;
        boolean enableConfirmButton;
        if (cardOrNameChanged != 0) {
            // Card fields are read only for bits 1 or 8. The avatar is visible exactly when
            // avatarUrl is non-null.
            if ((dirtyFlags & 9) != 0) {
                String avatarUrl;
                if (card != null) {
                    avatarUrl = card.avatarUrl;
                    assignedColor = card.assignedColor;
                    fullName = card.fullName;
                    cardLabel = card.cardLabel;
                } else {
                    cardLabel = null;
                    assignedColor = null;
                    fullName = null;
                    avatarUrl = null;
                }
                if (avatarUrl != null) {
                    avatarVisible = true;
                } else {
                    avatarVisible = false;
                }
            } else {
                cardLabel = null;
                assignedColor = null;
                fullName = null;
                avatarVisible = false;
            }
            // isDefault is read whenever any of bits 1 to 8 is set, even if only the name or owner
            // changed. This lets the colour logic below see the current card.
            if (card != null) {
                isDefault = card.isDefault;
            } else {
                isDefault = false;
            }
            if (cardOrNameChanged != 0) {
                // Bit 32 asks for the branding's disabled colour below.
                if (isDefault) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                // Example: a null card with bit 1 set gives isDefault false, so the confirm button
                // is enabled and the detail text is hidden.
                enableConfirmButton = !isDefault;
            } else {
                enableConfirmButton = false;
            }
        } else {
            cardLabel = null;
            assignedColor = null;
            fullName = null;
            enableConfirmButton = false;
            avatarVisible = false;
            isDefault = false;
        }
        long ownerChanged = dirtyFlags & 12;
        String activeUserCardLabel;
        String barcodeNumberLabel;
        String removeCardLabel;
        String useCardLabel;
        // A null owner, or a pass without bit 4 or 8, leaves all four labels null.
        if (ownerChanged != 0 && owner != null) {
            activeUserCardLabel = (String) owner.activeUserCardLabel.getValue();
            barcodeNumberLabel = (String) owner.barcodeNumberLabel.getValue();
            removeCardLabel = (String) owner.removeCardButton.getValue();
            useCardLabel = (String) owner.useCardButton.getValue();
        } else {
            removeCardLabel = null;
            useCardLabel = null;
            activeUserCardLabel = null;
            barcodeNumberLabel = null;
        }
        String disabledColor;
        // The branding colour is looked up only for a default card (bit 32). A missing owner or
        // branding gives a null colour.
        if ((dirtyFlags & 32) != 0) {
            Branding branding;
            if (owner != null) {
                branding = (Branding) owner.branding.getValue();
            } else {
                branding = null;
            }
            if (branding != null) {
                disabledColor = branding.getDisableColor();
            } else {
                disabledColor = null;
            }
        } else {
            disabledColor = null;
        }
        long confirmColorChanged = dirtyFlags & 15;
        // The local name is reused as the confirm button's colour. For a default card it becomes
        // the disabled colour, otherwise it keeps the value from setName.
        if (confirmColorChanged != 0) {
            if (isDefault) {
                name = disabledColor;
            }
        } else {
            name = null;
        }
        // detailText gets its visibility here from isDefault and its text from the owner block
        // below. On a full rebind both run.
        if ((dirtyFlags & 9) != 0) {
            ViewBindingAdapters.setVisible(this.avatar, avatarVisible);
            BindingAdapters.setText(this.nameView, cardLabel);
            ViewBindingAdapters.setColor(this.subtitleView, assignedColor);
            TintBindingAdapters.setTint(this.subtitleView, fullName);
            ViewBindingAdapters.setVisible(this.detailText, isDefault);
            this.confirmButton.setEnabled(enableConfirmButton);
            BindingAdapters.setText(this.statusView, fullName);
        }
        if (ownerChanged != 0) {
            if (SDK_INT >= 4) {
                this.barcodeButton.setContentDescription(barcodeNumberLabel);
            }
            BindingAdapters.setText(this.detailText, activeUserCardLabel);
            BindingAdapters.setText(this.cancelButton, useCardLabel);
            BindingAdapters.setText(this.confirmButton, removeCardLabel);
        }
        if (confirmColorChanged != 0) {
            ViewBindingAdapters.setColor(this.confirmButton, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this binding rebinds only through the setters or
        // invalidateAll.
        return false;
    }
}
