package app.shelf

/** The availability sheet's Hilt base. */
typealias BaseBottomSheetFragment = HiltFragment
