package app.download

import com.selsanex.core.datamodels.RatingModel

/** The rating sheet's listener: the same callbacks as [RatingCommentListener]. */
typealias RatingListener = RatingCommentListener

/** A rating the sheet posted, changed or removed, reported as submitted. */
fun RatingCommentListener.onRatingPost(rating: RatingModel) = onRatingSubmitted(rating)
