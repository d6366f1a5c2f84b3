/*
 * View model for the no-library-card screen. It exposes the screen's texts, links and flags as
 * Lazy values, each backed by a LibraryInfoProvider that reads back into this object. It
 * implements LocalizedText and DismissActionProvider by forwarding each call to the injected
 * providers after null checks. Each value is computed on its first getValue and kept afterwards,
 * so later changes to the library information are not seen. The fragment's click handler reads
 * learnMoreLink, learnMoreOpensInternally and homeLink from here.
 */
package app.navigation.webview;

import androidx.lifecycle.ViewModel;

import app.localization.LocalizedText;
import app.support2.StringCaseUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import providers.AppInformationProvider;
import app.core.LibraryInfo;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import java.util.HashMap;

public final class NoLibraryCardViewModel extends ViewModel implements DismissActionProvider, LocalizedText {
    /**
     * Supplies every localized string, both for the forwarding methods below and for the text
     * values the providers build.
     */
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    public final AppInformationProvider appInformationProvider;
    public final Lazy branding;
    public final Lazy title;
    public final Lazy subtitle;
    public final Lazy learnMoreText;
    public final Lazy learnMoreLink;
    public final Lazy learnMoreOpensInternally;
    public final Lazy visitWebsiteText;
    public final Lazy homeLink;
    public final boolean hasLearnMoreLink;
    /** The same values under the names the no-card screen's toolbar binding reads: the header texts, and the learn-more and website buttons. */
    public final Lazy headerTitle;
    public final Lazy headerSubtitle;
    public final Lazy backButtonText;
    /**
     * Copied once from hasLearnMoreLink at construction and unchanged for the view model's life.
     */
    public final boolean backButtonVisible;
    public final Lazy nextButtonText;

    public NoLibraryCardViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider, LibraryInfo libraryInfo, AppInformationProvider appInformationProvider) {
        super();

        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(appInformationProvider, "appInformationProvider");

        // The providers capture this before any field is set. That works because they read fields
        // only when a Lazy is first evaluated.
        LibraryInfoProvider branding_ = new LibraryInfoProvider(this, 0);
        LibraryInfoProvider title_ = new LibraryInfoProvider(this, 4);
        LibraryInfoProvider subtitle_ = new LibraryInfoProvider(this, 5);
        LibraryInfoProvider learnMoreText_ = new LibraryInfoProvider(this, 1);
        LibraryInfoProvider learnMoreLink_ = new LibraryInfoProvider(this, 2);
        LibraryInfoProvider learnMoreOpensInternally_ = new LibraryInfoProvider(this, 3);
        LibraryInfoProvider visitWebiste_ = new LibraryInfoProvider(this, 6);
        // Index 7 reaches the provider's default branch, which returns the home link.
        LibraryInfoProvider homeLink_ = new LibraryInfoProvider(this, 7);

        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInfo;
        this.appInformationProvider = appInformationProvider;

        this.branding = LazyKt.lazy(branding_);
        this.title = LazyKt.lazy(title_);
        this.subtitle = LazyKt.lazy(subtitle_);
        this.learnMoreText = LazyKt.lazy(learnMoreText_);
        this.learnMoreLink = LazyKt.lazy(learnMoreLink_);
        // Evaluated eagerly, so the learn-more link is fetched during construction. This must stay
        // after libraryInformationProvider is assigned, because the provider's branch 2 reads that
        // field and would otherwise find null.
        this.hasLearnMoreLink = StringCaseUtils.hasText((String) this.learnMoreLink.getValue());

        this.learnMoreOpensInternally = LazyKt.lazy(learnMoreOpensInternally_);
        this.visitWebsiteText = LazyKt.lazy(visitWebiste_);
        this.homeLink = LazyKt.lazy(homeLink_);
        // The aliases share the same Lazy objects, so reading headerTitle also fills title and the
        // value is computed only once.
        this.headerTitle = this.title;
        this.headerSubtitle = this.subtitle;
        this.backButtonText = this.learnMoreText;
        this.backButtonVisible = this.hasLearnMoreLink;
        this.nextButtonText = this.visitWebsiteText;
    }

    /**
     * Each LocalizedText method below checks its non-null parameters and forwards the call
     * unchanged to stringsDataSource.
     */
    @Override
    public String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public String getStringOrDebugKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public String getLocalizedString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override
    public String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override
    public String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return this.stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }

    @Override
    public String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    /**
     * Forwards to the injected dismiss provider; the check throws when the icon is null.
     */
    @Override
    public String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }
}
