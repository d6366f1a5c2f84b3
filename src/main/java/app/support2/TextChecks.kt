@file:JvmName("TextChecks")

package app.support2

/**
 * True only for a non-null string that is not empty and not blank.
 */
fun String?.hasText(): Boolean = !isNullOrBlank()
