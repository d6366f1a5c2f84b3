/*
 * Supplies the dashboard view model's values on demand, one per kind: the branding, the CMS
 * address, the localized messages, the consortium list, localized home strings, and flags built
 * from feature flags, some of them combined with the library's CMS or consortium data. Each invoke
 * reads the view model's providers at call time, and nothing is cached in this class, so a result
 * reflects what the providers hold at that moment. When library or parent library information is
 * missing, the lookup kinds return null and the flag kinds return false rather than throwing.
 */
package app.ui.actions;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import app.core.LibraryInfoProvider;
import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;
import kotlin.jvm.internal.Intrinsics;
import app.analytics2.HomeStringKey;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose kind, fixed at construction, picks which value invoke computes from the same
 * view model.
 */
public final class DashboardLazyInitializer implements Function0 {
  /**
   * Kinds 0 to 17 each have their own branch; any other value, 18 included, is not rejected and
   * runs the default branch, the blog posts flag.
   */
  public final int kind;

  public final DashboardViewModel viewModel;

  /**
   * The view model comes first and the kind second, unlike the field order.
   */
  public DashboardLazyInitializer(DashboardViewModel dashboardViewModel, int i) {
    this.kind = i;
    this.viewModel = dashboardViewModel;
  }

  @Override // Function0
  public final Object invoke() {
    boolean z;
    // The result of the flag kinds: it stays false unless the feature flag is on and the extra
    // check passes.
    boolean z3 = false;
    switch (this.kind) {
      case 0:
        DashboardViewModel dashboardViewModel = this.viewModel;
        // Fails at once if this was built with a null view model, before any provider is read.
        Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
        // The provider field is cast to LibraryInfoProvider on every read, so a provider of
        // another type fails here with ClassCastException.
        LibraryInformation libraryInformation = ((LibraryInfoProvider) dashboardViewModel.libraryInformationProvider).getLibraryInformation();
        if (libraryInformation != null) {
          return libraryInformation.getBranding();
        }
        return null;
      case 1:
        DashboardViewModel dashboardViewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel2, "this$0");
        return Boolean.valueOf(dashboardViewModel2.featureFlagProvider.isEnabled(FeatureFlag.RATE_SHELVES));
      case 2:
        DashboardViewModel dashboardViewModel3 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel3, "this$0");
        LibraryInformation libraryInformation2 = ((LibraryInfoProvider) dashboardViewModel3.libraryInformationProvider).getLibraryInformation();
        if (libraryInformation2 != null) {
          return libraryInformation2.getCmsUrl();
        }
        return null;
      case 3:
        DashboardViewModel dashboardViewModel4 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel4, "this$0");
        // News needs both the NEWS flag and a cmsEnabled of exactly TRUE. For example, flag on
        // with cmsEnabled null gives false, and flag off gives false without reading the library
        // information at all.
        if (dashboardViewModel4.featureFlagProvider.isEnabled(FeatureFlag.NEWS)) {
          LibraryInformation libraryInformation3 = ((LibraryInfoProvider) dashboardViewModel4.libraryInformationProvider).getLibraryInformation();
          if (libraryInformation3 != null) {
            z3 = Intrinsics.areEqual(libraryInformation3.getCmsEnabled(), Boolean.TRUE);
          }
          if (z3) {
            z3 = true;
          }
        }
        return Boolean.valueOf(z3);
      case 4:
        DashboardViewModel dashboardViewModel5 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel5, "this$0");
        return Boolean.valueOf(dashboardViewModel5.featureFlagProvider.isEnabled(FeatureFlag.HOME_CUSTOMIZATION));
      case 5:
        DashboardViewModel dashboardViewModel6 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel6, "this$0");
        return Boolean.valueOf(dashboardViewModel6.featureFlagProvider.isEnabled(FeatureFlag.HOME_SCREEN_LISTS_SWAP));
      case 6:
        DashboardViewModel dashboardViewModel7 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel7, "this$0");
        // Read from stored preferences rather than the library information provider; null when
        // there is no parent library information or it has no consortium.
        ParentLibraryInformation f = dashboardViewModel7.sharedPreferenceStorage.getParentLibraryInformation();
        if (f != null) {
          Consortium consortium = f.getConsortium();
          if (consortium != null) {
            return consortium.getList();
          }
        }
        return null;
      case 7:
        DashboardViewModel dashboardViewModel8 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel8, "this$0");
        LibraryInformation libraryInformation4 = ((LibraryInfoProvider) dashboardViewModel8.libraryInformationProvider).getLibraryInformation();
        return libraryInformation4 != null ? libraryInformation4.getLocalizedMessages() : null;
      case 8:
        DashboardViewModel dashboardViewModel9 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel9, "this$0");
        // Kinds 8, 10, 11, 12 and 13 each look up one home string by key through the view model on
        // every call.
        return dashboardViewModel9.getStringOrDebugKey(HomeStringKey.CONTENT_HIDDEN_TITLE.getKey());
      case 9:
        DashboardViewModel dashboardViewModel10 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel10, "this$0");
        // With the MIRONIX_SUPPORT flag off the result is false, whatever the consortium data
        // says.
        if (dashboardViewModel10.featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
          // The parent library's flag wins; otherwise fall back to the library's own consortium data.
          ParentLibraryInformation f2 = dashboardViewModel10.sharedPreferenceStorage.getParentLibraryInformation();
          Boolean isConsortium = f2 != null ? f2.isConsortium() : null;
          // Example: the parent library's isConsortium is FALSE and the library's own consortium
          // says true; the result is false, because the parent's non-null value is taken.
          if (isConsortium != null) {
            z = isConsortium.booleanValue();
          } else {
            LibraryInformation libraryInformation5 = ((LibraryInfoProvider) dashboardViewModel10.libraryInformationProvider).getLibraryInformation();
            Consortium consortium2 = libraryInformation5 != null ? libraryInformation5.getConsortium() : null;
            Boolean consortiumFlag = consortium2 != null ? consortium2.isConsortium() : null;
            // No library information, no consortium, or a null flag all count as not a consortium.
            z = consortiumFlag != null ? consortiumFlag.booleanValue() : false;
          }
          if (z) {
            z3 = true;
          }
        }
        return Boolean.valueOf(z3);
      case 10:
        DashboardViewModel dashboardViewModel11 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel11, "this$0");
        return dashboardViewModel11.getStringOrDebugKey(HomeStringKey.CONTENT_HIDDEN_MESSAGE.getKey());
      case 11:
        DashboardViewModel dashboardViewModel12 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel12, "this$0");
        return dashboardViewModel12.getStringOrDebugKey(HomeStringKey.CONTENT_HIDDEN_ACTION_TEXT.getKey());
      case 12:
        DashboardViewModel dashboardViewModel13 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel13, "this$0");
        return dashboardViewModel13.getStringOrDebugKey(HomeStringKey.RATING_SECTION_DISCLAIMER_TEXT.getKey());
      case 13:
        DashboardViewModel dashboardViewModel14 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel14, "this$0");
        return dashboardViewModel14.getStringOrDebugKey(HomeStringKey.CHECKOUT_ITEMS.getKey());
      case 14:
        DashboardViewModel dashboardViewModel15 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel15, "this$0");
        return Boolean.valueOf(dashboardViewModel15.featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS));
      case 15:
        DashboardViewModel dashboardViewModel16 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel16, "this$0");
        FeatureFlag featureFlag = FeatureFlag.CHECKOUT;
        FeatureFlagProvider featureFlagProvider = dashboardViewModel16.featureFlagProvider;
        // True if either flag is on. For example, with only RFID_CHECKOUT on, this kind and kind
        // 16 are both true.
        return Boolean.valueOf(featureFlagProvider.isEnabled(featureFlag) || featureFlagProvider.isEnabled(FeatureFlag.RFID_CHECKOUT));
      case 16:
        DashboardViewModel dashboardViewModel17 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel17, "this$0");
        return Boolean.valueOf(dashboardViewModel17.featureFlagProvider.isEnabled(FeatureFlag.RFID_CHECKOUT));
      case 17:
        DashboardViewModel dashboardViewModel18 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel18, "this$0");
        // Same rule as kind 3 with the ONLINE_RESOURCES flag: the flag must be on and cmsEnabled
        // must be exactly TRUE.
        if (dashboardViewModel18.featureFlagProvider.isEnabled(FeatureFlag.ONLINE_RESOURCES)) {
          LibraryInformation libraryInformation6 = ((LibraryInfoProvider) dashboardViewModel18.libraryInformationProvider).getLibraryInformation();
          if (libraryInformation6 != null) {
            z3 = Intrinsics.areEqual(libraryInformation6.getCmsEnabled(), Boolean.TRUE);
          }
          if (z3) {
            z3 = true;
          }
        }
        return Boolean.valueOf(z3);
      // Blog posts, with the same flag and CMS check as kinds 3 and 17; also reached by any kind
      // without its own case.
      default:
        DashboardViewModel dashboardViewModel19 = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardViewModel19, "this$0");
        if (dashboardViewModel19.featureFlagProvider.isEnabled(FeatureFlag.BLOG_POSTS)) {
          LibraryInformation libraryInformation7 = ((LibraryInfoProvider) dashboardViewModel19.libraryInformationProvider).getLibraryInformation();
          if (libraryInformation7 != null) {
            z3 = Intrinsics.areEqual(libraryInformation7.getCmsEnabled(), Boolean.TRUE);
          }
          if (z3) {
            z3 = true;
          }
        }
        return Boolean.valueOf(z3);
    }
  }
}
