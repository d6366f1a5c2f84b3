/*
 * Runs one of eight observer handlers, picked by the integer given at construction: 0 to 6 each
 * have a branch, and every other value opens a bib page. Each branch casts the observed value to
 * the type it expects, so a value of another type throws. The handlers rebuild the shelves list,
 * with an optional dashboard carousel, from the view model's success state. They also switch the
 * toolbar badge between initials text and a Glide-loaded image, show snackbars and dialogs, reload
 * after a success flag and dispatch navigation.
 */
package app.shelves

import app.ui.actions.FragmentAction
import app.view.util.Severity
import app.analytics2.BibLabel
import app.analytics2.ShelvesStrings
import android.view.View
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.ShelvesInfo
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import de.hdodenhof.circleimageview.CircleImageView
import librarycard.ConfirmButtonBinding
import app.librarycard.DialogEvent
import app.librarycard.SnackbarEvent
import app.librarycard.UiEvent
import listitems.Divider
import app.navigation4.WebViewFragmentArgs
import app.support2.ViewBindingAdapters
import viewstate.EmptyState
import viewstate.SuccessState
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.IntentHelper
import viewutils.MenuItemUtils
import app.barcode.internal.SnackbarUtils
import viewutils.ToolbarUtils

/**
 * Observer callbacks for [MyShelvesFragment]; [rawType] selects which one runs.
 */
class ShelvesUiHandler(
    private val rawType: Int,
    private val fragment: MyShelvesFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (rawType) {
            0 -> { // Populate the shelves list and the dashboard carousel
                val section = value as DashboardSection?
                val vm = fragment.getViewModel()
                val state = vm.getState().value
                // Without a success state no list is submitted, but the toolbar is still set up at
                // the end of the branch.
                val shelvesInfo = if (state is SuccessState) state.value as ShelvesInfo else null

                if (shelvesInfo != null) {
                    val adapter = fragment.listAdapter
                    val listItems = mutableListOf<Any>()

                    for (storage in shelvesInfo.summary.shelves) {
                        // The localized string for the shelf's name key is preferred; a shelf with
                        // no key shows its raw name.
                        val title = storage.nameKey()?.let { vm.getStringOrDebugKey(it.getKey()) } ?: storage.name
                        val count = storage.count.toString()
                        val style = SizeAttributes(SpacingSize.NONE, PaddingSize.REGULAR)
                        // Only these exact names get their own flow; any other name uses the
                        // default flow.
                        val link = when (storage.name) {
                            "completed" -> NavigationFlow.SHELVES_COMPLETED
                            "in_progress" -> NavigationFlow.SHELVES_IN_PROGRESS
                            "for_later" -> NavigationFlow.SHELVES_FOR_LATER
                            else -> NavigationFlow.SHELVES_DEFAULT
                        }
                        // Without a name key the web page title falls back to the generic shelves
                        // key.
                        val titleKey = storage.nameKey() ?: ShelvesStrings.SHELVES
                        val navigationArgs = WebViewFragmentArgs(
                            titleKey = titleKey.getKey(),
                            link = link,
                            presenter = Presenter.MY_SHELVES
                        )
                        val listener = RatingListener(navigationArgs)
                        listItems.add(Shelf(title, style, count, listener))
                        // Every shelf row is followed by a divider, so three shelves give six
                        // items, and a carousel adds two more for eight.
                        listItems.add(Divider)
                    }

                    if (section != null) {
                        // Only the first entry of the section is read, and it must be dashboard
                        // data or null. A missing entry or a non-list payload gives an empty list,
                        // which skips the header and the carousel.
                        val dashboardData = section.list.firstOrNull() as DashboardData?
                        val data = dashboardData?.list as? List<*> ?: emptyList<Any>()
                        if (data.isNotEmpty()) {
                            // An untitled section gets the literal fallback heading.
                            val carouselTitle = section.title?.let { vm.getStringOrDebugKey(it) } ?: "No Name"
                            listItems.add(SectionHeader(carouselTitle))
                            listItems.add(Carousel(data))
                        }
                    }

                    // A null section still submits the shelf rows, just without a carousel.
                    adapter.submitList(listItems)
                }

                // Setup toolbar
                ToolbarUtils.setup(fragment.binding.toolbar)
            }
            1 -> { // Show the text in the toolbar badge
                val initials = value as String?
                val binding = fragment.binding
                // When no badge view is found the text is not set.
                val actionView = fragment.findMenuActionView(binding.toolbar)
                if (actionView != null) {
                    ViewBindingAdapters.setText(actionView, initials)
                }
            }
            2 -> { // Show the text badge and hide the image badge
                val initials = value as String?
                val binding = fragment.binding

                val menuItem = fragment.findMenuItem(binding.toolbar)
                val actionView2 = menuItem.actionView
                // Hiding the image badge leaves only the text badge showing; a menu item without
                // an action view skips this step.
                val imageView = actionView2?.findViewById<CircleImageView>(2131361915) // R.id.imageViewInitialsToolbarBadge
                imageView?.visibility = View.GONE

                val findMenuActionView = fragment.findMenuActionView(binding.toolbar)
                if (findMenuActionView != null) {
                    findMenuActionView.visibility = View.VISIBLE
                    findMenuActionView.text = initials
                    // The same signed-in accessibility text goes on the badge, the menu item title
                    // and the menu item content description.
                    findMenuActionView.contentDescription = fragment.getViewModel().getSignedInAccessibilityText()
                }

                val findMenuItem = fragment.findMenuItem(binding.toolbar)
                findMenuItem.title = fragment.getViewModel().getSignedInAccessibilityText()
                MenuItemUtils.setContentDescription(findMenuItem, fragment.getViewModel().getSignedInAccessibilityText())
            }
            3 -> { // Reload shelves and dashboard
                // The value must be a non-null Boolean; false does nothing.
                val isSuccess = value as Boolean
                if (isSuccess) {
                    val vm = fragment.getViewModel()
                    val binding = fragment.binding

                    // Show success snackbar
                    val snackbar = SnackbarUtils.makeSnackbar(binding.root)
                    SnackbarUtils.setMessageWithSeverity(snackbar, fragment.getStateViewModel().getOrganization(), Severity.SUCCESS)
                    snackbar.show()

                    // The state is cleared before the refresh starts, so observers see the empty
                    // state until a new shelves result or error arrives.
                    vm.getSourceState().value = EmptyState
                    if (vm.getSourceState().value !is SuccessState) {
                        vm.getSourceState().value = EmptyState
                    }

                    // The refresh coroutine only starts when the view model has a scope; the loads
                    // below run either way.
                    val scope = vm.getScope()
                    if (scope != null) {
                        scope.launch { ShelvesRefreshCoroutine(vm)() }
                    }

                    vm.loadShelves()
                    fragment.getViewModel().loadShelves()
                    fragment.getStateViewModel().refresh()

                    fragment.analyticsViewModel
                        .signedInTextLive
                        .value = isSuccess

                    // onResume is invoked directly to repeat the fragment's resume work after the
                    // reload.
                    fragment.onResume()
                }
            }
            4 -> { // Show a UI event as a dialog or a snackbar
                // A null event, or one that is neither a dialog event nor a snackbar event, throws
                // NoWhenBranchMatchedException.
                val error = value as UiEvent?
                when (error) {
                    is DialogEvent -> {
                        IntentHelper.showDialog(
                            fragment.requireContext(),
                            error.getMessage(),
                            FragmentAction(fragment, 4, error)
                        )
                    }
                    is SnackbarEvent -> {
                        val binding = fragment.binding
                        val snackbar = SnackbarUtils.makeSnackbar(binding.root)
                        // Snackbar events use critical severity, unlike the success snackbars of
                        // branches 3 and 5.
                        SnackbarUtils.setMessageWithSeverity(snackbar, error.getMessage().getText(), Severity.CRITICAL)
                        snackbar.show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> { // Success snackbar, message chosen by the second value
                val pair = value as Pair<Boolean, ConfirmButtonBinding>
                // A false first value shows nothing.
                if (pair.first) {
                    val binding = fragment.binding
                    val snackbar = SnackbarUtils.makeSnackbar(binding.root)

                    // The MANUAL binding takes its message from getGaId; every other binding uses
                    // getProduct.
                    val message = if (pair.second == ConfirmButtonBinding.MANUAL) {
                        fragment.getStateViewModel().getGaId()
                    } else {
                        fragment.getStateViewModel().getProduct()
                    }

                    SnackbarUtils.setMessageWithSeverity(snackbar, message, Severity.SUCCESS)
                    snackbar.show()
                }
            }
            6 -> { // Show the image badge loaded from the given URL
                val imageUrl = value as String?
                val binding = fragment.binding

                val actionView = fragment.findMenuActionView(binding.toolbar)
                // The text badge is hidden first so only the image badge shows, the reverse of
                // branch 2.
                actionView?.visibility = View.GONE

                val menuItem = fragment.findMenuItem(binding.toolbar)
                val actionView2 = menuItem.actionView
                val imageView = actionView2?.findViewById<CircleImageView>(2131361915) // R.id.imageViewInitialsToolbarBadge
                // With no image view nothing loads, though the text badge stays hidden.
                if (imageView != null) {
                    imageView.visibility = View.VISIBLE
                    val context = imageView.context
                    Glide.with(context)
                        .load(imageUrl)
                        .into(imageView)
                }
            }
            else -> { // Open the bib's "about this title" page
                val bibsData = value as BibsData
                val label = BibLabel.BIB_ABOUT_THIS_TITLE.getKey()
                val link = NavigationFlow.BIBS
                // A bib without brief info navigates with an empty bibId rather than stopping.
                val bibId = bibsData.getBriefInfo()?.id ?: ""
                val values = Arguments().apply {
                    setHashMap(hashMapOf("bibId" to bibId))
                }
                val navigationArgs = WebViewFragmentArgs(
                    titleKey = label,
                    link = link,
                    presenter = Presenter.MY_SHELVES,
                    values = values
                )
                // The args are wrapped the same way as the shelf rows, then dispatched from the
                // fragment as a navigation request.
                val request = fragment.createNavigationRequest(RatingListener(navigationArgs))
                ActionDispatcher.dispatch(fragment, request)
            }
        }
    }
}
