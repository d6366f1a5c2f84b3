package databinding

/** The feedback list binding (fragment_feedback_list): a toolbar over a recycler list. */
typealias ToolbarRecyclerBinding = app.ui.binding2.ToolbarRecyclerBinding2
