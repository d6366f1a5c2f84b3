package views

import androidx.recyclerview.widget.RecyclerView
import app.view.util.addInsetDivider as addGutterInsetDivider

/** The feedback list's name for [app.view.util.addInsetDivider]: a divider inset by the gutter. */
fun RecyclerView.addInsetDivider() = addGutterInsetDivider()
