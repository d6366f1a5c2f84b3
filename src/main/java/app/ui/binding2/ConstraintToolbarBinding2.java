/*
 * Binds a checkout view model's help texts to a toolbar screen with an icon, a title and a
 * subtitle, and inflates fragment_checkout_help. The constructor maps five views by slot, clears
 * their tags and requests a first full rebind. When the 0x3 mask hits, executeBindings reads four
 * strings from the view model. It writes them as texts, content descriptions and the toolbar
 * title, and wires the toolbar's close navigation to the view model. The toolbar's setup runs only
 * when the full-rebind bit 0x2 is set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import checkout.CheckoutViewModel;
import navigation.NavigationIcon;
import app.barcode.internal.BindingAdapters;

public final class ConstraintToolbarBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NO_BIND_ID = 0;
    public CheckoutViewModel viewModel;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public long dirtyFlags;

    public ConstraintToolbarBinding2(final View view) {
        super(0, view, null);
        // Slot 0 is the ConstraintLayout root, slot 1 the Toolbar, slot 2 the subtitle, slot 3 the
        // icon and slot 4 the title.
        final Object[] array = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, null);
        final ImageView iconView = (ImageView) array[3];
        final TextView titleView = (TextView) array[4];
        final TextView subtitleView = (TextView) array[2];
        final Toolbar toolbar = (Toolbar) array[1];
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        // The -1 lasts only until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckoutViewModel viewModel = this.viewModel;
        // Example: after invalidateAll, dirtyFlags is 2 and 2 & 3 = 2, so the view model block
        // runs; a lone bit 0 gives 1 & 3 = 1 and also runs it.
        final long viewModelChanged = 3L & dirtyFlags;
        String helpTitle;
        String tabNotFoundTitle;
        String helpImageText;
        String helpInstructions;
        // The strings are read only when the mask hits and a view model is set; otherwise every
        // string stays null.
        if (viewModelChanged != 0L && viewModel != null) {
            helpTitle = (String) viewModel.helpTitle.getValue();
            tabNotFoundTitle = (String) viewModel.tabNotFoundTitle.getValue();
            helpImageText = (String) viewModel.helpImageText.getValue();
            helpInstructions = (String) viewModel.helpInstructions.getValue();
        } else {
            helpTitle = null;
            tabNotFoundTitle = null;
            helpImageText = null;
            helpInstructions = null;
        }
        if (viewModelChanged != 0L) {
            // The content descriptions carry the same strings as the visible texts; the icon gets
            // only a description.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.iconView.setContentDescription(helpImageText);
                this.titleView.setContentDescription(helpInstructions);
                this.subtitleView.setContentDescription(helpTitle);
            }
            BindingAdapters.setText(this.titleView, helpInstructions);
            BindingAdapters.setText(this.subtitleView, helpTitle);
            this.toolbar.setTitle(tabNotFoundTitle);
            // This call runs even when viewModel is null and passes that null on to the adapter.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        // Only the full-rebind bit triggers toolbar setup: 2 & 2 = 2 runs it, while a lone bit 0
        // gives 1 & 2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ViewBindingAdapters.initToolbar(this.toolbar);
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
            // Replaces all pending bits with the full-rebind bit, which both masks in
            // executeBindings include.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    public static ConstraintToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_checkout_help, with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_help, root, attachToRoot, null);
    }
}
