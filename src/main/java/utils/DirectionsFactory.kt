package utils

import androidx.navigation.NavDirections
import app.navigation2.ToLocationDetails
import com.selsanex.helpers.Presenter

object DirectionsFactory {
    /** Directions to a location's details from a link, which carries the location's id only. */
    fun create(presenter: Presenter, location: String): NavDirections =
        ToLocationDetails(null, location, presenter)

    /** [create] under the name the settings web view calls it by. */
    fun all(presenter: Presenter, location: String): NavDirections = create(presenter, location)
}
