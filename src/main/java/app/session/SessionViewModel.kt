package app.session

import androidx.lifecycle.ViewModel
import app.analytics2.LocaleProvider
import app.api.LibraryManager
import app.core.LibraryInfo
import app.localization.LocalizedText
import navigation.DismissActionProvider

/**
 * The signed-in session's view model (DI case 23): the strings, locale and library information
 * of the session, and the gateway calls made for it ([submitFeedback]).
 */
class SessionViewModel(
    private val localeProvider: LocaleProvider,
    private val stringsDataSource: LocalizedText,
    val sessionRepository: LibraryManager,
    private val libraryInformationProvider: LibraryInfo,
    private val dismissActionDescriptionProvider: DismissActionProvider,
) : ViewModel()
