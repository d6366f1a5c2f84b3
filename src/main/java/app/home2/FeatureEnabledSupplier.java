/*
 * Decides whether one CMS-backed home section is available. The constructor's int chooses the
 * section: online resources for 0, blog posts for 1 and news for any other value. Each variant
 * first asks the FeatureFlagProvider for its flag and reads library information from the view
 * model's provider only when the flag is on. The result is true only when the flag is on and the
 * library's cmsEnabled equals Boolean.TRUE, and it is returned boxed.
 */
package app.home2;

import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;

import app.core.LibraryInfoProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.LibraryInformation;

public final class FeatureEnabledSupplier implements Function0 {
    // 0: online resources, 1: blog posts, other: news.
    public final int variant;
    /**
     * Source of the per-section feature flags checked before any library lookup.
     */
    public final FeatureFlagProvider featureFlagProvider;
    /**
     * View model whose library information provider supplies the CMS setting.
     */
    public final HomeCustomizationViewModel viewModel;

    public FeatureEnabledSupplier(FeatureFlagProvider featureFlagProvider, HomeCustomizationViewModel homeCustomizationViewModel, int i) {
        this.variant = i;
        this.featureFlagProvider = featureFlagProvider;
        this.viewModel = homeCustomizationViewModel;
    }

    @Override
    public final Object invoke() {
        // Starts false, so a disabled flag skips the library lookup and yields false.
        boolean z = false;
        HomeCustomizationViewModel homeCustomizationViewModel = this.viewModel;
        FeatureFlagProvider featureFlagProvider = this.featureFlagProvider;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(featureFlagProvider, "$featureFlagProvider");
                Intrinsics.checkNotNullParameter(homeCustomizationViewModel, "this$0");
                // Library information is fetched only after the flag check passes.
                if (featureFlagProvider.isEnabled(FeatureFlag.ONLINE_RESOURCES)) {
                    LibraryInformation libraryInformation = ((LibraryInfoProvider) homeCustomizationViewModel.libraryInformationProvider).getLibraryInformation();
                    // Comparing with Boolean.TRUE makes a null cmsEnabled count as false; for
                    // example, flag on and cmsEnabled null gives false.
                    z = libraryInformation != null ? Intrinsics.areEqual(libraryInformation.getCmsEnabled(), Boolean.TRUE) : false;
                }
                return Boolean.valueOf(z);
            case 1:
                Intrinsics.checkNotNullParameter(featureFlagProvider, "$featureFlagProvider");
                Intrinsics.checkNotNullParameter(homeCustomizationViewModel, "this$0");
                if (featureFlagProvider.isEnabled(FeatureFlag.BLOG_POSTS)) {
                    LibraryInformation libraryInformation2 = ((LibraryInfoProvider) homeCustomizationViewModel.libraryInformationProvider).getLibraryInformation();
                    z = libraryInformation2 != null ? Intrinsics.areEqual(libraryInformation2.getCmsEnabled(), Boolean.TRUE) : false;
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter(featureFlagProvider, "$featureFlagProvider");
                Intrinsics.checkNotNullParameter(homeCustomizationViewModel, "this$0");
                // The news variant applies the same two-step test as the other two, using the NEWS
                // flag.
                if (featureFlagProvider.isEnabled(FeatureFlag.NEWS)) {
                    LibraryInformation libraryInformation3 = ((LibraryInfoProvider) homeCustomizationViewModel.libraryInformationProvider).getLibraryInformation();
                    z = libraryInformation3 != null ? Intrinsics.areEqual(libraryInformation3.getCmsEnabled(), Boolean.TRUE) : false;
                }
                return Boolean.valueOf(z);
        }
    }
}
