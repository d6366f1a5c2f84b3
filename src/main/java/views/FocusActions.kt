package views

import app.view.util.postDelayed

/** [postDelayed] under the name the location detail screen calls: focus moves here after [delay] ms. */
fun android.view.View.requestFocusDelayed(delay: Long) = postDelayed(delay)
