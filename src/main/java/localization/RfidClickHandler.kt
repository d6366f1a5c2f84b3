package localization

import com.selsanex.core.datamodels.LibraryTagFormat
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.settings.interaction.version.DecodeRFIDTagFragment

// Click handler shared by the fragment's views; [kind] selects the action:
// 0 - select ALPHANUMERIC_3M, 1 - select ISO_28560_2, 2 - select ISO_28560_3,
//     each followed by a refresh of the fragment
// 3 - reset the format to ALPHANUMERIC_3M and clear both text fields
// else - hand over to MainActivity
class RfidClickHandler(
    val fragment: DecodeRFIDTagFragment,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * The argument is never read; only kind decides the action, so one handler type serves every
     * view.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                fragment.tagFormat = LibraryTagFormat.ALPHANUMERIC_3M
                fragment.onTagFormatChanged()
            }
            1 -> {
                fragment.tagFormat = LibraryTagFormat.ISO_28560_2
                fragment.onTagFormatChanged()
            }
            2 -> {
                fragment.tagFormat = LibraryTagFormat.ISO_28560_3
                fragment.onTagFormatChanged()
            }
            // Unlike kinds 0 to 2, this resets the format without calling onTagFormatChanged, so
            // no refresh follows; only the field and the two texts change.
            3 -> {
                fragment.tagFormat = LibraryTagFormat.ALPHANUMERIC_3M
                with(fragment.binding) {
                    // Focus is cleared before the text is emptied.
                    searchInput.clearFocus()
                    searchInput.setText("")
                    resultText.setText("")
                }
            }
            else -> {
                (fragment.activity as MainActivity).disableNfcForeground()
            }
        }
    }
}
