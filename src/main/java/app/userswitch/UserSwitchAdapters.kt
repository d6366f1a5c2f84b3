package app.userswitch

import app.search.sheet.userswitch.SavedSearchesAdapter

/**
 * The user-switch sheet's card list adapter under the parameter names the sheet passes: the view model the rows
 * read and the listener that a card tap reaches (may be null).
 */
fun SavedSearchesAdapter(viewModel: UserSwitchViewModel, viewModelFactory: LibraryCardListener?): SavedSearchesAdapter =
    SavedSearchesAdapter(viewModel, viewModelFactory)
