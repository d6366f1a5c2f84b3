@file:JvmName("TextExtensions")

package app.support2

import java.util.Locale

/**
 * Joins the parts of a spoken description with the separator TextUtils2 uses, e.g. "Title, Author".
 */
fun List<String>.join(): String = TextUtils2.join(this)

/**
 * Lowercases this text in the root locale and puts [prefix] before it, e.g. "BOOK" with
 * "FORMAT." gives "FORMAT.book".
 */
fun String.lowercaseWithPrefix(prefix: String): String = prefix + lowercase(Locale.ROOT)

/**
 * Turns a percentage rating into stars out of five, rounded to the nearest half.
 */
fun Int.toFloatValue(): Float = RatingFormatter.toHalfStarRating(this)
