package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.barcode.internal.ActionDispatcher

/** Moves this fragment's NavController along the given action of the navigation graph. */
fun Fragment.navigate(directions: NavDirections) = ActionDispatcher.navigate(this, directions)
