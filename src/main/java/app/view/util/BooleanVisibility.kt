package app.view.util

/** [toVisibility] in call form, as the location lists call it. */
fun Boolean.toVisibility(): Int = toVisibility(this)
