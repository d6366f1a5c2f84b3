package ui.holders

import app.home2.HomeCustomizationDelegate
import app.home2.HomeCustomizationViewModel
import app.selsanex.util.Dispatcher

/**
 * The home screen customization rows in the named form CustomizeHomeScreenFragment builds them
 * with; [onEditDoneCallback] runs whenever a section's visibility is changed.
 */
fun HomeSectionAdapterDelegate(
    homeSectionViewModel: HomeCustomizationViewModel,
    listMaxPosition: Int?,
    tintColor: Int?,
    onEditDoneCallback: () -> Unit,
): HomeCustomizationDelegate =
    HomeCustomizationDelegate(homeSectionViewModel, listMaxPosition, tintColor, Dispatcher(13, onEditDoneCallback))
