/*
 * Binds a SystemMessageData and a LibraryViewModel to a message row with title, body and footer
 * text views inside a clickable wrapper. setSystemMessage sets dirty bit 1, setViewModel sets bit
 * 2 and invalidateAll sets bit 4. executeBindings picks the colors and body visibility from the
 * message's read flag, renders the message HTML into the title, tints the body with the brand
 * color and formats the footer from both objects. Neither variable is observed, so changes inside
 * them appear only after a setter or invalidateAll.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.format.TextFormatter;
import app.support2.ViewBindingAdapters;
import app.systemmessage.LibraryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SystemMessageBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView bodyView;

    public final TextView footerView;

    public final TextView titleView;
    public long dirtyFlags;

    /**
     * Set through setSystemMessage (bit 1); supplies the text, the read flag and footer data.
     */
    public SystemMessageData systemMessage;

    /**
     * Set through setViewModel (bit 2); supplies the branding and the footer format options.
     */
    public LibraryViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SystemMessageBinding(View view) {
        super(0, view, null);
        // Four slots found by binding tags alone, with no id table: 0 is the wrapper, 1 the
        // footer, 2 the body and 3 the title.
        Object[] p = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null);
        TextView textView = (TextView) p[3];
        TextView textView2 = (TextView) p[2];
        TextView textView3 = (TextView) p[1];
        this.titleView = textView;
        this.bodyView = textView2;
        this.footerView = textView3;
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayoutButton) p[0]).setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.j_2
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SystemMessageData systemMessageData = this.systemMessage;
        LibraryViewModel libraryViewModel = this.viewModel;
        int titleColor = 0;
        int footerColor;
        boolean z;
        String message;
        String primaryBrandColor;
        // Mask 7 covers bits 1, 2 and 4; when none is set, nothing below is touched.
        if ((j & 7) != 0) {
            // Mask 5 is bit 1 (message set) or bit 4 (full invalidation).
            long j2 = j & 5;
            if (j2 != 0) {
                Boolean isMessageRead;
                if (systemMessageData != null) {
                    message = systemMessageData.getMessage();
                    isMessageRead = systemMessageData.isMessageRead();
                } else {
                    isMessageRead = null;
                    message = null;
                }
                // A null message or a null read flag unboxes to false, so the row is treated as
                // unread.
                boolean read = androidx.databinding.ViewDataBinding.safeUnbox(isMessageRead);
                if (j2 != 0) {
                    j |= read ? 80 : 40;
                }
                // Read messages use one color resource for title and footer, and unread ones use
                // another. For example, read = false selects the unread colors and makes z true,
                // so the body is shown.
                if (read) {
                    titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, 2131099703);
                } else {
                    titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, 2131099705);
                }
                if (read) {
                    footerColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.footerView, 2131099703);
                } else {
                    footerColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.footerView, 2131099705);
                }
                z = !read;
            } else {
                footerColor = 0;
                z = false;
                message = null;
            }
            // Mask 6 is bit 2 or bit 4; branding is read once from the LiveData and not observed.
            if ((j & 6) != 0) {
                Branding branding;
                if (libraryViewModel != null) {
                    branding = (Branding) libraryViewModel.branding.getValue();
                } else {
                    branding = null;
                }
                if (branding != null) {
                    primaryBrandColor = branding.getPrimaryBrandColor();
                } else {
                    primaryBrandColor = null;
                }
            } else {
                primaryBrandColor = null;
            }
        } else {
            footerColor = 0;
            z = false;
            primaryBrandColor = null;
            message = null;
        }
        if ((j & 5) != 0) {
            this.titleView.setTextColor(titleColor);
            TextView textView = this.titleView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(message, "message");
            // The null check above throws when the message is null; otherwise the HTML is parsed
            // with flag value 63 and set as the title text.
            textView.setText(Html.fromHtml(message, 63));
            // The body is visible only for unread messages; its text is not set by this binding.
            ViewBindingAdapters.setVisible(this.bodyView, z);
            this.footerView.setTextColor(footerColor);
        }
        if ((j & 6) != 0) {
            ViewBindingAdapters.applyBrandColor(this.bodyView, primaryBrandColor);
        }
        // Precondition: with any of bits 1, 2 or 4 set, both the message and the view model must
        // be non-null or these checks throw. Because the constructor's invalidateAll sets bit 4,
        // both setters must be called before the first pending pass runs.
        if ((j & 7) != 0) {
            TextView textView2 = this.footerView;
            Intrinsics.checkNotNullParameter(textView2, "textView");
            Intrinsics.checkNotNullParameter(systemMessageData, "systemMessageData");
            Intrinsics.checkNotNullParameter(libraryViewModel, "viewModel");
            textView2.setText(TextFormatter.format(libraryViewModel.formatOptions, systemMessageData));
        }
    }

    @Override // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized (this) {
            // 4 replaces pending bits and falls under masks 5, 6 and 7, so every view is rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    public final void setSystemMessage(SystemMessageData systemMessage) {
        this.systemMessage = systemMessage;
        synchronized (this) {
            // The message is stored before the bit is set, so the scheduled pass reads the new
            // value.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    public final void setViewModel(LibraryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 drives only the body tint and, through mask 7, the footer text.
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    public static SystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_library_message, root, attachToRoot, null);
    }
}
