/*
 * Supplies one of two localized strings on demand for a ShelfRatingController, picking which by
 * the index fixed at construction, and can be passed wherever a Kotlin no-argument function is
 * expected.
 */
package app.download;

import app.analytics2.CommonLabel;
import app.analytics2.RatingStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloseOrErrorLabelProvider implements Function0 {
    public final int caseIndex;
    public final ShelfRatingController owner;

    public CloseOrErrorLabelProvider(ShelfRatingController owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only index 0 yields the close label. Every other index, negative ones included, falls to
        // the rating request error message, so indices 1 and 5 both give that message.
        switch (this.caseIndex) {
            case 0:
                ShelfRatingController shelfRatingController = this.owner;
                Intrinsics.checkNotNullParameter(shelfRatingController, "this$0");
                return shelfRatingController.stringsDataSource.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
            default:
                ShelfRatingController shelfRatingController2 = this.owner;
                Intrinsics.checkNotNullParameter(shelfRatingController2, "this$0");
                return shelfRatingController2.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_REQUEST_ERROR_MESSAGE.getKey());
        }
    }
}
