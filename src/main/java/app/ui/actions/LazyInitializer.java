/*
 * A Function0 factory whose mode selects the one value it builds. Modes 1, 2 and 4 build
 * key-to-constant lookup maps for three filter enums. Mode 3 builds a LiveData flag that starts
 * false, mode 5 a logging interceptor, mode 6 an analytics product record, and every other mode a
 * set of four barcode formats. All modes except 5 create a new object on each call.
 */
package app.ui.actions;

import app.locationfilter.LocationFilterKind;

import com.bc.analytics.helpers.PrettyPrintInterceptor;
import com.selsanex.core.datamodels.AnalyticsProduct;
import com.selsanex.core.datamodels.AnalyticsProductId;
import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.core.datamodels.SearchFilterCategory;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import app.barcode3.BarcodeFormat;

public final class LazyInitializer implements Function0 {
    public final int mode;

    public LazyInitializer(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1:
                EventsFilterCategory[] eventsFilterCategoryArrValues = EventsFilterCategory.values();
                int mapCapacity = MapsKt.mapCapacity(eventsFilterCategoryArrValues.length);
                // mapCapacity sizes the map to hold all constants without rehashing, and the floor
                // of 16 matches the default HashMap capacity.
                Map linkedHashMap = new LinkedHashMap(mapCapacity >= 16 ? mapCapacity : 16);
                for (EventsFilterCategory eventsFilterCategory : eventsFilterCategoryArrValues) {
                    // LinkedHashMap keeps the enum's declaration order. If two constants share a
                    // key, the later one replaces the earlier one.
                    linkedHashMap.put(eventsFilterCategory.getKey(), eventsFilterCategory);
                }
                return linkedHashMap;
            case 2:
                LocationFilterKind[] locationFilterKindArrValues = LocationFilterKind.values();
                int mapCapacity2 = MapsKt.mapCapacity(locationFilterKindArrValues.length);
                Map linkedHashMap2 = new LinkedHashMap(mapCapacity2 >= 16 ? mapCapacity2 : 16);
                for (LocationFilterKind locationFilterKind : locationFilterKindArrValues) {
                    linkedHashMap2.put(locationFilterKind.getKey(), locationFilterKind);
                }
                return linkedHashMap2;
            case 3:
                return new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
            case 4:
                SearchFilterCategory[] searchFilterCategoryArrValues = SearchFilterCategory.values();
                int mapCapacity3 = MapsKt.mapCapacity(searchFilterCategoryArrValues.length);
                Map linkedHashMap3 = new LinkedHashMap(mapCapacity3 >= 16 ? mapCapacity3 : 16);
                for (SearchFilterCategory searchFilterCategory : searchFilterCategoryArrValues) {
                    linkedHashMap3.put(searchFilterCategory.getKey(), searchFilterCategory);
                }
                return linkedHashMap3;
            case 5:
                return PrettyPrintInterceptor.createLoggingInterceptor();
            case 6:
                // The product id comes from the APPS_ANDROID constant; the second value is the
                // fixed string shown here.
                AnalyticsProduct analyticsProduct = new AnalyticsProduct(AnalyticsProductId.APPS_ANDROID.getValue(), "2.12.1");
                return analyticsProduct;
            default:
                // Also covers mode 0 and any mode not listed above. The set holds these four
                // formats.
                BarcodeFormat[] barcodeFormatArr = {BarcodeFormat.CODABAR, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.ITF};
                return ArraysKt.toSet(barcodeFormatArr);
        }
    }
}
