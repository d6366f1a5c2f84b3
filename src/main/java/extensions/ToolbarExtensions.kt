package extensions

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.support2.ViewBindingAdapters
import com.selsanex.R

/**
 * A main screen's toolbar in the primary colour: the primary background, and the title marked as
 * the accessibility heading.
 */
fun Toolbar.updateToPrimaryWithMainImage() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    ViewBindingAdapters.setToolbarHeading(this)
}
