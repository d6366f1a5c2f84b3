/*
 * Runs one of six LocationFragment callbacks picked by classId, and each one returns Unit. Case 0
 * dispatches a tapped location to the parent fragment. Case 1 sorts an incoming location list and
 * submits it to the adapter. Cases 2 and 3 either request location permissions or build a settings
 * intent. Case 4 reacts to a location update by creating a case-1 callback for the view model's
 * locations. Case 5 and the default branch drive the refresh indicator and the list position
 * through the fragment's binding.
 */
package app.devices;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.ActionFactory;
import app.barcode.internal.IntentHelper;
import app.support2.LocationPermissions;
import app.ui.actions.ObserverFunctionAdapter;
import app.ui.binding2.RefreshListBinding;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Holds the lambda bodies of LocationFragment; classId selects which one runs.
public final class LocationFragmentCallback implements Function1 {
   /**
    * Chooses the branch of invoke; any value above 5 falls to the default branch.
    */
   public final int classId;
   public final LocationFragment fragment;

   public LocationFragmentCallback(LocationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0: {
         LocationData locationData = (LocationData) value;
         Fragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(locationData, "locationData");
         // With no parent fragment the selection is dropped without error; otherwise the action is
         // built with Presenter.LOCATIONS_LIST.
         Fragment parentFragment = fragment.getParentFragment();
         if(parentFragment != null) {
            ActionDispatcher.dispatch(parentFragment, ActionFactory.create(locationData, Presenter.LOCATIONS_LIST));
         }

         return Unit.INSTANCE;
      }
      case 1: {
         List locations = (List) value;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The button is marked enabled before the location check, so it updates even when no list
         // is submitted.
         fragment.updateLocationButton(true);
         if(IntentHelper.isLocationEnabled(fragment.requireContext())) {
            ListAdapter adapter = fragment.listAdapter;
            // A null adapter means the property was never assigned; the Intrinsics call throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
               throw null;
            }

            Intrinsics.checkNotNull(locations);
            LocationData.Companion companion = LocationData.Companion;
            // sortedWith is stable, so these three passes put preferred locations first, then
            // nearer ones, with alphabetical order as the last tie-breaker. For example, two
            // preferred entries at equal distance end up ordered by name. The result is copied to
            // a new ArrayList before submitList.
            adapter.submitList(new ArrayList<>(CollectionsKt.sortedWith(CollectionsKt.sortedWith(CollectionsKt.sortedWith(locations,
                  companion.getAlphabeticalComparator()),
                  companion.getDistanceComparator()), companion.getPreferredLocationComparator())));
         }

         return Unit.INSTANCE;
      }
      case 2: {
         View view = (View) value;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(view, "it");
         // When background location is already held, an intent from createLocationSettingsIntent
         // goes to settingsLauncher. Otherwise the fine and background permission launchers are
         // both handed to LocationPermissions.request.
         if(IntentHelper.hasBackgroundLocation(fragment.requireContext())) {
            Intent intent = IntentHelper.createLocationSettingsIntent(fragment.requireActivity());
            fragment.settingsLauncher.a(intent);
         } else {
            LocationPermissions.request(fragment.requireContext(), fragment.requireActivity(), fragment.fineLocationLauncher, fragment.backgroundLocationLauncher);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Boolean enabled = (Boolean) value;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Only true triggers a permission request; the button state follows the value either way.
         if(enabled) {
            LocationPermissions.request(fragment.requireContext(), fragment.requireActivity(), fragment.fineLocationLauncher, fragment.backgroundLocationLauncher);
         }

         fragment.updateLocationButton(enabled);
         return Unit.INSTANCE;
      }
      case 4: {
         Location location = (Location) value;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         androidx.lifecycle.LiveData locations = fragment.getViewModel().locations;
         LifecycleOwner owner = fragment.getViewLifecycleOwner();
         // Each location update builds a new case-1 callback and passes it to the locations
         // LiveData, wrapped in ObserverFunctionAdapter together with the view lifecycle owner.
         LocationFragmentCallback listCallback = new LocationFragmentCallback(fragment, 1);
         locations.e(owner, new ObserverFunctionAdapter(6, listCallback));
         return Unit.INSTANCE;
      }
      case 5: {
         Boolean refreshing = (Boolean) value;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         RefreshListBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Shows or hides the refresh indicator according to the value.
         binding.refreshLayout.setRefreshing(refreshing);
         return Unit.INSTANCE;
      }
      default: {
         Boolean scrollToTop = (Boolean) value;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // On true, the list gets c0(0) and selectedLocation is reset to false; false changes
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
      }
   }
}
