package app.barcode.internal;

import app.analytics2.MaterialType2;
import utils.HomeUtilsKt;

/** The format icon under the names the rating screens call; see utils.HomeUtilsKt.getFormatIcon. */
public final class BibFormatIcons {
    private BibFormatIcons() {
    }

    public static int iconFor(MaterialType2 format) {
        return HomeUtilsKt.getFormatIcon(format);
    }

    public static int drawableFor(MaterialType2 format) {
        return HomeUtilsKt.getFormatIcon(format);
    }
}
