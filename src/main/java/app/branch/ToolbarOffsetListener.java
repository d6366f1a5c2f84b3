package app.branch;

import V.b_2;

import W7.j_2;
import W7.s_2;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import app.databinding.LocationDetailBinding;
import app.support2.ToolbarUtils;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.e_2;

/**
 * Shows the location name and solid colours on the toolbar only while the app bar is fully
 * collapsed.
 */
public final class ToolbarOffsetListener implements e_2 {
    public final s_2 scrollRange;
    public final LocationDetailFragment fragment;

    public ToolbarOffsetListener(s_2 scrollRange, LocationDetailFragment locationDetailFragment) {
        this.scrollRange = scrollRange;
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int offset) {
        String name;
        s_2 range = this.scrollRange;
        LocationDetailFragment locationDetailFragment = this.fragment;
        // The scroll range is measured once on first callback (-1 marks unset) and reused; a null
        // bar records 0.
        if (range.y == -1) {
            range.y = appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0;
        }
        // Collapsed when the offset equals minus the total range, for example range 300 and offset
        // -300.
        boolean collapsed = range.y + offset == 0;
        if (collapsed) {
            // Name comes from the fragment's location, falling back to the detail view model's
            // location when absent or unnamed.
            LocationData locationData = locationDetailFragment.locationData;
            if (locationData != null) {
                name = locationData.getName();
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
        Context context = locationDetailFragment.q();
        // Without an attached context no colours can be resolved, so nothing is updated.
        if (context != null) {
            int contentColor = 2131099713;
            // Expanded state uses a transparent background so the header image shows through.
            int backgroundColor = collapsed ? 2131099713 : android.R.color.transparent;
            if (collapsed) {
                contentColor = 2131099705;
            }
            LocationDetailBinding binding = locationDetailFragment.binding;
            if (binding != null) {
                binding.collapsingToolbar.setTitle(name);
                LocationDetailBinding currentBinding = locationDetailFragment.binding;
                if (currentBinding != null) {
                    Toolbar toolbar = currentBinding.toolbar;
                    ToolbarUtils.setContentColor(toolbar, b_2.a(context, contentColor));
                    toolbar.setBackgroundColor(b_2.a(context, backgroundColor));
                    return;
                }
                // A missing binding is reported as an uninitialised binding error.
                j_2.m("binding");
                throw null;
            }
            j_2.m("binding");
            throw null;
        }
    }
}
