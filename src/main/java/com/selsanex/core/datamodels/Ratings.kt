/*
 * Enumerates half-star rating steps from half a star to five, plus NO_RATING, mapping each to its
 * float value, a localized count title and a whole number of stars.
 */
package com.selsanex.core.datamodels

import app.analytics2.RatingStrings
import app.localization.FractionCategory
import app.localization.LocalizedText

public enum class Ratings {
    HALF_STAR, ONE_STAR, ONE_HALF_STARS, TWO_STARS, TWO_HALF_STARS, THREE_STARS, THREE_HALF_STARS, FOUR_STARS, FOUR_HALF_STARS, FIVE_STARS, NO_RATING;

    fun getRating(): Float {
        return when(this) {
            HALF_STAR -> 0.5f
            ONE_STAR -> 1.0f
            ONE_HALF_STARS -> 1.5f
            TWO_STARS -> 2.0f
            TWO_HALF_STARS -> 2.5f
            THREE_STARS -> 3.0f
            THREE_HALF_STARS -> 3.5f
            FOUR_STARS -> 4.0f
            FOUR_HALF_STARS -> 4.5f
            FIVE_STARS -> 5.0f
            NO_RATING -> 0.0f
        }
    }

    fun getTitle(
        stringsDataSource: LocalizedText
    ): String {
        // Passes getRating() with one string key per fraction category, so LocalizedText picks the
        // wording that fits the value, such as 0.5 or 3.0.
        return stringsDataSource.getFractionString(
            hashMapOf(
                FractionCategory.ZERO to RatingStrings.RATING_COUNT_ZERO.key,
                FractionCategory.ZERO_HALF to RatingStrings.RATING_COUNT_ZERO_HALF.key,
                FractionCategory.ONE to RatingStrings.RATING_COUNT_ONE.key,
                FractionCategory.OTHER to RatingStrings.RATING_COUNT_MANY.key
            ), getRating()
        )
    }

    /**
     * Rounds half steps up to whole stars: TWO_HALF_STARS gives 3, HALF_STAR gives 1 and NO_RATING
     * gives 0.
     */
    fun numStars() = when (this) {
        HALF_STAR, ONE_STAR -> 1
        ONE_HALF_STARS, TWO_STARS -> 2
        TWO_HALF_STARS, THREE_STARS -> 3
        THREE_HALF_STARS, FOUR_STARS -> 4
        FOUR_HALF_STARS, FIVE_STARS -> 5
        NO_RATING -> 0
    }
}
