package utils

/** Builds the text that screen readers announce for a row. */
object AccessibilityUtils {

    /** The row's texts read one after the other, each as its own phrase. */
    @JvmStatic
    fun toContentDescription(parts: List<String>): String = parts.joinToString(", ")
}
