/*
 * Builds accessibility labels for a shelf toggle, reading the bib title, display name, refresh
 * flag and strings source from the owning ShelfViewModel. The Boolean argument picks a "remove
 * from" label (true) or a "save to" label (false). The kind set at construction picks the shelf: 0
 * for the for-later shelf, any other value for the completed shelf. Placeholders are filled by
 * StringFormatter from a map of names to values.
 */
package app.shelf;

import app.analytics2.BibLabel;
import app.analytics2.CheckoutLabel;

import kotlin.jvm.functions.Function1;

import app.localization.LocalizedText;

import app.support2.StringFormatter;

import kotlin.collections.MapsKt;

import com.selsanex.core.datamodels.SearchBibData;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityLabelFunction implements Function1 {
    public final int kind;
    public final ShelfViewModel owner;

    /**
     * kind is not range-checked; any value other than 0 falls through to the completed-shelf
     * branch.
     */
    public AccessibilityLabelFunction(ShelfViewModel shelfViewModel, int i) {
        this.kind = i;
        this.owner = shelfViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0: {
                ShelfViewModel shelfViewModel = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel, "this$0");
                // Stays empty unless the remove branch finds a non-null title, so a missing bib or
                // title yields an empty "title" placeholder.
                String title = "";
                LocalizedText localizedText = shelfViewModel.stringsDataSource;
                String label;
                if (booleanValue) {
                    // For example, with a bib titled "Dune" and a true argument, this key is
                    // formatted with {title=Dune}.
                    String key = BibLabel.REMOVE_FROM_FOR_LATER_ACCESSIBILITY_KEY.getKey();
                    SearchBibData searchBibData = shelfViewModel.searchBibData;
                    if (searchBibData != null) {
                        String bibTitle = searchBibData.getTitle();
                        if (bibTitle != null) {
                            title = bibTitle;
                        }
                    }
                    label = StringFormatter.format(localizedText, key, MapsKt.hashMapOf(new Pair("title", title)));
                } else {
                    // isRefreshing switches to the checkout variant of the save label; both
                    // variants take the same placeholders.
                    String key = shelfViewModel.isRefreshing
                            ? CheckoutLabel.CHECKOUT_SAVE_FOR_LATER_ACCESSIBILITY_KEY.getKey()
                            : BibLabel.SAVE_FOR_LATER_ACCESSIBILITY_KEY.getKey();
                    SearchBibData searchBibData = shelfViewModel.searchBibData;
                    String bibTitle;
                    if (searchBibData == null || (bibTitle = searchBibData.getTitle()) == null) {
                        bibTitle = "";
                    }
                    Pair titlePair = new Pair("title", bibTitle);
                    String userDisplayName = shelfViewModel.sharedPreferenceStorage.getUserDisplayName2();
                    // In this branch title is still the empty string, so a null display name gives
                    // an empty "name" placeholder.
                    String name = userDisplayName != null ? userDisplayName : title;
                    label = StringFormatter.format(localizedText, key, MapsKt.hashMapOf(titlePair, new Pair("name", name)));
                }
                return label;
            }
            default: {
                ShelfViewModel shelfViewModel2 = this.owner;
                Intrinsics.checkNotNullParameter(shelfViewModel2, "this$0");
                String title2 = "";
                LocalizedText localizedText2 = shelfViewModel2.stringsDataSource;
                String label2;
                if (booleanValue) {
                    String key2 = BibLabel.REMOVE_FROM_COMPLETED_ACCESSIBILITY_KEY.getKey();
                    SearchBibData searchBibData2 = shelfViewModel2.searchBibData;
                    if (searchBibData2 != null) {
                        String bibTitle2 = searchBibData2.getTitle();
                        if (bibTitle2 != null) {
                            title2 = bibTitle2;
                        }
                    }
                    label2 = StringFormatter.format(localizedText2, key2, MapsKt.hashMapOf(new Pair("title", title2)));
                } else {
                    // The completed-shelf save label fills only "title"; no "name" placeholder is
                    // supplied, unlike the for-later case.
                    String key2 = shelfViewModel2.isRefreshing
                            ? CheckoutLabel.CHECKOUT_SAVE_TO_COMPLETED_ACCESSIBILITY_KEY.getKey()
                            : BibLabel.SAVE_TO_COMPLETED_ACCESSIBILITY_KEY.getKey();
                    SearchBibData searchBibData2 = shelfViewModel2.searchBibData;
                    if (searchBibData2 != null) {
                        String bibTitle2 = searchBibData2.getTitle();
                        if (bibTitle2 != null) {
                            title2 = bibTitle2;
                        }
                    }
                    label2 = StringFormatter.format(localizedText2, key2, MapsKt.hashMapOf(new Pair("title", title2)));
                }
                return label2;
            }
        }
    }
}
