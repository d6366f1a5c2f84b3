package app.cards

import app.librarycard.CardRemovalType
import app.librarycard.getLibraryCardArg

// The library card screen's classes under the names the card sheet's switch-account listener
// (TaggedWrapper kinds 6 and 7) uses: the card page that opens the sheet, the portrait sheet
// (kind 6) and the landscape dialog (kind 7), and the sheets' remove actions that the page's
// confirmation runs.

typealias CardOptionsFragment = app.librarycard.LibraryCardPagerFragment

typealias CardOptionsSheet = app.librarycard.LibraryCardSheetFragment

typealias CardOptionsDialog = app.librarycard.HiltLibraryCardSheetFragment

/**
 * The portrait sheet's remove option, once the card page's dialog is confirmed: the card list
 * removes the sheet's card (a manual removal), through the page that opened the sheet.
 */
class SheetDismissedAction(private val sheet: CardOptionsSheet, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val page = sheet.switchAccountClickListener.primary as CardOptionsFragment
        page.viewModel.removeCard(sheet.requireArguments().getLibraryCardArg(), CardRemovalType.MANUAL)
        return Unit
    }
}

/** The landscape dialog's remove option, as [SheetDismissedAction]. */
class DialogDismissedAction(private val dialog: CardOptionsDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val page = dialog.switchAccountClickListener.primary as CardOptionsFragment
        page.viewModel.removeCard(dialog.requireArguments().getLibraryCardArg(), CardRemovalType.MANUAL)
        return Unit
    }
}
