package app.ui.binding

/**
 * A subgroup title row of the search filters (DrawableTextBinding): its text with an icon at the
 * start (a drawable resource, 0 for none).
 */
data class DrawableTextModel(
    @JvmField val id: String,
    @JvmField val drawableRes: Int,
    @JvmField val text: String,
) {
    /** The text under the name the row's binding reads. */
    @JvmField val labelText: String = text
}
