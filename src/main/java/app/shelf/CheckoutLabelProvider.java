/*
 * Supplies localized UI strings for the checkout and availability views, reading the bib data, the
 * user's display name and the strings source from the owning ShelfViewModel when invoked. The
 * integer kind fixed at construction selects the string, so each instance always returns the same
 * label type. Kinds 0 and the default fill placeholders through StringFormatter; kinds 1 to 3 are
 * plain key lookups.
 */
package app.shelf;

import app.analytics2.CheckoutLabel;
import app.analytics2.CommonLabel;
import app.analytics2.SearchStrings;

import kotlin.jvm.functions.Function0;

import app.localization.LocalizedText;

import app.support2.StringFormatter;

import kotlin.collections.MapsKt;

import com.selsanex.core.datamodels.SearchBibData;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutLabelProvider implements Function0 {
    /**
     * 0 checkout-bib label, 1 checkout-item label, 2 close-button label, 3 availability-location
     * label, and any other value the availability-location accessibility text.
     */
    public final int kind;
    public final ShelfViewModel owner;

    public CheckoutLabelProvider(ShelfViewModel shelfViewModel, int i) {
        this.kind = i;
        this.owner = shelfViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ShelfViewModel shelfViewModel = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel, "this$0");
                String key = CheckoutLabel.CHECKOUT_BIB.getKey();
                SearchBibData searchBibData = shelfViewModel.searchBibData;
                String title;
                // A missing bib or a null title both become the empty string, so formatting never
                // receives a null value.
                if (searchBibData == null || (title = searchBibData.getTitle()) == null) {
                    title = "";
                }
                Pair titlePair = new Pair("title", title);
                String userDisplayName = shelfViewModel.sharedPreferenceStorage.getUserDisplayName2();
                // Falls back to the empty string when no display name is stored, e.g. {title=Dune,
                // name=} for a signed-out user.
                String name = userDisplayName != null ? userDisplayName : "";
                HashMap map = MapsKt.hashMapOf(titlePair, new Pair("name", name));
                LocalizedText localizedText = shelfViewModel.stringsDataSource;
                return StringFormatter.format(localizedText, key, map);
            }
            case 1: {
                ShelfViewModel shelfViewModel2 = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel2, "this$0");
                String key2 = CheckoutLabel.CHECKOUT_ITEM.getKey();
                LocalizedText localizedText2 = shelfViewModel2.stringsDataSource;
                // No placeholders here; the key is resolved directly against the strings source.
                return localizedText2.getStringOrDebugKey(key2);
            }
            case 2: {
                ShelfViewModel shelfViewModel3 = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel3, "this$0");
                String key3 = CommonLabel.NAVIGATE_CLOSE.getKey();
                LocalizedText localizedText3 = shelfViewModel3.stringsDataSource;
                return localizedText3.getStringOrDebugKey(key3);
            }
            case 3: {
                ShelfViewModel shelfViewModel4 = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel4, "this$0");
                String key4 = SearchStrings.AVAILABILITY_LOCATION.getKey();
                LocalizedText localizedText4 = shelfViewModel4.stringsDataSource;
                return localizedText4.getStringOrDebugKey(key4);
            }
            // Catches every kind above 3 as well as 4, so an out-of-range kind still returns this
            // accessibility text rather than failing.
            default: {
                ShelfViewModel shelfViewModel5 = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel5, "this$0");
                String key5 = SearchStrings.AVAILABILITY_LOCATION_ACCESSIBILITY_TEXT.getKey();
                SearchBibData searchBibData2 = shelfViewModel5.searchBibData;
                String title2;
                if (searchBibData2 == null || (title2 = searchBibData2.getTitle()) == null) {
                    title2 = "";
                }
                HashMap map2 = MapsKt.hashMapOf(new Pair("title", title2));
                LocalizedText localizedText5 = shelfViewModel5.stringsDataSource;
                return StringFormatter.format(localizedText5, key5, map2);
            }
        }
    }
}
