package app.ui.actions.home

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import overlay.ErrorOverlayBinding

/**
 * Runs one of several screen callbacks, chosen by [caseId], against [target] (the view models'
 * and services' callbacks are [app.ui.actions.CallbackDispatcher]).
 */
public class CallbackDispatcher(
  val caseId: Int,
  val target: Any?,
) : () -> Any? {
  /**
   * The home list's kind 0: a featured book whose cover failed to load shows its no-cover layout.
   * The screens' kinds are in app.ui.actions.screen.CallbackDispatcher; here every caseId runs
   * kind 0, so a target of another type throws ClassCastException.
   */
  override fun invoke(): Any? =
      when (caseId) {
        else -> {
          target as ErrorOverlayBinding
          (target.imageView as ImageView).visibility = View.GONE
          (target.container as RelativeLayout).visibility = View.VISIBLE
        }
      }

  /** [invoke] under the name ShelfRatingCallback calls. */
  fun a(): Any? = invoke()
}
