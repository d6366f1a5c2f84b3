/*
 * Supplies zero-argument values for HomeCustomizationViewModel, and the constructor's int chooses
 * which one. Variant 0 builds the default list of home sections. Variant 1 builds the confirm
 * dialog for leaving without saving. Variant 2 reports whether the library information enables
 * events, and any other variant returns the parsed primary brand color. Variant 2 and the default
 * variant read library information from the view model's provider and fall back to false or null
 * when it, or any value nested in it, is missing. Variant 0 reads the view model's section flags
 * and brand color at call time, so those must already hold values.
 */
package app.home2;

import app.barcode.internal.LinkResolver;

import app.core.LibraryInfoProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.LibraryInformation;

import app.analytics2.CommonLabel;
import app.analytics2.HomeStringKey;
import app.analytics2.ProfileStrings;

import app.download.DialogMessage;

public final class DefaultSectionsSupplier implements Function0 {
    // 0: default section list, 1: exit dialog, 2: events enabled, other: brand color.
    public final int variant;
    /**
     * View model that every variant reads for flags, strings, brand color and library information.
     */
    public final HomeCustomizationViewModel viewModel;

    public DefaultSectionsSupplier(HomeCustomizationViewModel homeCustomizationViewModel, int i) {
        this.variant = i;
        this.viewModel = homeCustomizationViewModel;
    }

    @Override
    public final Object invoke() {
        HomeCustomizationViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // Sections come in a fixed order: rating shelf, new at library, on order, events,
                // for later, online resources, news, blog posts, staff lists, links. Five of them
                // depend on flags, so the list holds 5 to 10 items; with events and news off, for
                // example, 8 remain. Each entry is built with the same arguments and differs only
                // in its string key and section-type ordinal. Types are stored as enum ordinals,
                // so reordering DashboardSectionType changes the numbers these entries carry.
                // getBrandColor is called once for each entry built.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Sections whose feature is off are left null and dropped from the list.
                return ArraysKt.filterNotNull(new HomeCustomizationDataModel[]{
                        ((Boolean) viewModel.ratingShelfEnabled.getValue()).booleanValue()
                                ? new HomeCustomizationDataModel(HomeStringKey.RATING_SHELF,
                                DashboardSectionType.RATING_SHELF.ordinal(), true, viewModel.getBrandColor(), false, false, 48, null) : null,
                        new HomeCustomizationDataModel(HomeStringKey.NEW_AT_LIBRARY, DashboardSectionType.BIBS.ordinal(),
                                true, viewModel.getBrandColor(), false, false, 48, null),
                        new HomeCustomizationDataModel(HomeStringKey.ON_ORDER_ACTION_TITLE,
                                DashboardSectionType.ON_ORDER.ordinal(), true, viewModel.getBrandColor(), false, false, 48, null),
                        ((Boolean) viewModel.eventsEnabled.getValue()).booleanValue()
                                ? new HomeCustomizationDataModel(HomeStringKey.EVENTS, DashboardSectionType.EVENTS.ordinal(), true,
                                viewModel.getBrandColor(), false, false, 48, null) : null,
                        new HomeCustomizationDataModel(HomeStringKey.FOR_LATER_SHELF,
                                DashboardSectionType.FOR_LATER_SHELF.ordinal(), true, viewModel.getBrandColor(), false, false, 48, null),
                        ((Boolean) viewModel.onlineResourcesEnabled.getValue()).booleanValue()
                                ? new HomeCustomizationDataModel(HomeStringKey.ONLINE_RESOURCES,
                                DashboardSectionType.ONLINE_RESOURCES.ordinal(), true, viewModel.getBrandColor(), false, false, 48, null) : null,
                        ((Boolean) viewModel.newsEnabled.getValue()).booleanValue()
                                ? new HomeCustomizationDataModel(HomeStringKey.NEWS, DashboardSectionType.NEWS.ordinal(), true,
                                viewModel.getBrandColor(), false, false, 48, null) : null,
                        ((Boolean) viewModel.blogPostsEnabled.getValue()).booleanValue()
                                ? new HomeCustomizationDataModel(HomeStringKey.BLOG_POSTS, DashboardSectionType.BLOGS.ordinal(), true,
                                viewModel.getBrandColor(), false, false, 48, null) : null,
                        new HomeCustomizationDataModel(HomeStringKey.STAFF_LISTS, DashboardSectionType.STAFF_LIST.ordinal(),
                                true, viewModel.getBrandColor(), false, false, 48, null),
                        new HomeCustomizationDataModel(HomeStringKey.LINKS, DashboardSectionType.CUSTOM_LINKS.ordinal(), true,
                                viewModel.getBrandColor(), false, false, 48, null)});
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Confirm takes its label from the common labels and the other three texts come
                // from the profile strings, in the order title, message, confirm, cancel. The
                // trailing 16 is passed as it stands.
                return new DialogMessage(viewModel.getString(ProfileStrings.EXIT_WITHOUT_SAVING_TITLE.getKey()),
                        viewModel.getString(ProfileStrings.EXIT_WITHOUT_SAVING_MESSAGE.getKey()),
                        viewModel.getString(CommonLabel.CONFIRM.getKey()), viewModel.getString(ProfileStrings.CANCEL.getKey()), 16);
            case 2: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null result from the provider counts as events being off.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) viewModel.libraryInformationProvider).getLibraryInformation();
                // The primitive result is boxed to a Boolean because invoke returns Object.
                return libraryInformation != null ? libraryInformation.isEventsEnabled() : false;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfoProvider) viewModel.libraryInformationProvider).getLibraryInformation();
                // If the information, the branding or the color string is missing, the result is
                // null, so callers must accept a null color.
                if (libraryInformation != null) {
                    Branding branding = libraryInformation.getBranding();
                    if (branding != null) {
                        String primaryBrandColor = branding.getPrimaryBrandColor();
                        if (primaryBrandColor != null) {
                            // A string that is present is handed to LinkResolver.parseColor
                            // unchanged, so that method decides what happens with input it cannot
                            // parse.
                            return LinkResolver.parseColor(primaryBrandColor);
                        }
                    }
                }
                return null;
            }
        }
    }
}
