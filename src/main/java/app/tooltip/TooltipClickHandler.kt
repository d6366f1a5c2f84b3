package app.tooltip

/** The tooltip's tap handler ([ViewAction] kind 0: hide the showcase, then run the item's action). */
typealias TooltipClickHandler = ViewAction
