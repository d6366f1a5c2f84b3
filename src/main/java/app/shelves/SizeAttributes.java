/*
 * Pairs a margin size with a padding size, both required non-null, and compares, hashes and prints
 * them by value.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

public final class SizeAttributes {

    public final SpacingSize margin;
    public final PaddingSize padding;

    public SizeAttributes(SpacingSize margin, PaddingSize padding) {
        Intrinsics.checkNotNullParameter(margin, "margin");
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.margin = margin;
        this.padding = padding;
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof SizeAttributes)) {
            return false;
        }

        SizeAttributes sizeAttributes = (SizeAttributes) other;
        SpacingSize otherMargin = sizeAttributes.margin;
        // Enum constants are singletons, so identity comparison is value comparison here.
        if (this.margin != otherMargin) {
            return false;
        }

        if (this.padding != sizeAttributes.padding) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Margin times 31 plus padding; enum hash codes are identity-based, so the result can
        // differ between runs of the app.
        return this.padding.hashCode() + (this.margin.hashCode() * 31);
    }

    public final String toString() {
        return "SizeAttributes(margin=" + this.margin + ", padding=" + this.padding + ")";
    }
}
