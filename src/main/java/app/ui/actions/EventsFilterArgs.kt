/*
 * Navigation directions to the events filter destination, carrying one Presenter in the Bundle
 * that arguments builds on each read.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

data class EventsFilterArgs (
    val presenter: Presenter
        ) : NavDirections {
            override val actionId: Int
                get() = R.id.action_to_event_filter

            @Suppress("CAST_NEVER_SUCCEEDS")
            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    when {
                        // Parcelable is tested before Serializable, so a Presenter type that
                        // implemented both would be stored with putParcelable. The test looks at
                        // the declared Presenter class, so the branch never varies between calls.
                        Parcelable::class.java.isAssignableFrom(
                            Presenter::class.java
                        ) ->
                            result.putParcelable("presenter", this.presenter as Parcelable)
                        Serializable::class.java.isAssignableFrom(
                            Presenter::class.java
                        ) ->
                            result.putSerializable("presenter", this.presenter as Serializable)
                        else ->
                            throw UnsupportedOperationException(
                                Presenter::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                    }
                    // Reached only when one of the two puts ran, since the remaining case throws
                    // UnsupportedOperationException naming the Presenter class.
                    return result
                }

            override fun toString(): String = "ToEventsFilter(presenter=$presenter)"
        }
