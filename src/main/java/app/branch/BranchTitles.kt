package app.branch

import app.core.ErrorState
import app.core.HomeListItem
import app.core.SuccessState
import com.selsanex.core.datamodels.LocationData

/**
 * The branch screen's title for its state: the location's name once it is loaded, the error's
 * message when loading failed, and empty while loading.
 */
val HomeListItem.title: String
    get() = when (this) {
        is SuccessState -> (result as? LocationData)?.name.orEmpty()
        is ErrorState -> text.orEmpty()
        else -> ""
    }

/**
 * The branch screen's subtitle for its state: the location's address once it is loaded, the
 * retry label when loading failed, and empty while loading.
 */
val HomeListItem.subtitle: String
    get() = when (this) {
        is SuccessState -> (result as? LocationData)?.address?.fullLocationAddress().orEmpty()
        is ErrorState -> tertiaryText.orEmpty()
        else -> ""
    }
