package librarycard

/** How a card was removed (the patron or the app), under the name the shelves observers compare it by. */
typealias ConfirmButtonBinding = app.librarycard.CardRemovalType
