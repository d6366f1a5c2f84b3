/*
 * App-bar offset listener for the location detail screen that shows the location name and switches
 * toolbar colors once the app bar is fully collapsed. It stores the total scroll range in a shared
 * IntRef on first use and compares it with each offset. The title comes from the fragment's
 * locationData or else the detail view model's mapLazy, and is blank while not collapsed. Title
 * and colors are applied only while the fragment has a context.
 */
package app.branch;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import app.databinding.LocationDetailBinding;
import app.support2.ToolbarUtils;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Shared mutable holder for the scroll range; -1 marks it as unmeasured, and this listener
     * fills it once without refreshing it later.
     */
    public final Ref.IntRef scrollRange;
    public final LocationDetailFragment fragment;

    public ToolbarOffsetListener(Ref.IntRef scrollRange, LocationDetailFragment locationDetailFragment) {
        this.scrollRange = scrollRange;
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        String name;
        Ref.IntRef range = this.scrollRange;
        LocationDetailFragment locationDetailFragment = this.fragment;
        if (range.element == -1) {
            // A null layout stores 0, after which only an offset of 0 counts as collapsed.
            range.element = appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0;
        }
        // AppBarLayout offsets run from 0 down to minus the range, so a zero sum means fully
        // collapsed; with range 300, offset -300 is collapsed and offset -120 is not.
        boolean collapsed = range.element + offset == 0;
        if (collapsed) {
            LocationData locationData = locationDetailFragment.locationData;
            if (locationData != null) {
                name = locationData.getName();
                // Falls back to the view model's location name when the stored data has no name;
                // the title can still end up null.
                if (name == null) {
                    LocationData detailLocation = locationDetailFragment.getDetailViewModel().mapLazy;
                    name = detailLocation != null ? detailLocation.getName() : null;
                }
            } else {
                LocationData detailLocation = locationDetailFragment.getDetailViewModel().mapLazy;
                name = detailLocation != null ? detailLocation.getName() : null;
            }
        } else {
            name = "";
        }
        Context context = locationDetailFragment.getContext();
        if (context != null) {
            // Both variables hold color resource ids: collapsed uses one shared id for the
            // background and another for content, while expanded keeps the first id for content
            // over a transparent background.
            int contentColor = 2131099713;
            int backgroundColor = collapsed ? 2131099713 : android.R.color.transparent;
            if (collapsed) {
                contentColor = 2131099705;
            }
            LocationDetailBinding binding = locationDetailFragment.binding;
            if (binding != null) {
                binding.collapsingToolbar.setTitle(name);
                // The binding is read again before the toolbar, and each read throws
                // UninitializedPropertyAccessException if it is unset.
                LocationDetailBinding currentBinding = locationDetailFragment.binding;
                if (currentBinding != null) {
                    Toolbar toolbar = currentBinding.toolbar;
                    ToolbarUtils.setContentColor(toolbar, ContextCompat.getColor(context, contentColor));
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
