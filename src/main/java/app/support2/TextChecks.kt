@file:JvmName("TextChecks")

package app.support2

/**
 * True only for a non-null string that is not empty and not blank.
 */
fun String?.hasText(): Boolean = !isNullOrBlank()

/** The gateway key of a value: the prefix followed by the value in lower case. */
fun toLookupKey(value: String, prefix: String): String = value.lowercaseWithPrefix(prefix)
