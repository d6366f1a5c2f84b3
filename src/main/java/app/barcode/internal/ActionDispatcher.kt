/*
 * Each call looks up the fragment's NavController through NavHostFragment when it runs, so no
 * controller is cached and a fragment outside a navigation host fails at that point. The other
 * entry points are aliases: dispatch and start go to navigate; back, dispatchBack and close go to
 * navigateBack; dismiss chooses between DialogFragment.dismiss and navigateBack.
 */
package app.barcode.internal

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.download.DialogMessage
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Moves a fragment through the app's navigation graph: forward by a NavDirections action, back by
 * popping or navigating up its NavController.
 */
object ActionDispatcher {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        // NavController throws here when the action in directions cannot be reached from the
        // current destination.
        NavHostFragment.findNavController(fragment).navigate(directions)
    }

    @JvmStatic
    fun dispatch(fragment: Fragment, directions: NavDirections) = navigate(fragment, directions)

    @JvmStatic
    fun start(fragment: Fragment, args: NavDirections) = navigate(fragment, args)

    /**
     * Follows the graph's parent hierarchy and returns false when no navigation took place.
     */
    @JvmStatic
    fun navigateUp(fragment: Fragment): Boolean = NavHostFragment.findNavController(fragment).navigateUp()

    /**
     * Returns false when there was no destination left to pop.
     */
    @JvmStatic
    fun navigateBack(fragment: Fragment): Boolean = NavHostFragment.findNavController(fragment).popBackStack()

    @JvmStatic
    fun back(fragment: Fragment): Boolean = navigateBack(fragment)

    @JvmStatic
    fun dispatchBack(fragment: Fragment): Boolean = navigateBack(fragment)

    @JvmStatic
    fun close(fragment: Fragment): Boolean = navigateBack(fragment)

    /** A dialog destination closes itself; any other fragment pops the back stack. */
    @JvmStatic
    fun dismiss(fragment: Fragment) {
        if (fragment is DialogFragment) {
            fragment.dismiss()
        } else {
            // The pop's Boolean result is dropped, so the caller cannot tell whether anything was
            // popped.
            navigateBack(fragment)
        }
    }

    /**
     * Goes to IntentHelper's five-argument showDialog, so a null message shows nothing.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        message: DialogMessage?,
        validator: ((String) -> Any?)?,
        onPositive: ((MaterialDialog) -> Any?)?,
        onNegative: ((MaterialDialog) -> Any?)?,
    ) = IntentHelper.showDialog(context, message, validator, onPositive, onNegative)
}
