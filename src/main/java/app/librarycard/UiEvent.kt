package app.librarycard

import app.download.DialogMessage
import com.selsanex.database.entities.LibraryCard

/**
 * A one-off request from a view model to its screen: a dialog ([DialogEvent]) or a message
 * bar ([SnackbarEvent]).
 */
abstract class UiEvent {
    companion object {
        /** A dialog about [dataModel], the card it offers an action on. */
        @Suppress("FunctionName")
        fun DialogEvent(message: DialogMessage, dataModel: LibraryCard): UiEvent =
            app.librarycard.DialogEvent(message, dataModel)

        /** A message bar. */
        @Suppress("FunctionName")
        fun SnackbarEvent(message: DialogMessage): UiEvent = app.librarycard.SnackbarEvent(message)
    }
}
