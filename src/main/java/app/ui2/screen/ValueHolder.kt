package app.ui2.screen

import app.barcode.internal.ActionDispatcher
import app.borrowing.LabelData
import app.list.ModelListener
import app.systemmessage.ToLibraryMessageDetail
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment

// The screens' role of app.ui2.ValueHolder (ModelListener: a message or a borrowing row was
// updated), moved here unchanged so that the application's component holder does not need those
// screens; it stays left out until they compile.
open class ValueHolder @JvmOverloads constructor(
    @JvmField val adjustBy: Int,
    @JvmField var initialValue: Any? = null
) : ModelListener {

    /**
     * A null fragment makes the update a no-op. Code 11 expects SystemMessageData; any other code
     * expects LabelData.
     */
    override fun onModelUpdate(companion: Any) {
        when (adjustBy) {
            11 -> {
                val libraryMessageData = companion as SystemMessageData
                (initialValue as LibraryMessageListFragment?)?.apply {
                    ActionDispatcher.dispatch(
                        this,
                        ToLibraryMessageDetail(libraryMessageData, Presenter.LIBRARY_MESSAGES_LIST)
                    )
                }
            }

            else -> {
                val labelData = companion as LabelData
                (initialValue as BorrowingFragment?)?.onItemClicked(labelData)
            }
        }
    }
}
