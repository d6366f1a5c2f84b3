/*
 * Base whose title and subtitle are null unless a subclass overrides them.
 */
package app.barcode.internal;

public abstract class NullableTextProvider {
    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }
}
