/*
 * Runs one of four ListFragment callbacks picked by classId, and each one returns Unit. Case 0
 * sorts an incoming location list and submits it to the fragment's adapter. Cases 1 and 2 update
 * the refresh indicator and the list position through the fragment's binding. Any other classId
 * dispatches a chosen location to the parent fragment. listAdapter and binding must both be
 * assigned before the branches that read them run.
 */
package app.devices;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.ActionFactory;
import app.ui.binding2.RefreshListBinding;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Holds the lambda bodies of ListFragment; classId selects which one runs.
public final class LocationsCallback implements Function1 {
   /**
    * 0 to 2 select their own cases; every other value runs the location-selection branch.
    */
   public final int classId;
   public final ListFragment fragment;

   public LocationsCallback(ListFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0: {
         List locations = (List) value;
         ListFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ListAdapter adapter = fragment.listAdapter;
         // A null adapter means it was never assigned; the Intrinsics call throws
         // UninitializedPropertyAccessException, so the throw null is never reached.
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
         }

         Intrinsics.checkNotNull(locations);
         LocationData.Companion companion = LocationData.Companion;
         // Two stable passes put preferred locations first and keep alphabetical order within each
         // group. Unlike LocationFragmentCallback, distance plays no part and nothing checks
         // whether location is enabled.
         adapter.submitList(new ArrayList<>(CollectionsKt.sortedWith(CollectionsKt.sortedWith(locations,
               companion.getAlphabeticalComparator()),
               companion.getPreferredLocationComparator())));
         return Unit.INSTANCE;
      }
      case 1: {
         Boolean refreshing = (Boolean) value;
         ListFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         RefreshListBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.refreshLayout.setRefreshing(refreshing);
         return Unit.INSTANCE;
      }
      case 2: {
         Boolean scrollToTop = (Boolean) value;
         ListFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // On true, the list gets c0(0) and selectedLocation returns to false; false changes
         // nothing.
         if(scrollToTop) {
            RefreshListBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.list.c0(0);
            fragment.getViewModel().selectedLocation.setValue(Boolean.FALSE);
         }

         return Unit.INSTANCE;
      }
      default: {
         LocationData locationData = (LocationData) value;
         Fragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(locationData, "locationData");
         Fragment parentFragment = fragment.getParentFragment();
         // With no parent fragment the tapped location is dropped without error.
         if(parentFragment != null) {
            ActionDispatcher.dispatch(parentFragment, ActionFactory.create(locationData, Presenter.LOCATIONS_LIST));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
