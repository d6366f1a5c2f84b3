/*
 * Toolbar menu handler for the checkout fragment, where index picks the action: 0 toggles the
 * camera torch and relabels the item, 1 opens a manual checkout dialog, and any other value
 * launches a message built from the library name. Every path returns true, marking the click as
 * handled.
 */
package app.checkout;

import app.barcode.CameraPreviewBinder;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.MenuItemUtils;
import app.camera.CameraControls;
import app.camera.CameraStatus;
import app.download.DialogMessage;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int index;
    public final CheckoutFragment fragment;

    public CheckoutMenuItemListener(CheckoutFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        int index = this.index;
        CheckoutFragment checkoutFragment = this.fragment;
        String text;
        // The branches are tested in reverse order: index 0 is handled in the last else, index 1
        // in the inner else, and all other values in the first block.
        if(index != 0) {
            if(index != 1) {
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(menuitem, "it");
                Context context = checkoutFragment.requireContext();
                // The library name is read from the view model's LiveData and is null if no value
                // has been set yet.
                text = (String) checkoutFragment.getScannerViewModel().libraryName.getValue();
                IntentHelper.launch(context, new DialogMessage(null, text, null, null, 29), null);
            } else {
                // manual entry
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(menuitem, "it");
                Presenter p = Presenter.BARCODE_CHECKOUT;
                Intrinsics.checkNotNullParameter(p, "presenter");
                ManualCheckoutDialog manualCheckoutDialog = new ManualCheckoutDialog();
                Bundle bundle = new Bundle();
                // The presenter travels as a Serializable under the same "presenter" key that
                // CheckoutFragmentArgs.fromBundle looks up.
                bundle.putSerializable("presenter", p);
                manualCheckoutDialog.setArguments(bundle);
                checkoutFragment.showFragment(manualCheckoutDialog);
            }
        } else {
            // flashlight toggle
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            Intrinsics.checkNotNullParameter(menuitem, "it");
            CameraPreviewBinder cpb = checkoutFragment.barcodeScanner;
            androidx.lifecycle.LiveData torchState = null;
            // Reading barcodeScanner before it is assigned throws instead of returning null.
            if(cpb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
            CameraControls controls = cpb.cameraProvider;
            // Without a camera provider the toggle is skipped, but the label below is still
            // refreshed.
            if(controls != null) {
                CameraStatus camera = cpb.camera;
                // The torch counts as on only when the state value is exactly 1; a missing camera,
                // state or value counts as off. Example: value 1 gives enableTorch(false), while
                // value 0 or null gives enableTorch(true).
                boolean torchOn = false;
                if(camera != null) {
                    androidx.lifecycle.LiveData state = camera.getTorchState();
                    if(state != null) {
                        Integer integer = (Integer) state.getValue();
                        if(integer != null && integer.intValue() == 1) {
                            torchOn = true;
                        }
                    }
                }
                controls.enableTorch(!torchOn);
            }
            // The scanner is read again and the torch state is queried again, so the description
            // follows whatever state the camera reports at this point.
            CameraPreviewBinder cpb2 = checkoutFragment.barcodeScanner;
            if(cpb2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
            CameraStatus camera2 = cpb2.camera;
            if(camera2 != null) {
                torchState = camera2.getTorchState();
            }
            Integer integer;
            // The same rule applies as above: value 1 selects the torch-on label, and anything
            // else, including no camera, selects the torch-off label.
            if(torchState != null && (integer = (Integer) torchState.getValue()) != null && integer.intValue() == 1) {
                text = (String) checkoutFragment.getScannerViewModel().torchOnLabel.getValue();
            } else {
                text = (String) checkoutFragment.getScannerViewModel().torchOffLabel.getValue();
            }

            MenuItemUtils.setContentDescription(menuitem, text);
        }

        return true;
    }
}
