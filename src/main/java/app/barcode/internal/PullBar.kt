package app.barcode.internal

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sets up a bottom sheet's pull bar once its dialog shows: the sheet opens fully expanded and
 * skips the half state; on phones it can be pulled down to close, on tablets it stays put.
 */
fun togglePullBar(fragment: BottomSheetDialogFragment) {
    val dialog = fragment.dialog as? BottomSheetDialog ?: return
    dialog.setOnShowListener {
        dialog.behavior.apply {
            skipCollapsed = true
            isDraggable = !IntentHelper.isTablet(fragment.requireContext())
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
