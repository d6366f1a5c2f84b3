package rowbindings

/** The dashboard carousel section binding. */
typealias LazyViewModel = app.ui.items.LazyViewModel
