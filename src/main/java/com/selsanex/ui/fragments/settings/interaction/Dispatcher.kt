package com.selsanex.ui.fragments.settings.interaction

import app.userswitch.LibraryCardListener
import com.selsanex.database.entities.LibraryCard

/**
 * The card listener of the settings web view's account sheet (kind 14; [target] is the
 * [SettingsWebViewFragment] that shows the sheet). The other kinds are app.selsanex.util.Dispatcher.
 */
class Dispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : LibraryCardListener {

    /** Picking the default card again does nothing; otherwise the sheet closes first. */
    override fun onCardSelected(libraryCard: LibraryCard) {
        if (!libraryCard.isDefault) {
            val fragment = target as SettingsWebViewFragment
            fragment.dialogFragment?.dismiss()
            fragment.accountViewModel.selectCard(libraryCard)
        }
    }
}
