package app.ui.animation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The filter list's item animator: the default animations, and [onAnimationsFinished] runs once
 * every running animation has ended.
 */
class FilterItemAnimator(private val onAnimationsFinished: () -> Any?) : DefaultItemAnimator() {
    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        super.onAnimationFinished(viewHolder)
        if (!isRunning) {
            onAnimationsFinished()
        }
    }
}
