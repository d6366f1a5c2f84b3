/*
 * Routes callbacks to UI objects held in the untyped fields primary and secondary, casting them to
 * whatever the firing callback expects. It acts as a card-selection listener for a user-switch
 * sheet and borrowing screen, as a card-options handler that picks the sheet or dialog path by
 * kind, and as an inflate listener that fills and positions a showcase tooltip. Every path assumes
 * the fields already hold the matching types, so a mismatch throws ClassCastException.
 */
package app.camera

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cards.CardOptionsDialog
import app.cards.CardOptionsFragment
import app.cards.CardOptionsSheet
import app.cards.DialogDismissedAction
import app.cards.SheetDismissedAction
import app.userswitch.LibraryCardListener as OnLibraryCardSelectedListener
import app.userswitch.UserSwitchSheet
import app.tooltip.TooltipClickHandler
import app.tooltip.TooltipItem
import app.tooltip.TooltipViews
import app.view.util.postDelayed
import extensions.setOnClickAction
import binding.ViewUtil
import com.selsanex.R
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * kind is read only by notifyCallback and applyToFragment, where 6 selects the sheet path and any
 * other value the dialog path.
 */
class TaggedWrapper(@JvmField var primary: Any?, @JvmField val kind: Int, @JvmField var secondary: Any?) :
    OnViewInflateListener,
    OnLibraryCardSelectedListener {

    override fun onCardSelected(card: LibraryCard) {
        // Default cards are ignored: the sheet stays open and nothing reaches the view model.
        if (!card.isDefault) {
            (primary as UserSwitchSheet).dismiss()
            (secondary as BorrowingFragment).listViewModel.selectCard(card)
        }
    }

    fun notifyCallback() {
        when (kind) {
            6 -> {
                val sheet = secondary as CardOptionsSheet
                sheet.dismiss()
                // The sheet is dismissed before the action wrapping it, with 0, is passed to the
                // fragment's static handler.
                val action = SheetDismissedAction(sheet, 0)
                CardOptionsFragment.onOptionChosen(primary as CardOptionsFragment, action)
            }
            else -> {
                val dialog = secondary as CardOptionsDialog
                dialog.dismiss()
                val action = DialogDismissedAction(dialog, 0)
                CardOptionsFragment.onOptionChosen(primary as CardOptionsFragment, action)
            }
        }
    }

    fun applyToFragment() {
        when (kind) {
            6 -> {
                val fragment = primary as CardOptionsFragment
                val sheet = secondary as CardOptionsSheet
                sheet.dismiss()
                // After dismissing, the fragment's own view model is set to the card currently
                // held by the shared view model.
                fragment.viewModel.selectCard(fragment.sharedViewModel.selectedCard)
            }
            else -> {
                val fragment = primary as CardOptionsFragment
                val dialog = secondary as CardOptionsDialog
                dialog.dismiss()
                fragment.viewModel.selectCard(fragment.sharedViewModel.selectedCard)
            }
        }
    }
    override fun onViewInflated(view: View) {
        // id is reassigned before each lookup, so when a lookup returns null the code after the
        // nested ifs reports the resource name of the view that was missing.
        var id = R.id.infoImageView
        val view1 = ViewUtil.findViewById(view, id) as ImageView?
        if (view1 != null) {
            id = R.id.tooltipTextView
            val view2 = ViewUtil.findViewById(view, id) as TextView?
            if (view2 != null) {
                id = R.id.titleTextView
                val view3 = ViewUtil.findViewById(view, id) as TextView?
                if (view3 != null) {
                    val view4 = view as LinearLayout
                    val tooltip = primary as TooltipViews
                    val item = secondary as TooltipItem
                    // If stringsDataSource is null, each of these three texts is set to null.
                    view3.text = tooltip.stringsDataSource?.getString(item.titleKey)
                    view2.text = tooltip.stringsDataSource?.getString(item.messageKey)
                    view4.contentDescription = tooltip.stringsDataSource?.getString(item.contentDescriptionKey)
                    view4.requestFocus()
                    view4.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    view4.postDelayed(50L)
                    view.setOnClickAction(TooltipClickHandler(item, 0, tooltip))
                    // Place the tooltip just below the highlighted area.
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        val centerY = tooltip.showCaseView?.focusCenterY ?: 0
                        val focusHeight = tooltip.showCaseView?.focusHeight ?: 0
                        // Puts the tooltip top below the focus bottom edge; with density 2,
                        // focusHeight 100 and centerY 300, 14/2 gives 7, plus 50 plus 300, a
                        // margin of 357.
                        topMargin = (14 / Resources.getSystem().displayMetrics.density).toInt() + (focusHeight / 2 + centerY)
                    }
                    (view1.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        // Aligns the info icon to the focus center; with density 2 and
                        // focusCenterX 200, 13/2 = 6.5 truncates to 6, so leftMargin is 194.
                        leftMargin =
                            (tooltip.showCaseView?.focusCenterX ?: 0) - (13 / Resources.getSystem().displayMetrics.density).toInt()
                    }
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
