package app.download;

import app.analytics2.CommonLabel;
import app.analytics2.RatingStrings;

/**
 * Label source for the controller; caseIndex 0 gives the close label and any other value gives the
 * request error message.
 */
public final class CloseOrErrorLabelProvider implements V7.a_2 {
    public final int caseIndex;
    public final ShelfRatingController owner;

    public CloseOrErrorLabelProvider(ShelfRatingController owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                ShelfRatingController shelfRatingController = this.owner;
                W7.Intrinsics.f("this$0", shelfRatingController);
                return shelfRatingController.stringsDataSource.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
            default:
                ShelfRatingController shelfRatingController2 = this.owner;
                W7.Intrinsics.f("this$0", shelfRatingController2);
                return shelfRatingController2.stringsDataSource.getStringOrDebugKey(RatingStrings.RATING_REQUEST_ERROR_MESSAGE.getKey());
        }
    }
}
