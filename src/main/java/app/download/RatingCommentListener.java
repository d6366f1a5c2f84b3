/*
 * Receives rating results: implementers must handle submissions, while edit requests do nothing
 * unless overridden.
 */
package app.download;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.ShelfRowItem;

public interface RatingCommentListener {
    default void onRatingEditRequested(ShelfRowItem shelfRowItem) {
    }

    void onRatingSubmitted(RatingModel ratingModel);
}
