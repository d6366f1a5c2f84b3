package app.barcode3;

/**
 * The barcode renderer the card screens get injected (LibraryCardFragment, LibraryCardPagerFragment)
 * and hand to their card binding, whose barcode view draws a card's barcode only once one is set.
 */
public interface BarcodeBitmapProvider {
}
