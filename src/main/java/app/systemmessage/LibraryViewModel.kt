package app.systemmessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.TimeAndMessageStrings
import app.api.LibraryManager
import app.analytics2.LocaleProvider
import app.format.TaggedWrapper
import app.core.HomeListItem
import app.core.LibraryInfo
import app.core.SuccessState
import app.localization.LocalizedStrings
import app.localization.LocalizedText
import app.storage.SharedPreferenceStorage
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.ReadMessageData
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener
import kotlinx.coroutines.launch
import navigation.DismissActionProvider
import java.util.Locale

/**
 * The library messages list: loads the system messages through the library manager and publishes
 * the list state for the screen, the loaded messages and the messages already read.
 */
class LibraryViewModel(
    @JvmField val libraryManager: LibraryManager,
    localeProvider: LocaleProvider,
    @JvmField val localizedText: LocalizedStrings,
    @JvmField val sharedPreferenceStorage: SharedPreferenceStorage,
    libraryInformationProvider: LibraryInfo,
    dismissActionDescriptionProvider: DismissActionProvider
) : ViewModel(), ViewActionListener, DismissActionProvider by dismissActionDescriptionProvider,
    LocalizedText by localizedText {

    /** The list state: empty, loading, the messages or an error. */
    @JvmField
    val systemMessagesLive = MutableLiveData<HomeListItem>()

    /** The same state, as the screen binding reads it. */
    @JvmField
    val listItem: LiveData<HomeListItem> = systemMessagesLive

    /** The same state, as the fragment resets it before a load. */
    @JvmField
    val errorState: MutableLiveData<HomeListItem> = systemMessagesLive

    /** The messages of the last successful load. */
    @JvmField
    val messageResult = MediatorLiveData<List<SystemMessageData>>()

    @JvmField
    val unreadMessages: LiveData<List<SystemMessageData>> = messageResult

    /** The messages the user has opened, as stored. */
    @JvmField
    val readMessages = MutableLiveData<List<ReadMessageData>>()

    @JvmField
    val branding = MutableLiveData<Branding?>(libraryInformationProvider.libraryInformation?.branding)

    /**
     * Formats a message's time: relative up to a week, then as a date in the provider's locale
     * (the JVM default when it has none).
     */
    @JvmField
    val formatOptions = TaggedWrapper(this, localeProvider.getLocale() ?: Locale.getDefault())

    @JvmField
    val dateFormat = formatOptions

    init {
        messageResult.addSource(systemMessagesLive) { state ->
            if (state is SuccessState) {
                @Suppress("UNCHECKED_CAST")
                messageResult.value = state.result as List<SystemMessageData>
            }
        }
    }

    /** Reads the stored read messages and loads the system messages again. */
    fun setDismissedMessages() {
        readMessages.value = sharedPreferenceStorage.getReadMessages()
        viewModelScope.launch { loadSystemMessages() }
    }

    /** The spoken text of a message row: its time, its text and whether it is still unread. */
    fun buildContentDescription(timeStampText: String, messageText: String, isRead: Boolean): String {
        val key = if (isRead) TimeAndMessageStrings.READ_MESSAGE.key else TimeAndMessageStrings.UNREAD_MESSAGE.key
        return "${localizedText.getStringOrDebugKey(key)}, $timeStampText, $messageText"
    }

    override fun onBack() {}

    /** The error screen's refresh button loads the messages again. */
    override fun onClose() {
        setDismissedMessages()
    }
}
