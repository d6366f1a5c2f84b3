package cardbindings

/** The home card row binding (event card and rating-shelf row). */
typealias EventCardBinding = app.ui.binding2.ListItemBinding
