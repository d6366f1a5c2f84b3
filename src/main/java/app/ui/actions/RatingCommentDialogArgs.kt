/*
 * Navigation directions to the rating comment dialog, carrying a ShelfRowItem and a Presenter.
 * arguments builds a new Bundle holding both on each read.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.ShelfRowItem
import com.selsanex.helpers.Presenter
import java.io.Serializable

data class RatingCommentDialogArgs(
    val shelfRowItem: ShelfRowItem,
    val presenter: Presenter
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_rating_comment_dialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The presenter chain has no final else, so a Presenter class with neither interface
            // is left out silently. The ShelfRowItem chain below throws in that case instead.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putParcelable("presenter", this.presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putSerializable("presenter", this.presenter as Serializable)
            }

            // The throw comes after presenter has already been put, but the half-filled Bundle is
            // local and is discarded, so no caller receives it.
            if (Parcelable::class.java.isAssignableFrom(ShelfRowItem::class.java)) {
                result.putParcelable("shelfRowItem", this.shelfRowItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShelfRowItem::class.java)) {
                result.putSerializable("shelfRowItem", this.shelfRowItem as Serializable)
            } else {
                throw UnsupportedOperationException(ShelfRowItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String = "ToRatingCommentDialogFragment(shelfRowItem=$shelfRowItem, presenter=$presenter)"
}
