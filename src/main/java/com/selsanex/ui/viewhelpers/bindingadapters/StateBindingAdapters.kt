/*
 * Maps scan states to the look of an RFID scan window: one adapter chooses the icon and its tint,
 * the other the window's height and rounded background, both through the shared helpers below.
 * @JvmStatic exposes them as static methods to non-Kotlin callers such as binding layouts.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ContextColors
import com.selsanex.R
import solvonia.CancelAction
import solvonia.ClearErrorAction
import solvonia.DismissAction
import solvonia.ErrorState
import solvonia.ImageState
import solvonia.RetryAction
import solvonia.ShowDialogAction

object StateBindingAdapters {

    @JvmStatic
    fun applyImageState(imageView: ImageView, state: ImageState) {
        // DismissAction instances and values equal to CancelAction or ErrorState get the error
        // icon tinted with the error colour; every other state gets the active RFID icon in dark
        // gray.
        when (state) {
            is DismissAction, CancelAction, ErrorState -> {
                imageView.setImageResource(R.drawable.ic_error)
                tintImage(imageView, R.color.error)
            }

            else -> {
                imageView.setImageResource(R.drawable.ic_rfid_active)
                tintImage(imageView, R.color.dark_gray)
            }
        }
    }

    @JvmStatic
    fun applyViewState(view: View, state: ImageState) {
        // ClearErrorAction or RetryAction instances and a value equal to ShowDialogAction give a
        // compact white window; any other state gives the full-height window filled with the error
        // colour.
        when (state) {
            is ClearErrorAction, is RetryAction, ShowDialogAction -> {
                applyHeightAndBackground(
                    view, R.dimen.rfid_scan_window_view_compact_height, R.color.white
                )
            }

            else -> {
                applyHeightAndBackground(
                    view, R.dimen.rfid_scan_window_view_height, R.color.error
                )
            }
        }
    }

    @JvmStatic
    fun tintImage(view: ImageView, @ColorRes color: Int) {
        view.setColorFilter(ContextColors.getColor(view.context, color))
    }

    @JvmStatic
    fun applyHeightAndBackground(
        view: View, @DimenRes height: Int, @ColorRes color: Int
    ) {
        // The cast requires the view to sit directly inside a ConstraintLayout; assigning the
        // params back afterwards makes the view lay out again at the new height.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = view.resources.getDimensionPixelSize(height)
        view.layoutParams = layoutParams

        // A new rounded rectangle replaces any previous background, so the corner radius comes
        // from the same dimension whichever state is applied.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(ContextColors.getColor(view.context, color))
        drawable.cornerRadius =
            view.resources.getDimensionPixelSize(R.dimen.rfid_scan_window_view_corner_radius)
                .toFloat()
        view.background = drawable
    }
}
