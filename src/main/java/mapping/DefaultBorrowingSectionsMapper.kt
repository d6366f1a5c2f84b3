package mapping

/** BorrowingSectionsLoader's name for the borrowing rows builder. */
typealias DefaultBorrowingSectionsMapper = layouts.IncludedLayouts
