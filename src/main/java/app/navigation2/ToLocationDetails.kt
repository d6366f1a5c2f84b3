/*
 * Describes a navigation action to the location details destination, and rebuilds its arguments
 * Bundle from the location, its id and the presenter on every read. For each object value the
 * declared class picks the storage: Parcelable if the class implements it, else Serializable, and
 * if it implements neither, the key is left out.
 */
package app.navigation2

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.core.datamodels.LocationData
import com.selsanex.helpers.Presenter
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToLocationDetails(
    val locationData: LocationData?,
    val locationId: String?,
    val presenter: Presenter,
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_locationDetails

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.putParcelable("locationData", locationData)
        } else if (Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.putSerializable("locationData", locationData as Serializable?)
        }
        // A null locationId is still written, so the key exists with a null value.
        result.putString("locationId", locationId)
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", presenter as Serializable)
        }
        return result
    }
}
