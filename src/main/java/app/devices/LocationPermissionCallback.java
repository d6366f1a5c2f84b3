/*
 * Turns activity results and a dismiss event into list visibility or view-model updates for
 * LocationFragment. classId decides how onActivityResult reads its result: as a permission map, as
 * a result code, or by ignoring it and checking the current location setting. onDismiss ignores
 * classId and asks the view model to refresh.
 */
package app.devices;

import app.barcode.internal.IntentHelper;
import app.callbacks.DismissableResultCallback;
import app.locations.LocationsViewModel;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionCallback implements DismissableResultCallback, ActivityResultCallback {
   /**
    * 1 expects a permission map and 2 an ActivityResult for the permission flag; any other value,
    * 0 included, rechecks the location setting.
    */
   public final int classId;
   public final LocationFragment fragment;

   public LocationPermissionCallback(LocationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public void onDismiss() {
      LocationFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getViewModel().refresh(true);
   }

   @Override
   public void onActivityResult(Object result) {
      switch(this.classId) {
      case 1: {
         Map permissions = (Map) result;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Boolean notGranted = Boolean.FALSE;
         // Fine or coarse location alone is enough to show the list; getOrDefault with FALSE
         // treats a permission missing from the map as denied.
         if((Boolean) permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", notGranted)) {
            fragment.showList(true);
         } else if((Boolean) permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", notGranted)) {
            fragment.showList(true);
         } else {
            fragment.showList(false);
         }
         return;
      }
      case 2: {
         ActivityResult activityResult = (ActivityResult) result;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         LocationsViewModel viewModel = fragment.getViewModel();
         // Only result code -1 (Activity.RESULT_OK) counts as granted; any other code stores
         // false.
         Boolean granted = activityResult.getResultCode() == -1;
         viewModel.hasLocationPermission.setValue(granted);
         return;
      }
      default: {
         ActivityResult activityResult = (ActivityResult) result;
         LocationFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Context context = fragment.getContext();
         // getContext is null once the fragment is detached, and then the list is hidden without
         // checking the setting.
         fragment.showList(context != null && IntentHelper.isLocationEnabled(context));
         return;
      }
      }
   }
}
