package ui.holders

import app.branch.BranchViewModel
import app.branch.LocationNavigator

/** The branch events section in the named form SectionListAdapter builds it with. */
fun HomeSectionAdapterDelegate(
    repository: BranchViewModel,
    deactivatingState: LocationNavigator,
    titleKey: String,
): HomeSectionAdapterDelegate = HomeSectionAdapterDelegateClass(repository, deactivatingState, titleKey)

/** The class itself, so that the call above reaches its constructor and not the function. */
private typealias HomeSectionAdapterDelegateClass = HomeSectionAdapterDelegate
