package app.barcode.internal;

/**
 * A filter tapped on the location filter screen: the open-now filter or a facility type filter.
 */
public abstract class FilterAction {
}
