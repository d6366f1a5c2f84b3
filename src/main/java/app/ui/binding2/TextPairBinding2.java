/*
 * Binds a NoteItems pair into the location note item: the title goes through
 * BindingAdapters.setText and the subtitle through ViewBindingAdapters.setTextOrHide. The
 * constructor also publishes the container and both text views under a second set of names,
 * linearLayout, textView and textView2, which point at the same objects.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.branch.NoteItems;
import app.support2.ViewBindingAdapters;

public final class TextPairBinding2 extends ViewDataBinding {

    public static final int NO_FLAG;
    public long dirtyFlags;
    public NoteItems textPair;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first TextView argument becomes titleView and the last subtitleView, with the container
     * between them.
     */
    public TextPairBinding2(final Object o, final View view, final TextView textView, final LinearLayout container, final TextView subtitleView) {
        super(0, view, o);
        this.titleView = textView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.linearLayout = this.container;
        this.textView = this.titleView;
        this.textView2 = this.subtitleView;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NoteItems textPair = this.textPair;
        // Bit 0x1 or the invalidateAll bit 0x2 triggers an update. Example: after invalidateAll l
        // is 2, 2 & 3 = 2, and both texts are applied; assigning textPair directly sets no bit, so
        // its values appear only on the next pass with such a bit.
        final long changed = l & 3L;
        String title;
        String subtitle;
        // A null textPair still reaches the apply step with both strings null, clearing the title
        // and handing null to setTextOrHide.
        if (changed != 0L && textPair != null) {
            title = textPair.title;
            subtitle = textPair.subtitle;
        }
        else {
            title = null;
            subtitle = null;
        }
        if (changed != 0L) {
            BindingAdapters.setText(this.titleView, title);
            ViewBindingAdapters.setTextOrHide(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    static {
        NO_FLAG = 0;
    }

    public static TextPairBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_note, root, attachToRoot, null);
    }

    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
}
