/*
 * A RecyclerView holder that binds a DashboardData list into a horizontal RecyclerView inside a
 * section row. On the first bind the recycler has no adapter, so bind creates a horizontal
 * LinearLayoutManager and a MultiTypeSectionAdapter, stores it on the HomeFragment and attaches
 * it. Later binds pass the new list to the stored adapter through p. Mode 0 uses the fragment's
 * adapter5; any other mode uses adapter7. Those fragment fields are the state shared between
 * binds, so each one must hold the adapter attached to this holder's recycler. An empty list
 * leaves the row as it was.
 */
package app.ui.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MultiTypeSectionAdapter;
import binders.ItemBinder;
import app.ui.sections.SectionListBinding;

import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardBinder extends RecyclerView.ViewHolder implements ItemBinder {
    public final int mode;
    public final HomeFragment fragment;
    public final SectionListBinding binding;

    /**
     * The section's root is cast to LinearLayout and becomes the holder's item view. Both branches
     * assign the same fields, so the mode only changes what bind does.
     */
    public DashboardBinder(HomeFragment fragment, SectionListBinding sectionBinding, int i) {
        super((LinearLayout) sectionBinding.root);
        this.mode = i;
        if (i != 1) {
            this.fragment = fragment;
            this.binding = sectionBinding;
        } else {
            this.fragment = fragment;
            this.binding = sectionBinding;
        }
    }

    @Override
    public final void bind(Object value) {
        switch (this.mode) {
            case 0:
                final DashboardData dashboardData = (DashboardData) value;
                Intrinsics.checkNotNullParameter(dashboardData, "data");
                // An empty list returns early, so any adapter and items bound earlier stay as they
                // were.
                if (!((Collection) dashboardData.getList()).isEmpty()) {
                    final List<Object> list = dashboardData.getList();
                    if (list instanceof List) {
                        final SectionListBinding sectionBinding = this.binding;
                        ((RecyclerView) sectionBinding.recyclerView).setItemViewCacheSize(30);
                        RecyclerView blWebCardStaffRecyclerView = (RecyclerView) sectionBinding.recyclerView;
                        final HomeFragment homeFragment = this.fragment;
                        // A non-null adapter marks the row as already set up. The update then goes
                        // to the fragment's adapter5, not to the recycler's own adapter, so the
                        // two must be the same object. If adapter5 is null, the new list is
                        // dropped.
                        if (blWebCardStaffRecyclerView.getAdapter() != null) {
                            Intrinsics.checkNotNullParameter(homeFragment, "<this>");
                            Intrinsics.checkNotNullParameter(list, "list");
                            E_2 listAdapter = homeFragment.adapter5;
                            if (listAdapter != null) {
                                listAdapter.p(list);
                            }
                        } else {
                            Intrinsics.checkNotNullParameter(homeFragment, "<this>");
                            Intrinsics.checkNotNullParameter(list, "staffList");
                            homeFragment.getContext();
                            // Orientation 0 is horizontal, and false keeps the normal item order.
                            blWebCardStaffRecyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getContext(), 0, false));
                            // The fragment is passed as the adapter's second argument, and 2 as
                            // its third; the other branch passes 3.
                            MultiTypeSectionAdapter multiTypeSectionAdapter2 = new MultiTypeSectionAdapter(list, homeFragment, 2);
                            homeFragment.adapter5 = multiTypeSectionAdapter2;
                            multiTypeSectionAdapter2.l();
                            // Removing the item animator makes list changes apply without
                            // animation; only this mode does this.
                            blWebCardStaffRecyclerView.setItemAnimator(null);
                            blWebCardStaffRecyclerView.setAdapter(homeFragment.adapter5);
                        }
                    }
                }
                return;
            // Same flow for every mode other than 0, using adapter7 and the value 3. This path
            // does not change the view cache size or the item animator.
            default:
                final DashboardData dashboardData2 = (DashboardData) value;
                Intrinsics.checkNotNullParameter(dashboardData2, "data");
                if (!((Collection) dashboardData2.getList()).isEmpty()) {
                    final List<Object> list2 = dashboardData2.getList();
                    if (list2 instanceof List) {
                        SectionListBinding sectionBinding2 = this.binding;
                        RecyclerView.Adapter adapter = ((RecyclerView) sectionBinding2.recyclerView).getAdapter();
                        HomeFragment fragment = this.fragment;
                        if (adapter != null) {
                            Intrinsics.checkNotNullParameter(fragment, "<this>");
                            Intrinsics.checkNotNullParameter(list2, "list");
                            E_2 listAdapter2 = fragment.adapter7;
                            if (listAdapter2 != null) {
                                listAdapter2.p(list2);
                            }
                        } else {
                            RecyclerView staffListRecyclerView = (RecyclerView) sectionBinding2.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(staffListRecyclerView, "staffListRecyclerView");
                            Intrinsics.checkNotNullParameter(fragment, "<this>");
                            Intrinsics.checkNotNullParameter(list2, "webCards");
                            fragment.getContext();
                            staffListRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));
                            MultiTypeSectionAdapter multiTypeSectionAdapter4 = new MultiTypeSectionAdapter(list2, fragment, 3);
                            fragment.adapter7 = multiTypeSectionAdapter4;
                            multiTypeSectionAdapter4.l();
                            staffListRecyclerView.setAdapter(fragment.adapter7);
                        }
                    }
                }
                return;
        }
    }
}
