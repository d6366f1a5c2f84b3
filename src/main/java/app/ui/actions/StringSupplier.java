/*
 * Produces one piece of UI text on demand from a LocalizedText source, with the kind fixed at
 * construction choosing the text. Most kinds return a single string looked up through
 * getStringOrDebugKey. Some kinds combine it with library or app details, kind 3 builds a whole
 * DialogMessage, and kind 13 fills a template through StringFormatter.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics2.CommonLabel;
import app.analytics2.CommonStrings;
import app.analytics2.LoadingStrings;
import app.analytics2.ProfileStrings;
import app.analytics2.RatingStrings;
import app.analytics2.SearchStrings;
import app.download.DialogMessage;
import app.localization.LocalizedText;
import app.support.ValueUtils;
import app.support2.StringFormatter;

public final class StringSupplier implements Function0 {
    public final LocalizedText dataSource;
    /**
     * Selects the branch in invoke; kinds 0 to 13 have their own text and any other value returns
     * the OKAY string.
     */
    public final int kind;

    public StringSupplier(LocalizedText dataSource, int i) {
        this.kind = i;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        LocalizedText source = this.dataSource;
        switch (this.kind) {
            case 0:
                // Every branch first null-checks the source, throwing NullPointerException naming
                // "$stringsDataSource" if it is null.
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(RatingStrings.RATE_THIS_BUTTON_TITLE.getKey());
            case 1:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
            case 2:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_SUCCESS_MESSAGE.getKey());
            case 3:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                // Looks up four strings in order (the remove-saved-search title and message, then
                // the REMOVE and CANCEL labels) and passes them with 16 to DialogMessage.
                return new DialogMessage(source.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_TITLE.getKey()), source.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_MESSAGE.getKey()), source.getStringOrDebugKey(SearchStrings.REMOVE.getKey()), source.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), 16);
            case 4:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(ProfileStrings.CUSTOMIZE_HOME_SCREEN.getKey());
            case 5:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(ProfileStrings.SAVE_CHANGES.getKey());
            case 6:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(ProfileStrings.CUSTOMIZE_HOME_SUCCESS_MESSAGE.getKey());
            case 7:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(ProfileStrings.APP_VERSION.getKey());
            case 8:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                // Joins the FROM label, one space and the library's full name; if FROM resolves to
                // "From" and the name is "City Library", the result is "From City Library".
                return source.getStringOrDebugKey(ProfileStrings.FROM.getKey()) + " " + source.getLibraryFullName();
            case 9:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                // Passes the localized VERSION label and fixed build text, which starts with a
                // space, to ValueUtils.concat.
                return ValueUtils.concat(source.getStringOrDebugKey(ProfileStrings.VERSION.getKey()), " 2.12.1 (1403)");
            case 10:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getAppName();
            case 11:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                // Passes the POWERED_BY label and a fixed HTML anchor string to ValueUtils.concat.
                return ValueUtils.concat(source.getStringOrDebugKey(ProfileStrings.POWERED_BY.getKey()), "  <a href = 'https://www.libraryservices.example'>LibraryServices</a>");
            case 12:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(LoadingStrings.DEVICE_NON_COMPLAINT_TITLE.getKey());
            case 13:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                // The map gives the key "nonBreakingSpace" the value space, no-break space
                // (U+00A0), space, for StringFormatter to use with the
                // DEVICE_NON_COMPLAINT_MESSAGE text.
                return StringFormatter.format(source, LoadingStrings.DEVICE_NON_COMPLAINT_MESSAGE.getKey(), MapsKt.hashMapOf(new Pair("nonBreakingSpace", " \u00a0 ")));
            default:
                Intrinsics.checkNotNullParameter(source, "$stringsDataSource");
                return source.getStringOrDebugKey(CommonStrings.OKAY.getKey());
        }
    }
}
