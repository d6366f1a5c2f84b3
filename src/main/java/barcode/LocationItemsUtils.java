package barcode;

import android.content.Context;

import app.localization.LocalizedText;
import app.util.LocationAvailabilityTextKt;

import com.selsanex.core.datamodels.LocationData;

import java.util.List;

/** The locations' status texts (app.util.addAllLocationsSection) under the name the branch screen's loader uses. */
public final class LocationItemsUtils {
    private LocationItemsUtils() {
    }

    public static void applyContext(List<LocationData> locations, Context context, LocalizedText stringsDataSource) {
        LocationAvailabilityTextKt.addAllLocationsSection(locations, context, stringsDataSource);
    }
}
