package app.bitmap;

import javax.inject.Inject;

import app.barcode3.BarcodeBitmapProvider;

/**
 * The barcode renderer injected as BarcodeBitmapProvider; the card page binds it as its card item
 * (ScrollContentBinding.setCardItem).
 */
public final class BarcodeBitmap implements BarcodeBitmapProvider {
    @Inject
    public BarcodeBitmap() {
    }
}
