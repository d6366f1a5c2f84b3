package app.search.filter.items

/** A selected filter shown as a removable chip. */
typealias BibsItemModel = app.bibs.BibsItemModel

/** An unselected filter of a chip group, with its result count. */
typealias BibsListModel = app.bibs.BibsListModel
