/*
 * Supplies a boxed feature-flag result when invoked, reading the flag from the provider on each
 * call and choosing it by kind. Kinds 0, 2 and 4, and any other number, read MULTIPLE_ACCOUNTS;
 * kind 1 reads RATE_SHELVES; kind 3 needs both MULTIPLE_ACCOUNTS and
 * MULTI_ACCOUNT_FOR_SELF_CHECKOUT. ShelvesViewModel wraps kind 0 in a Lazy, so there the flag is
 * read once.
 */
package app.shelves;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;

public final class FeatureFlagSupplier implements Function0 {

    /**
     * Only 1 and 3 select a different flag test; every other value falls to MULTIPLE_ACCOUNTS
     * alone.
     */
    public final int kind;

    public final FeatureFlagProvider featureFlagProvider;

    public FeatureFlagSupplier(FeatureFlagProvider featureFlagProvider, int i) {

        this.kind = i;
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:
                FeatureFlagProvider featureFlagProvider = this.featureFlagProvider;
                // A null provider passes the constructor and only throws here, on the first
                // invoke.
                Intrinsics.checkNotNullParameter(featureFlagProvider, "$featureFlagProvider");
                return featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);

            case 1:
                FeatureFlagProvider featureFlagProvider2 = this.featureFlagProvider;
                Intrinsics.checkNotNullParameter(featureFlagProvider2, "$featureFlagProvider");
                return featureFlagProvider2.isEnabled(FeatureFlag.RATE_SHELVES);

            case 2:
                FeatureFlagProvider featureFlagProvider3 = this.featureFlagProvider;
                Intrinsics.checkNotNullParameter(featureFlagProvider3, "$featureFlagProvider");
                return featureFlagProvider3.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);

            case 3:
                FeatureFlagProvider featureFlagProvider4 = this.featureFlagProvider;
                Intrinsics.checkNotNullParameter(featureFlagProvider4, "$featureFlagProvider");
                // The && skips the self-checkout flag when multiple accounts are off, so that flag
                // is read only when the first one is on.
                return featureFlagProvider4.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS) && featureFlagProvider4.isEnabled(FeatureFlag.MULTI_ACCOUNT_FOR_SELF_CHECKOUT);

            case 4:
                FeatureFlagProvider featureFlagProvider5 = this.featureFlagProvider;
                Intrinsics.checkNotNullParameter(featureFlagProvider5, "$featureFlagProvider");
                return featureFlagProvider5.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);

            default:
                FeatureFlagProvider featureFlagProvider6 = this.featureFlagProvider;
                Intrinsics.checkNotNullParameter(featureFlagProvider6, "$featureFlagProvider");
                return featureFlagProvider6.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS);


        }
    }
}
