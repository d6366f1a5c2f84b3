package app.navargs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ProfileStrings
import app.localization.LocalizedText
import app.common.ContextHelper
import app.settings.LinkDestination
import app.settings.NavigationRowItem
import app.support2.SettingsEvent
import navigation.DismissActionProvider

/**
 * The view model of the about-this-app screen; string and dismiss lookups are delegated to the
 * injected providers, and its toolbar shows the localized about-this-app title.
 */
class DetailViewModel(
    private val stringsDataSource: LocalizedText,
    private val dismissActionDescriptionProvider: DismissActionProvider,
    val contextHelper: ContextHelper
) : ViewModel(), LocalizedText by stringsDataSource, DismissActionProvider by dismissActionDescriptionProvider {

    @JvmField
    val title: LiveData<String> = MutableLiveData(stringsDataSource.getStringOrDebugKey(ProfileStrings.ABOUT_THIS_APP.getKey()))

    /**
     * The rows the screen lists: one per link of the stored library information, named by the
     * link's title and opening its url. No stored library information lists none.
     */
    @JvmField
    val items: LiveData<List<SettingsEvent>> = MutableLiveData(
        contextHelper.storage.libraryInformation?.customLinks.orEmpty().map { link ->
            NavigationRowItem(link.title.orEmpty(), link.title.orEmpty(), LinkDestination(link.url))
        }
    )
}
