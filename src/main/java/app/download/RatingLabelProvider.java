/*
 * Produces the rating dialog's labels and brand color on demand for RatingCommentViewModel, one
 * value per instance, chosen by the index given at construction. Each string case looks up a
 * localization key through the view model's strings source. One case joins two labels, and one
 * returns a parsed color instead of text. The view model wraps each instance in a Lazy, so each
 * value is computed once per field.
 */
package app.download;

import app.analytics2.CommonLabel;
import app.analytics2.RatingStrings;
import app.analytics2.ShelvesStrings;
import android.graphics.Color;
import app.core.LibraryInfoProvider;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LibraryInformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingLabelProvider implements Function0 {
    public final int caseIndex;
    public final RatingCommentViewModel viewModel;

    public RatingLabelProvider(RatingCommentViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        String stringOrDebugKey;
        Branding branding;
        String primaryBrandColor;
        // Indices 0 to 10 each name one key. Index 11 and every other value, negatives included,
        // fall to the removed-rating text.
        switch (this.caseIndex) {
            case 0:
                RatingCommentViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                stringOrDebugKey = this$0.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_COMMENT_HINT.getKey());
                break;
            case 1:
                RatingCommentViewModel this$02 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Puts the privacy link text after a single space by reading the index 2 Lazy. For
                // example, disclaimer "D" and link "L" give "D L".
                stringOrDebugKey = this$02.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_COMMENT_DISCLAIMER.getKey()) + " " + ((String) this$02.privacyLinkText.getValue());
                break;
            case 2:
                RatingCommentViewModel this$03 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                stringOrDebugKey = this$03.stringsDataSource.getStringOrDebugKey(CommonLabel.PRIVACY_LINK_TEXT.getKey());
                break;
            case 3:
                RatingCommentViewModel this$04 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                stringOrDebugKey = this$04.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_COMMENT_TOGGLE_TEXT.getKey());
                break;
            case 4:
                RatingCommentViewModel this$05 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                stringOrDebugKey = this$05.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_YOURS.getKey());
                break;
            case 5:
                RatingCommentViewModel this$06 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                stringOrDebugKey = this$06.stringsDataSource.getStringOrDebugKey(ShelvesStrings.SHELF_ITEM_SET_TO_PRIVATE.getKey());
                break;
            case 6:
                RatingCommentViewModel this$07 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                stringOrDebugKey = this$07.stringsDataSource.getStringOrDebugKey(ShelvesStrings.SHELF_ITEM_SET_TO_PUBLIC.getKey());
                break;
            case 7:
                RatingCommentViewModel this$08 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // The cast needs the injected LibraryInfo to be a LibraryInfoProvider; any other
                // implementation throws ClassCastException here.
                LibraryInformation information = ((LibraryInfoProvider) this$08.libraryInformationProvider).getLibraryInformation();
                Integer color = null;
                // A null library, branding or color string at any step leaves the result null, and
                // the dialog then skips its tint. A present string goes through Color.parseColor,
                // which throws IllegalArgumentException for text it cannot parse.
                if (information != null && (branding = information.getBranding()) != null && (primaryBrandColor = branding.getPrimaryBrandColor()) != null) {
                    color = Integer.valueOf(Color.parseColor(primaryBrandColor));
                }
                // Returns directly because this case yields an Integer, not a String.
                return color;
            case 8:
                RatingCommentViewModel this$09 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Uses the same close-label key that CloseOrErrorLabelProvider uses for its index
                // 0.
                stringOrDebugKey = this$09.stringsDataSource.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
                break;
            case 9:
                RatingCommentViewModel this$010 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                stringOrDebugKey = this$010.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_ADD_COMMENT.getKey());
                break;
            case 10:
                RatingCommentViewModel this$011 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                stringOrDebugKey = this$011.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_SAVE_COMMENT.getKey());
                break;
            default:
                RatingCommentViewModel this$012 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                stringOrDebugKey = this$012.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_REMOVED_TEXT.getKey());
                break;
        }
        return stringOrDebugKey;
    }
}
