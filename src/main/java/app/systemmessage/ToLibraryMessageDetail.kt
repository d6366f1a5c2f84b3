/*
 * Navigation direction to the library message detail screen, carrying a system message and a
 * presenter as bundle arguments under fixed keys.
 */
package app.systemmessage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.R
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.helpers.Presenter
import java.io.Serializable

data class ToLibraryMessageDetail(
    val systemMessageData: SystemMessageData,
    val presenter: Presenter
) : NavDirections {
    override val actionId: Int get() = R.id.toLibraryMessageDetail

    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            // The declared class decides how each value is stored, and Parcelable is tried before
            // Serializable, so a type that implements both goes in as Parcelable. A message type
            // that implements neither throws.
            Parcelable::class.java.isAssignableFrom(SystemMessageData::class.java) -> result.putParcelable("systemMessageData", systemMessageData as Parcelable)
            Serializable::class.java.isAssignableFrom(SystemMessageData::class.java) -> result.putSerializable("systemMessageData", systemMessageData as Serializable)
            else -> throw UnsupportedOperationException(SystemMessageData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            // A presenter that is neither Parcelable nor Serializable is left out of the bundle
            // without raising an error.
            Parcelable::class.java.isAssignableFrom(Presenter::class.java) -> result.putParcelable("presenter", presenter as Parcelable)
            Serializable::class.java.isAssignableFrom(Presenter::class.java) -> result.putSerializable("presenter", presenter as Serializable)
        }
        return result
    }
}
