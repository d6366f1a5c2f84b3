package extensions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.util.setBottomMargin as bottomMargin
import app.view.util.setMargins as margins
import app.view.util.setOnClickAction as onClickAction
import app.view.util.setTextWithDescription as textWithDescription

// The app's view helpers (app.view.util) under the names the home section holders import.

fun ViewGroup.setBottomMargin(bottom: Int) = bottomMargin(bottom)

fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) = margins(start, top, end, bottom)

/** Also takes the merged Java click handlers (raw Function1, any result). */
fun View.setOnClickAction(clickAction: (View) -> Any?) = onClickAction { clickAction(it) }

fun TextView.setTextWithDescription(text: String?, description: String?) = textWithDescription(text, description)

fun toVisibility(visible: Boolean): Int = app.view.util.toVisibility(visible)
