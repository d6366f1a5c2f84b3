package loans

/** The name the borrowing fragment imports its navigation arguments by. */
typealias BorrowingFragmentArgs = app.borrowing.BorrowingFragmentArgs
