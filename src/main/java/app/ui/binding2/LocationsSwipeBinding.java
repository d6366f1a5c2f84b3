/*
 * Binds a swipe-to-refresh locations list to a LocationsViewModel and a loading flag, routing
 * every value into the included availability header. Observer callbacks and setLoading raise dirty
 * bits. executeBindings reads the model's lazy texts and filter results and writes the texts
 * straight into the header's fields. It then calls the header's setters for availability, overdue
 * and on-hold state, and finally runs the header's own pending bindings.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.locations.LocationsViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class LocationsSwipeBinding extends RefreshListBinding {
   public long dirtyFlags;

   public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
   public static final SparseIntArray viewIds = new SparseIntArray();

   static {
      // The view at index 0 includes the location-disabled layout at slot 1. The main view and
      // empty view take slots 2 and 3, giving four slots in all.
      sIncludes.setIncludes(0, new String[]{"location_disabled_layout"}, new int[]{1}, new int[]{R.layout.location_disabled_layout});
      viewIds.put(R.id.main, 2);
      viewIds.put(R.id.emptyView, 3);
   }

   public LocationsSwipeBinding(Object bindingComponent, View root, AvailabilityStatusBinding header, RecyclerView list, SwipeRefreshLayout refreshLayout) {
      super(bindingComponent, root, header, list, refreshLayout);
        this.locationDisabledLayout = this.emptyViewLayout;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the header binding and raises 0x1; field 1 is the filter-results LiveData
      // and raises 0x2. Both raise their bit only for fieldId 0.
      switch (localFieldId) {
      case 0:
         return onChangeHeader((AvailabilityStatusBinding) object, fieldId);
      case 1:
         return onChangeViewModelFilterResults((androidx.lifecycle.LiveData) object, fieldId);
      default:
         return false;
      }
   }
   private boolean onChangeHeader(AvailabilityStatusBinding Header, int fieldId) {
      if (fieldId == 0) {
         synchronized (LocationsSwipeBinding.this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelFilterResults(androidx.lifecycle.LiveData ViewModelFilterResults, int fieldId) {
      if (fieldId == 0) {
         synchronized (LocationsSwipeBinding.this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (LocationsSwipeBinding.this) {
         // 0x20 is in every mask executeBindings tests, so a full invalidation re-applies all
         // header values. The header is invalidated too because its flags are kept separately.
         dirtyFlags = 0x20L;
      }
      header.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (LocationsSwipeBinding.this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      // A dirty header alone is enough to report pending bindings.
      if (header.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (LocationsSwipeBinding.this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      app.locations.LocationsViewModel locationsViewModel = LocationsSwipeBinding.this.viewModel;
      Boolean loading = LocationsSwipeBinding.this.loading;
      // searchText starts null, so the path that skips the texts leaves it null like the others.
      String searchText = null;
      Boolean notEmpty;
      String selectionsText;
      String mapText;

      if ((dirtyFlags & 0x2AL) != 0) {
         // The texts are read with getValue and not observed, so they refresh on bit 0x8 or a full
         // invalidation, not on their own changes. A null view model gives three nulls.
         if ((dirtyFlags & 0x28L) != 0 && locationsViewModel != null) {
            selectionsText = (String) locationsViewModel.selectionsLazy.getValue();
            mapText = (String) locationsViewModel.mapLazy.getValue();
            searchText = (String) locationsViewModel.searchLazy.getValue();
         } else {
            selectionsText = null;
            mapText = null;
            searchText = null;
         }
         androidx.lifecycle.LiveData viewModelFilterResults;
         if (locationsViewModel != null) {
            viewModelFilterResults = locationsViewModel.filterResults;
         } else {
            viewModelFilterResults = null;
         }
         // Filter results are registered as local field 1, so a later change raises 0x2 and
         // re-enters this block; notEmpty is the current value or null.
         updateLiveDataRegistration(1, viewModelFilterResults);
         notEmpty = viewModelFilterResults != null ? (Boolean) viewModelFilterResults.getValue() : null;
      } else {
         notEmpty = null;
         selectionsText = null;
         mapText = null;
      }
      // the header's text properties are written directly, each followed by its own property notification
      if ((dirtyFlags & 0x28L) != 0) {
         AvailabilityStatusBinding statusHeader = header;
         // searchText goes to description, mapText to detailText and selectionsText to label, each
         // with its own header dirty bit.
         statusHeader.description = searchText;
         synchronized (statusHeader) {
            statusHeader.dirtyFlags |= 0x4L;
         }
         statusHeader.notifyPropertyChanged(29);
         statusHeader.requestRebind();
         statusHeader.detailText = mapText;
         synchronized (statusHeader) {
            statusHeader.dirtyFlags |= 0x20L;
         }
         statusHeader.notifyPropertyChanged(30);
         statusHeader.requestRebind();
         statusHeader.label = selectionsText;
         synchronized (statusHeader) {
            statusHeader.dirtyFlags |= 0x10L;
         }
         statusHeader.notifyPropertyChanged(31);
         statusHeader.requestRebind();
      }
      if ((dirtyFlags & 0x2AL) != 0) {
         header.setAvailable(notEmpty);
      }
      if ((dirtyFlags & 0x24L) != 0) {
         // clearOverdue runs on bit 0x4 or a full invalidation.
         header.clearOverdue();
      }
      if ((dirtyFlags & 0x30L) != 0) {
         // setOnHold receives the loading Boolean, which may be null, after setLoading (0x10) or a
         // full invalidation.
         header.setOnHold(loading);
      }
      // The header binds last, after all its values have been set.
      header.executePendingBindings();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarding the owner lets the header's observers follow the same lifecycle.
      header.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setLoading(Boolean loading) {
      this.loading = loading;
      synchronized (LocationsSwipeBinding.this) {
         dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(50);
      requestRebind();
   }

    public static final IncludedLayouts includedLayouts = sIncludes;
    public static final SparseIntArray viewsWithIds = viewIds;

    public AvailabilityStatusBinding locationDisabledLayout;
}
