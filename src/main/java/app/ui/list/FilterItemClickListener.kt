package app.ui.list

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the adapter position of the filter row a tap ends on. It does not consume the touch,
 * so the row's own views still get it.
 */
class FilterItemClickListener(private val onItemTapped: (Int) -> Unit) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_UP) {
            val child = rv.findChildViewUnder(e.x, e.y)
            val position = if (child != null) rv.getChildAdapterPosition(child) else RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                onItemTapped(position)
            }
        }
        return false
    }
}
