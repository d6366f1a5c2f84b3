/*
 * Binder proxy that adds nothing beyond passing its binder, descriptor and int to BinderProxy.
 */
package app.barcode.internal;

import android.os.IBinder;

import binder.BinderProxy;

public final class NativeBarcodeDetectorStub extends BinderProxy {
    public NativeBarcodeDetectorStub(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
