/*
 * Turns a result delivered as a (String key, Bundle) pair into an action on a HomeFragment, with
 * the integer kind chosen at construction picking which bundle flag is read and what follows.
 * Kinds 0 to 4, 6 and 10, and any value not listed, call the fragment's O() when the "isDismissed"
 * flag reads true. Kinds 5, 7 and 8 read other flags and drive the home view model, and kind 9
 * submits a rating. Every branch returns Unit.INSTANCE, so the caller gets no value back.
 */
package app.ui.actions;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.support.ValueUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

public final class BundleResultHandler implements Function2 {
    /**
     * Target of every branch; the constructor stores it unchecked, and each branch null-checks it
     * before use.
     */
    public final HomeFragment fragment;
    /**
     * Branch selector for invoke; a value without its own case falls to the default branch, which
     * behaves like kind 0.
     */
    public final int kind;

    public BundleResultHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object key, Object result) {
        int i = this.kind;
        // These casts throw ClassCastException if the caller passes a key that is not a String or
        // a result that is not a Bundle.
        String requestKey = (String) key;
        Bundle bundle = (Bundle) result;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming "this$0" if the
                // fragment is null; the same guard opens every branch.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Kind 5 looks at "personalizedTitle" instead and only asks the view model to
                // refresh the title.
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "personalizedTitle")) {
                    homeFragment.getHomeViewModel().refreshPersonalizedTitle();
                }
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "memberLibrarySwitched")) {
                    // Kind 7 reacts to "memberLibrarySwitched": it calls O() first and then
                    // reloads the home data with reloadHome(false, true).
                    homeFragment.O();
                    homeFragment.getHomeViewModel().reloadHome(false, true);
                }
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isRead")) {
                    homeFragment.getHomeViewModel().onReadStatusChanged();
                }
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Kind 9 reads no flag: it null-checks the key and bundle itself and then pulls a
                // ShelfRowItem out of the "data" entry.
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                ShelfRowItem shelfRowItem;
                // The type-checked Bundle getter exists only from API 33, so older devices use the
                // untyped getter and keep the value only if it is a ShelfRowItem, leaving null
                // otherwise.
                if (Build.VERSION.SDK_INT >= 33) {
                    shelfRowItem = (ShelfRowItem) ParcelableCompat.getShelfRowItem(bundle);
                } else {
                    Parcelable data = bundle.getParcelable("data");
                    shelfRowItem = data instanceof ShelfRowItem ? (ShelfRowItem) data : null;
                }
                // A missing item or an item without an id ends the branch with no rating sent.
                // Example: id 42 with a null user rating is sent as Pair(42L, 0.0f), and a rating
                // of 4.5 as Pair(42L, 4.5f).
                if (shelfRowItem != null) {
                    Number id = shelfRowItem.getId();
                    if (id != null) {
                        Float userRating = shelfRowItem.getUserRating();
                        homeFragment.getHomeViewModel().rateItem(new Pair(id.longValue(), userRating != null ? userRating.floatValue() : 0.0f), new HomeFragmentAction(homeFragment, 0), new CaseFunction(1));
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    homeFragment.O();
                }
                return Unit.INSTANCE;
        }
    }
}
