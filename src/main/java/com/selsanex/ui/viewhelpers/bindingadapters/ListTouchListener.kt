package com.selsanex.ui.viewhelpers.bindingadapters

import androidx.recyclerview.widget.RecyclerView
import app.view.util.RecyclerTouchListener

/**
 * A list's touch listener under the name the events filter screen builds it by: [onTouch] runs on
 * every touch the list sees, and the touch still goes on to the rows.
 */
fun ViewActionListener(onTouch: () -> Unit): RecyclerView.OnItemTouchListener =
    RecyclerTouchListener { _: Any? ->
        onTouch()
        false
    }
