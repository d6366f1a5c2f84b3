package app.view

import android.view.View

/** An action performed on a view (an accessibility command); true when it was handled. */
fun interface ViewCommand {
    fun perform(view: View): Boolean
}
