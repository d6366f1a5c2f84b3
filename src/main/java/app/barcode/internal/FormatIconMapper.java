package app.barcode.internal;

import app.analytics2.MaterialType2;
import utils.HomeUtilsKt;

/** The format icon under the name the shelf row calls; see utils.HomeUtilsKt.getFormatIcon. */
public final class FormatIconMapper {
    private FormatIconMapper() {
    }

    public static int iconFor(MaterialType2 format) {
        return HomeUtilsKt.getFormatIcon(format);
    }
}
