package app.ui.actions;

import W7.j_2;
import app.analytics2.CommonLabel;
import app.analytics2.CommonStrings;
import app.analytics2.LoadingStrings;
import app.analytics2.ProfileStrings;
import app.analytics2.RatingStrings;
import app.analytics2.SearchStrings;
import app.download.DialogMessage;
import app.localization.StringsDataSource;
import app.support.ValueUtils;
import app.support2.StringFormatter;
import I7.i_2;
import J7.y_2;

/**
 * Each instance yields one localized value chosen by kind; several kinds share this class rather
 * than each having its own supplier.
 */
public final class StringSupplier implements V7.a_2 {
    public final StringsDataSource dataSource;
    public final int kind;

    public StringSupplier(StringsDataSource dataSource, int i) {
        this.kind = i;
        this.dataSource = dataSource;
    }

    @Override
    public final Object a() {
        StringsDataSource source = this.dataSource;
        // Kinds 0 through 13 are mapped explicitly; any other kind, including negative values,
        // falls through to the OKAY string.
        switch (this.kind) {
            case 0:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(RatingStrings.RATE_THIS_BUTTON_TITLE.getKey());
            case 1:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
            case 2:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_SUCCESS_MESSAGE.getKey());
            case 3:
                j_2.f("$stringsDataSource", source);
                // Order matters here: title, message, confirm label "Remove", cancel label, then
                // the trailing 16 passed to the DialogMessage constructor.
                return new DialogMessage(source.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_TITLE.getKey()), source.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH_MESSAGE.getKey()), source.getStringOrDebugKey(SearchStrings.REMOVE.getKey()), source.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), 16);
            case 4:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(ProfileStrings.CUSTOMIZE_HOME_SCREEN.getKey());
            case 5:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(ProfileStrings.SAVE_CHANGES.getKey());
            case 6:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(ProfileStrings.CUSTOMIZE_HOME_SUCCESS_MESSAGE.getKey());
            case 7:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(ProfileStrings.APP_VERSION.getKey());
            case 8:
                j_2.f("$stringsDataSource", source);
                // A single space joins the localized prefix to the library name, for example
                // "From" and "Central" give "From Central".
                return source.getStringOrDebugKey(ProfileStrings.FROM.getKey()) + " " + source.getLibraryName();
            case 9:
                j_2.f("$stringsDataSource", source);
                // The version and build suffix is a fixed literal appended after the localized
                // label, so it does not follow the data source.
                return ValueUtils.concat(source.getStringOrDebugKey(ProfileStrings.VERSION.getKey()), " 2.12.1 (1403)");
            case 10:
                j_2.f("$stringsDataSource", source);
                return source.getAppName();
            case 11:
                j_2.f("$stringsDataSource", source);
                // The result holds an HTML anchor, so the view showing it must render HTML for the
                // link to appear.
                return ValueUtils.concat(source.getStringOrDebugKey(ProfileStrings.POWERED_BY.getKey()), "  <a href = 'https://www.libraryservices.example'>LibraryServices</a>");
            case 12:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(LoadingStrings.DEVICE_NON_COMPLAINT_TITLE.getKey());
            case 13:
                j_2.f("$stringsDataSource", source);
                // The message template is filled with a value named nonBreakingSpace, a
                // non-breaking space padded by an ordinary space on each side.
                return StringFormatter.format(source, LoadingStrings.DEVICE_NON_COMPLAINT_MESSAGE.getKey(), y_2.c(new i_2("nonBreakingSpace", " \u00a0 ")));
            default:
                j_2.f("$stringsDataSource", source);
                return source.getStringOrDebugKey(CommonStrings.OKAY.getKey());
        }
    }
}
