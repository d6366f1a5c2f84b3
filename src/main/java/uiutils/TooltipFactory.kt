package uiutils

import android.view.View
import androidx.fragment.app.Fragment
import app.camera.TaggedWrapper
import app.localization.LocalizedText
import app.tooltip.TooltipItem
import app.tooltip.TooltipViews
import com.selsanex.R
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Builds one tooltip step: a showcase focused on the given view, showing the tooltip layout
 * that TaggedWrapper.onViewInflated fills with the item's texts from the given strings source.
 */
object TooltipFactory {
    fun create(fragment: Fragment, item: TooltipItem, view: View?, strings: LocalizedText?): TooltipViews {
        val tooltip = TooltipViews()
        tooltip.presenter = strings
        tooltip.view = view
        tooltip.showCaseView = FancyShowCaseView.Builder(fragment.requireActivity())
            .focusOn(view)
            .customView(R.layout.tooltip_layout, TaggedWrapper(tooltip, 0, item))
            .build()
        return tooltip
    }
}
