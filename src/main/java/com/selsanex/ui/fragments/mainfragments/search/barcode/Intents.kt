package com.selsanex.ui.fragments.mainfragments.search.barcode

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.mlkit.vision.barcode.common.Barcode

/** The way back from the barcode scanner in an activity: the navigation of its host. */
object Intents {
    /** The activity's navigation controller, or null when it hosts no navigation. */
    operator fun get(activity: FragmentActivity): NavController? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController
}

/**
 * Closes the scanner with [barcode]: its value is handed to the screen that opened the scanner,
 * under "barcode" in that screen's saved state, and the scanner is popped.
 */
fun NavController.closeScanner(barcode: Barcode) {
    previousBackStackEntry?.savedStateHandle?.set("barcode", barcode.rawValue)
    popBackStack()
}
