package common

import androidx.core.widget.NestedScrollView
import app.support4.LazyViewModel
import app.tooltip.TooltipViews

/**
 * The tooltip sequence is LazyViewModel of kind 15: it queues tooltip showcases and shows them one
 * after another, scrolling the scroll view to each focused view first. These names are the ones
 * the home screen calls it by.
 */
typealias TooltipSequence = LazyViewModel

/** The scroll view moved to each tooltip's view before it shows. */
var LazyViewModel.scrollView: NestedScrollView?
    get() = extra as NestedScrollView?
    set(value) {
        extra = value
    }

fun LazyViewModel.addTooltips(vararg tooltips: TooltipViews) = addShowcases(*tooltips)

fun LazyViewModel.show() = queueShowcases()
