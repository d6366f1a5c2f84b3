/*
 * Client-side binder proxy whose newDetector packs a wrapped object binder and detector options
 * into a parcel, sends transaction 1 through the inherited transact, and turns the binder in the
 * reply into a NativeBarcodeDetectorStub.
 */
package app.barcode.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

import binder.BinderProxy;
import wrapper.ObjectWrapper;

public final class NativeBarcodeDetectorClient extends BinderProxy implements NativeBarcodeDetectorApi {
    public final NativeBarcodeDetectorStub newDetector(ObjectWrapper objectWrapper, zzah detectorOptions) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        int value = ActionBarIncludeBinding.VALUE;
        parcelObtainParcel.writeStrongBinder(objectWrapper);
        // The flag 1 ahead of the options is the usual parcel marker that a non-null parcelable
        // follows.
        parcelObtainParcel.writeInt(1);
        detectorOptions.writeToParcel(parcelObtainParcel, 0);
        Parcel parcelTransact = transact(parcelObtainParcel, 1);
        IBinder strongBinder = parcelTransact.readStrongBinder();
        NativeBarcodeDetectorStub nativeBarcodeDetectorStub = null;
        // A null binder in the reply makes newDetector return null.
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // A local NativeBarcodeDetectorStub is reused as is; any other binder is wrapped in a
            // new proxy under the INativeBarcodeDetector descriptor, passing 3.
            nativeBarcodeDetectorStub = iInterfaceQueryLocalInterface instanceof NativeBarcodeDetectorStub ? (NativeBarcodeDetectorStub) iInterfaceQueryLocalInterface : new NativeBarcodeDetectorStub(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
        }
        parcelTransact.recycle();
        return nativeBarcodeDetectorStub;
    }

    public NativeBarcodeDetectorClient(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
