package app.cards

// The library card screen's classes under the names the card sheet's switch-account listener
// (TaggedWrapper kinds 6 and 7) uses: the card page that opens the sheet, the portrait sheet
// (kind 6) and the landscape dialog (kind 7), and the sheets' click handlers that its
// confirmation runs.

typealias CardOptionsFragment = app.librarycard.LibraryCardPagerFragment

typealias CardOptionsSheet = app.librarycard.LibraryCardSheetFragment

typealias CardOptionsDialog = app.librarycard.HiltLibraryCardSheetFragment

typealias SheetDismissedAction = app.librarycard.AccountSwitchClickHandler

typealias DialogDismissedAction = app.librarycard.AccountSwitchSheetClickHandler
