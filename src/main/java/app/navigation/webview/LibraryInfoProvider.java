/*
 * Computes the texts, links and flags that NoLibraryCardViewModel exposes through its Lazy fields,
 * one value per instance. The property index chosen at construction picks a branch in invoke. The
 * library-information branches read the current LibraryInformation and yield null when none is
 * available. The text branches look strings up by key through the view model's localization.
 * Nothing is cached here; caching comes from the Lazy that wraps each instance.
 */
package app.navigation.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.analytics2.CommonLabel;
import app.analytics2.NoCardStrings;
import kotlin.jvm.functions.Function0;
import app.support2.StringFormatter;

import app.common.ContextHelper;
import app.core.LibraryInfo;

import com.selsanex.core.datamodels.LibraryInformation;

public final class LibraryInfoProvider implements Function0 {
    /**
     * Selects the branch: 0 branding, 1 learn-more label, 2 learn-more link, 3 open-internally
     * flag, 4 title, 5 subtitle, 6 visit-website label, and anything else the home link.
     */
    public final int property;
    public final NoLibraryCardViewModel viewModel;

    public LibraryInfoProvider(NoLibraryCardViewModel noLibraryCardViewModel, int property) {
        this.property = property;
        this.viewModel = noLibraryCardViewModel;
    }

    @Override
    public final Object invoke() {
        NoLibraryCardViewModel this_ = this.viewModel;
        switch (this.property) {
            case 0: {
                // Throws if the view model given to the constructor was null; every branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfo) this_.libraryInformationProvider).getLibraryInformation();
                return libraryInformation != null ? libraryInformation.getBranding() : null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                return this_.getStringOrDebugKey(CommonLabel.LEARN_MORE.getKey());
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfo) this_.libraryInformationProvider).getLibraryInformation();
                return libraryInformation != null ? libraryInformation.getLearnMoreLink() : null;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfo) this_.libraryInformationProvider).getLibraryInformation();
                return libraryInformation != null ? libraryInformation.getShouldLearnMoreLinkOpenInternally() : null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                return this_.getStringOrDebugKey(NoCardStrings.TITLE.getKey());
            }
            case 5: {
                // The map passed to StringFormatter.format fills the libraryName placeholder from
                // the strings source and the appName placeholder from the app information
                // provider.
                Pair[] pairs = new Pair[2];
                Intrinsics.checkNotNullParameter(this_, "this$0");
                String key = NoCardStrings.SUBTITLE.getKey();
                String libraryName = this_.stringsDataSource.getLibraryFullName();
                pairs[0] = new Pair("libraryName", libraryName);
                // The provider is cast to ContextHelper to read its appName field; any other
                // implementation makes this cast throw ClassCastException.
                String appName = ((ContextHelper) this_.appInformationProvider).appName;
                pairs[1] = new Pair("appName", appName);
                return StringFormatter.format(this_, key, MapsKt.hashMapOf(pairs));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                String key = CommonLabel.VISIT_WEBSITE.getKey();
                // Goes straight to the strings source rather than through the view model's
                // getStringOrDebugKey, which only adds a null check on the key before forwarding.
                return this_.stringsDataSource.getStringOrDebugKey(key);
            }
            // Index 7, which the view model passes, lands here, and so would any unlisted value
            // such as 8 or -1.
            default: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                LibraryInformation libraryInformation = ((LibraryInfo) this_.libraryInformationProvider).getLibraryInformation();
                return libraryInformation != null ? libraryInformation.getHomeLink() : null;
            }
        }
    }
}
