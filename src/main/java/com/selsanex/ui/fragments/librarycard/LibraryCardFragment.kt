/*
 * Shows the user's library cards as tabbed pages in a dialog, driven by the AccountState view
 * model exposed as cardState. onViewCreated wires fragment results, buttons, tab selection and
 * five LiveData streams to helper objects that take this fragment plus a kind number and call back
 * into its public members. New card lists arrive through updateCards or setCards, which rebuild
 * the pager adapter and tabs. Setting cardFlowState to ADD_CARD makes the next list open on its
 * last page. On stop, three results tell the parent whether cards were switched and that the
 * dialog closed.
 */
package com.selsanex.ui.fragments.librarycard

import app.base2.AnalyticsViewModel
import app.barcode3.BarcodeBitmapProvider
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.database.entities.LibraryCard
import com.selsanex.helpers.ScreenBrightnessManager
import com.google.android.material.tabs.TabLayoutMediator
import app.core.LogoutUtility
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.TabbedPagerBinding
import com.google.android.material.tabs.TabLayout.Tab as CardHeader
import app.librarycard.AccountState
import app.librarycard.HiltBaseFragment as Hilt_LibraryCardFragment
import app.librarycard.accFlow
import app.librarycard.bundleArgs
import app.librarycard.cardEvent
import app.librarycard.cardStatus
import app.librarycard.isEdit
import app.librarycard.libraryCard
import app.librarycard.refreshList
import app.librarycard.CardFlowState
import app.librarycard.FragmentResultHandler
import app.librarycard.LibraryCardClickListener
import app.librarycard.LibraryCardFragmentArgs
import app.librarycard.LibraryCardObserver
import app.librarycard.LibraryCardPagerAdapter
import metrics.TabConfigurator
import navigationargs.TabSelectionListener
import app.analytics2.ReturnSource
import app.barcode.internal.AnalyticsTracker
import util.fadeOutTitle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class LibraryCardFragment : Hilt_LibraryCardFragment() {

    private val cardViewModel by viewModels<AccountState>()

    /** The card view model, for the logout callback (CallbackDispatcher's last kind). */
    fun getViewModel(): AccountState = cardViewModel

    /** The same model, under the name the dialog actions (FragmentAction kind 14) use. */
    fun getLibraryCardViewModel(): AccountState = cardViewModel

    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    /**
     * Navigation arguments; onResume picks the analytics return source from the ordinal of their
     * bundleArgs.
     */
    private val stateViewModel by navArgs<LibraryCardFragmentArgs>()

    @Inject
    lateinit var bitmapProvider: BarcodeBitmapProvider

    @Inject
    lateinit var logoutUtility: LogoutUtility
    lateinit var binding: TabbedPagerBinding
    private lateinit var viewPagerAdapter: LibraryCardPagerAdapter
    /**
     * Tab whose view setCards restyles; while it is null, the restyling is skipped.
     */
    @JvmField
    var cardHeader: CardHeader? = null

    /**
     * One-shot flag read by setCards: ADD_CARD is reset to INITIAL once the pager has jumped, so
     * only the first list after it was set moves to the end.
     */
    private var pendingState: CardFlowState = CardFlowState.INITIAL

    /** The flow the next card list belongs to (set to ADD_CARD after a card was added). */
    var cardFlowState: CardFlowState
        get() = pendingState
        set(value) {
            pendingState = value
        }

    /** The activity's analytics model, for the observers. */
    fun analyticsModel(): AnalyticsViewModel = analyticsViewModel

    // Dialog style resource.
    override fun getTheme(): Int = 2132017166

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = TabbedPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = cardState

        // Fails at once if injection did not supply bitmapProvider, instead of at some later first
        // use.
        if (!::bitmapProvider.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property bitmapProvider has not been initialized")
        }

        binding.toolbar.apply {
            fadeOutTitle()
            setNavigationOnClickListener(LibraryCardClickListener(this@LibraryCardFragment, 2))
        }

        // Runs only when shown as a dialog. The brightness manager follows the fragment lifecycle
        // and holds the window through a WeakReference, so it does not keep the window reachable.
        dialog?.window?.let { window ->
            lifecycle.addObserver(ScreenBrightnessManager(WeakReference(window)))
        }

        AnalyticsTracker.trackScreen(this)
        return binding.root
    }

    override fun onStop() {
        // isCardSwitched reads isEdit before the next lines clear it, so each stop reports only
        // edits made since the previous stop.
        parentFragmentManager.setFragmentResult("personalizedTitle", bundleOf("personalizedTitle" to true))
        parentFragmentManager.setFragmentResult("isCardSwitched", bundleOf("isCardSwitched" to cardState.isEdit))
        parentFragmentManager.setFragmentResult("LIBRARY_CARD", bundleOf("isDismissed" to true))
        cardState.isEdit = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Ordinals 0, 16 and 19 map to the home, settings and unregister return sources; any other
        // ordinal logs no page view.
        when (stateViewModel.bundleArgs.ordinal) {
            0 -> {
                analyticsViewModel.trackPageView(screenName = AnalyticsScreenName.LIBRARY_CARDS, returnSource = ReturnSource.FROM_HOME)
            }
            16 -> {
                analyticsViewModel.trackPageView(screenName = AnalyticsScreenName.LIBRARY_CARDS, returnSource = ReturnSource.FROM_SETTINGS)
            }
            19 -> {
                analyticsViewModel.trackPageView(screenName = AnalyticsScreenName.LIBRARY_CARDS, returnSource = ReturnSource.FROM_UNREGISTER)
            }

            else -> {
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Each helper takes this fragment and a kind number that selects its behaviour: the
            // two results use kinds 0 and 1, the tab and close buttons also use 0 and 1, and the
            // toolbar's navigation icon uses 2.
            setFragmentResultListener("addCardListener", FragmentResultHandler(this, 0))
            setFragmentResultListener("LOGIN", FragmentResultHandler(this, 1))


        binding.tabButton?.setOnClickListener(LibraryCardClickListener(this, 0))
        binding.closeButton?.setOnClickListener(LibraryCardClickListener(this, 1))

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        // Observer kinds 0 to 4 cover refreshList, libraryCard, accFlow, cardStatus and cardEvent
        // in that order. All are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        cardState.refreshList.observe(
            viewLifecycleOwner,
            Observer(LibraryCardObserver(this, 0))
        )

        cardState.libraryCard
            .observe(
                viewLifecycleOwner,
                Observer(LibraryCardObserver(this, 1))
            )

        cardState.accFlow.observe(viewLifecycleOwner, Observer(LibraryCardObserver(this, 2)))
        cardState.cardStatus.observe(viewLifecycleOwner, Observer(LibraryCardObserver(this, 3)))
        cardState.cardEvent.observe(viewLifecycleOwner, Observer(LibraryCardObserver(this, 4)))
    }

    /** Shows the given cards (setCards under the name the observers call). */
    fun updateCards(list: List<LibraryCard>) = setCards(list)

    fun setCards(list: List<LibraryCard>) {
        // Sorted twice with stable sorts, so the final order is by libId, with equal libIds kept
        // in sortKey order. For example, (libId 2, key 1), (1, 5), (1, 3) ends as (1,3), (1,5),
        // (2,1).
        val sortedList =
                list.sortedBy { it.sortKey }.sortedBy { it.libId }


            // A fresh adapter is built on each call; item ids come from each card's hashCode, so
            // cards with equal hash codes share an id.
            viewPagerAdapter = LibraryCardPagerAdapter(childFragmentManager, lifecycle).apply {
            libraryCards = sortedList
            itemIds = sortedList.mapTo(ArrayList()) { it.hashCode().toLong() }
        }

        cardHeader?.view?.background = ResourcesCompat.getDrawable(
            requireActivity().resources, R.drawable.header_background, null
        )
        cardHeader?.view?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black
            )
        )


        // The adapter must be set before TabLayoutMediator is attached, because the mediator
        // builds one tab per page from it, styled by TabConfigurator.
        binding.viewPager.adapter = viewPagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator()).attach()
        when (pendingState) {
            CardFlowState.ADD_CARD -> {
                // The last index of the new list, e.g. 3 cards open page 2; list and sortedList
                // always have the same size.
                val position = list.size - 1
                binding.viewPager.setCurrentItem(position, false)
                pendingState = CardFlowState.INITIAL
            }
            else -> {
            }
        }
    }

    /**
     * Same object as cardViewModel; the binding, observers and onStop all reach the view model
     * through this getter.
     */
    val cardState: AccountState
        get(){
            return cardViewModel
        }
}
