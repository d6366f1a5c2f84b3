/*
 * Describes the navigation action to the detail destination: reading arguments builds a new Bundle
 * each time, holding the location data, the presenter and the location id.
 */
package app.locations

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.LocationData
import com.selsanex.helpers.Presenter
import java.io.Serializable

data class ToDetail (val locationData: LocationData, val presenter: Presenter?,val locationId: String?) : NavDirections {
    override val actionId: Int get() = R.id.toDetail
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared classes, so the branch taken is fixed per class, and
        // Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.putParcelable("locationData", this.locationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.putSerializable("locationData", this.locationData as Serializable)
        } else {
            throw UnsupportedOperationException(LocationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike locationData, a presenter type that is neither Parcelable nor Serializable just
        // leaves the "presenter" key out, and a null presenter is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable?)
        }
        // A null locationId is stored under its key as null.
        result.putString("locationId",this.locationId)
        return result
    }
}
