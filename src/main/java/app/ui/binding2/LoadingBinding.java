/*
 * Binds a loading screen: a relative-layout container whose shimmer state follows a home list
 * item, and a progress bar whose spinner is tinted from a colour resource. The constructor maps
 * the two views, clears their tags and calls invalidateAll, so the first pass applies both the
 * state and the tint. setViewModel later sets only bit 1, which rebinds the container but leaves
 * the tint alone.
 */
package app.ui.binding2;

import app.core.HomeListItem;
import app.support2.ShimmerBindingAdapters;
import app.ui.actions.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class LoadingBinding extends androidx.databinding.ViewDataBinding {

    public HomeListItem viewModel;
    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public long dirtyFlags;

    public LoadingBinding(View view) {
        super(0, view, null);
        // Expects exactly two bindable views: slot 0 is the root container and slot 1 is the
        // progress bar.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.container = relativeLayout;
        relativeLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeListItem homeListItem = this.viewModel;
        if ((flags & 3) != 0) {
            ShimmerBindingAdapters.bindState(this.container, homeListItem);
        }
        // Only bit 2, set by invalidateAll, reaches this step, because the colour comes from a
        // fixed resource and does not depend on the view model.
        if ((flags & 2) != 0) {
            ProgressBar progressBar = this.progressBar;
            int color = androidx.databinding.ViewDataBinding.getColorFromResource(progressBar, 2131099713);
            Intrinsics.checkNotNull(progressBar, "view");
            // API 29 and up tint through a blend-mode colour filter; older versions use the
            // PorterDuff overload of setColorFilter with the same SRC_IN mode.
            if (Build.VERSION.SDK_INT >= 29) {
                Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
                ViewHelpers.prepareColorFilter();
                indeterminateDrawable.setColorFilter(ViewHelpers.createBlendColorFilter(color, com.selsanex.ui.viewhelpers.bindingadapters.PorterDuffMode.SRC_IN.toBlendMode()));
            } else {
                progressBar.getIndeterminateDrawable().setColorFilter(color, com.selsanex.ui.viewhelpers.bindingadapters.PorterDuffMode.SRC_IN.toPorterDuffMode());
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setViewModel(HomeListItem homeListItem) {
        this.viewModel = homeListItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of the variable's property id before the rebind is scheduled.
        notifyPropertyChanged(100);
        requestRebind();
    }
}
