package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the navigation host this fragment is shown in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
