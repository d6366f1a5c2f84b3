package webcontent

import adapters.FilterAdapterBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.barcode.internal.IntentHelper
import app.core.SuccessState
import app.ui.binding.ItemTypeBinder
import app.ui.binding2.RecyclerListBinding4
import app.ui.list.ItemClickListener
import app.webview.WebContentCard
import app.webview.WebContentViewModel
import com.selsanex.R
import com.selsanex.core.datamodels.webcontent.Card

/**
 * One tab of the web content pager (OnboardingPagerAdapter). It shares the pager's
 * WebContentViewModel: the view model is scoped to the parent fragment. The list (fragment_web_card)
 * shows the cards of the view model's current sort order (WebContentSortHandler), as card rows
 * (ItemTypeBinder view type 21); a tapped card opens its link.
 */
class WebContentListFragment : Fragment() {
    val viewModel: WebContentViewModel by viewModels({ requireParentFragment() })

    lateinit var binding: RecyclerListBinding4

    private val cardsAdapter by lazy {
        FilterAdapterBase(
            mutableMapOf(
                WebContentCard::class.java to ItemTypeBinder(
                    WebContentCard::class.java,
                    ItemClickListener { item -> IntentHelper.openUrl(requireContext(), (item as WebContentCard).url) },
                    21
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_card, container, false)
        binding.recyclerView.adapter = cardsAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new sort order shows its cards; a finished load shows the current order's cards again.
        viewModel.sortingOrder.observe(viewLifecycleOwner, WebContentSortHandler(this, 0)::invoke)
        viewModel.loadingState.map { it is SuccessState }
            .observe(viewLifecycleOwner, WebContentSortHandler(this, 1)::invoke)
    }

    /** Shows the given cards in place of the listed ones. */
    fun showCards(cards: List<Card>) {
        cardsAdapter.setItems(cards.map {
            WebContentCard(
                it.title.text,
                it.description?.text,
                it.url,
                it.image?.bwCardImage11?.url,
                it.title.text,
                it.postType,
                it
            )
        })
    }
}
