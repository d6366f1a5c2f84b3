/*
 * A rating entry with a selection flag and a post state.
 */
package com.selsanex.core.datamodels

data class RatingModel(
    val id: Int,
    var rate: Float,
    val count: Int,
    var title: String?,
    var isSelected: Boolean,
    var state: RatingState = RatingState.NONE
) {
    /**
     * Truncates rate times 20, so 4.5 gives 90.
     */
    fun convertStarsRatingToRating(): Int = ((rate * 100) / 5).toInt()
}
