/*
 * Binds a library-card row in a user switcher: the barcode text, an assigned color swatch tinted
 * from the cardholder's name, a capitalized name line, and a default-card label. setLibraryCard
 * and setViewModel store their input in LibraryCardItemBinding fields, set bit 1 or bit 2, and
 * request a rebind. executeBindings then updates only the views whose inputs changed, and
 * invalidateAll's bit 4 belongs to both masks.
 */
package app.ui.binding2;

import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.support2.StringCaseUtils;
import app.support2.TintBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.userswitch.UserSwitchViewModel;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.viewhelpers.accessibilityroles.ConstraintLayoutButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public final class LibraryCardAvatarBinding extends LibraryCardItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final TextView nameView2;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expressions; mapBindings puts those views in slots 5–7 by id.
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.avatar_view, 6);
        sViewsWithIds.put(R.id.toggle_layout, 7);
    }

    public LibraryCardAvatarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private LibraryCardAvatarBinding(View view, Object[] main_content) {
        // Slot 6 holds the avatar, found by id, so unlike the tagged views its tag is not cleared
        // below.
        super(null, view, (CircleImageView)main_content[6], (TextView)main_content[4], (TextView)main_content[1], (TextView)main_content[2]);
        this.nameView.setTag((Object)null);
        this.colorView.setTag((Object)null);
        ((ConstraintLayoutButton)main_content[0]).setTag((Object)null);
        this.nameView2 = (TextView)main_content[3];
        this.nameView2.setTag((Object)null);
        this.statusView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LibraryCard card = this.libraryCard;
        UserSwitchViewModel userSwitch = this.viewModel;
        String libraryName = null;
        String barcodeId = null;
        String primaryText = null;
        String cardIdColor = null;
        // Mask 5 (1|4) means the card changed or a full refresh is due. Example: after
        // setLibraryCard alone, flags = 1, so cardDirty is 1 and viewModelDirty is 0, and the
        // primary label's text is left alone.
        long cardDirty = dirtyFlags & 5L;
        boolean primary;
        // A null card with cardDirty set still runs the view updates below, clearing them to null
        // text and primary = false.
        if (cardDirty != 0L && card != null) {
            cardIdColor = card.assignedColor;
            libraryName = card.fullName;
            primary = card.isDefault;
            barcodeId = card.barcode;
        } else {
            primary = false;
        }

        long viewModelDirty = dirtyFlags & 6L;
        // Mask 6 (2|4) re-reads primaryLabel; a null view model leaves primaryText null, which
        // then blanks the label.
        if (viewModelDirty != 0L && userSwitch != null) {
            primaryText = (String)userSwitch.primaryLabel.getValue();
        }

        if (cardDirty != 0L) {
            BindingAdapters.setText(this.nameView, barcodeId);
            ViewBindingAdapters.setAssignedColor(this.colorView, cardIdColor);
            TintBindingAdapters.setTintFromName(this.colorView, libraryName);
            // nameView2 takes its visibility from the card's isDefault flag but its text from the
            // view model, so each of the two inputs refreshes one half.
            ViewBindingAdapters.setDefaultVisibility(this.nameView2, primary);

            Intrinsics.checkNotNullParameter(this.statusView, "textView");
            // Capitalizes with the locale that is the default when the binding runs, so a later
            // locale change shows only after the next card rebind.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            this.statusView.setText(StringCaseUtils.capitalize(libraryName, locale));
        }

        if (viewModelDirty != 0L) {
            BindingAdapters.setText(this.nameView2, primaryText);
        }

    }

    public final void setLibraryCard(LibraryCard libraryCard) {
        this.libraryCard = libraryCard;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    public final void setViewModel(UserSwitchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both masks, so the next pass rewrites every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so changes inside a LibraryCard reach the views only through
        // another setLibraryCard call or invalidateAll.
        return false;
    }
}
