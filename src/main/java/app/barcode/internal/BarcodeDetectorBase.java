/*
 * Abstract BinderStub bound to the NativeBarcodeDetectorApi contract, with BASE_VERSION 0.
 */
package app.barcode.internal;

import binder.BinderStub;

public abstract class BarcodeDetectorBase extends BinderStub implements NativeBarcodeDetectorApi {
    public static final int BASE_VERSION = 0;
}
