/*
 * Mapping functions for BarcodeScannerViewModel's Transformations.map chains, with id choosing
 * which one runs. Cases 0 and 1 take the user map and look up the current user's list, giving a
 * copy or its size. Case 2 and the default take that count and give a title or count text.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.support2.StringFormatter;

import kotlin.jvm.functions.Function1;

import app.analytics2.CheckoutLabel;

import java.util.List;
import java.util.Map;

/**
 * Mappings applied to the checked-out item data of {@link BarcodeScannerViewModel}; {@code id} selects which one.
 */
public final class CheckoutTransform implements Function1 {
    public final int id;
    public final BarcodeScannerViewModel viewModel;

    public CheckoutTransform(BarcodeScannerViewModel barcodeScannerViewModel, int i) {
        this.id = i;
        this.viewModel = barcodeScannerViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String countText;
        switch (this.id) {
            case 0:
                // The map must be non-null: the cast and get run with no null check.
                Map it = (Map) obj;
                BarcodeScannerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                List list = (List) it.get(viewModel.sharedPreferenceStorage.getCurrentUserId2());
                // toList returns a new list, so observers don't hold the stored list itself; a
                // user with no entry gets the empty list.
                return list != null ? CollectionsKt.toList(list) : EmptyList.INSTANCE;
            case 1:
                Map it2 = (Map) obj;
                BarcodeScannerViewModel viewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                List list2 = (List) it2.get(viewModel2.sharedPreferenceStorage.getCurrentUserId2());
                // A user with no entry counts as 0.
                return list2 != null ? Integer.valueOf(list2.size()) : 0;
            case 2:
                int intValue = ((Integer) obj).intValue();
                BarcodeScannerViewModel viewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel3, "this$0");
                // Any positive count picks multipleItemsTitle; a count of 0 picks singleItemTitle.
                return intValue > 0 ? (String) viewModel3.multipleItemsTitle.getValue() : (String) viewModel3.singleItemTitle.getValue();
            default:
                int intValue2 = ((Integer) obj).intValue();
                BarcodeScannerViewModel viewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel4, "this$0");
                if (intValue2 > 0) {
                    String labelKey = CheckoutLabel.CHECKOUT_ITEM_MANY.getKey();
                    Pair[] pairArr = new Pair[1];
                    // Example: 3 items gives count "(3)"; the parentheses come from here, not from
                    // the CHECKOUT_ITEM_MANY string.
                    pairArr[0] = new Pair("count", "(" + intValue2 + ")");
                    countText = StringFormatter.format(viewModel4, labelKey, MapsKt.hashMapOf(pairArr));
                } else {
                    // Zero or a negative count shows noItemsMessage instead of a number.
                    countText = (String) viewModel4.noItemsMessage.getValue();
                }
                return countText;
        }
    }
}
