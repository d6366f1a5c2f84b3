package views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets up a list whose layout declares no layout manager. */
object RecyclerViewHelper {
    @JvmStatic
    fun setUp(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
