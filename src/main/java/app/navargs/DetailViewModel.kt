package app.navargs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ProfileStrings
import app.localization.LocalizedText
import app.common.ContextHelper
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
}
