package bundle;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** core-ktx's bundleOf (androidx.core.os.BundleKt), under the name the fragment-result senders call it by. */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle fromPairs(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
