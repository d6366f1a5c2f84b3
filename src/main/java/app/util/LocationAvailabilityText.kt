package app.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.analytics2.LocationStrings
import app.localization.LocalizedText
import com.selsanex.R
import com.selsanex.core.datamodels.BranchStatus
import com.selsanex.core.datamodels.LocationData

/**
 * Gives each location the text of its opening status as the list rows show it: the "open" or
 * "closed" label in the available or unavailable colour, then the status message (a closing time,
 * or when it opens next) on the same line. Locations with no status keep no text.
 */
fun addAllLocationsSection(locations: MutableList<LocationData>, context: Context, stringsDataSource: LocalizedText) {
    for (location in locations) {
        val status = location.latestAvailabilityStatus ?: continue
        val open = status.first == BranchStatus.OPEN
        val label = stringsDataSource.getStringOrDebugKey(
            (if (open) LocationStrings.OPEN else LocationStrings.CLOSED).key
        )
        val message = status.second as? String
        val text = SpannableString(listOfNotNull(label, message?.takeIf { it.isNotBlank() }).joinToString(" · "))
        val color = ContextCompat.getColor(context, if (open) R.color.color_available else R.color.color_unavailable)
        text.setSpan(ForegroundColorSpan(color), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        location.formattedTime = text
    }
}
