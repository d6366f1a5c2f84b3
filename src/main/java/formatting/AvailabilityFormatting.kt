package formatting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.analytics2.LocationStrings
import app.localization.LocalizedText
import com.selsanex.R
import com.selsanex.core.datamodels.BranchStatus

/**
 * The text of an opening status (status, message) as the location rows show it: the "open" or
 * "closed" label in the available or unavailable colour, then the message on the same line.
 */
fun Pair<*, *>.displayName(context: Context, stringsDataSource: LocalizedText): SpannableString {
    val open = first == BranchStatus.OPEN
    val label = stringsDataSource.getStringOrDebugKey((if (open) LocationStrings.OPEN else LocationStrings.CLOSED).key)
    val message = second as? String
    val text = SpannableString(listOfNotNull(label, message?.takeIf { it.isNotBlank() }).joinToString(" · "))
    val color = ContextCompat.getColor(context, if (open) R.color.color_available else R.color.color_unavailable)
    text.setSpan(ForegroundColorSpan(color), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
