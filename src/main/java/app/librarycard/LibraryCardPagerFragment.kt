/*
 * Shows one page of a card pager: the card with its barcode, a remove button, a set-default
 * button, a menu button and, for consortium members, the home library's logo. Both view models
 * come from the parent fragment when there is one, so every page under the same parent shares
 * them. onCreate reads the card and its position from the arguments, onCreateView copies the card
 * into the shared LibraryCardViewModel before binding, and onViewCreated wires the clicks and the
 * logo. Removal and the card sheet's switch option both go through showLoadError, which refuses
 * the default card with a snackbar and otherwise asks for confirmation first.
 */
package app.librarycard

import com.selsanex.R
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.barcode3.BarcodeBitmapProvider
import app.barcode.internal.IntentHelper
import app.barcode.internal.SnackbarUtils
import app.barcode.internal.setMessageWithSeverity
import app.bitmap.BarcodeBitmap
import app.ui.binding2.ScrollContentBinding
import app.view.util.Severity
import app.view.util.postDelayed
import com.selsanex.database.entities.LibraryCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Holds a single library card fragment.
 */
@AndroidEntryPoint
class LibraryCardPagerFragment : Hilt_LibraryCardPagerFragment() {

    /**
     * Falls back to this fragment's own store when it is not nested in another fragment.
     */
    private val cardsViewModel by viewModels<AccountState>(
        { parentFragment ?: this },
    )

    private val cardViewModel by viewModels<LibraryCardViewModel>(
        { parentFragment ?: this },
    )
    /**
     * Exposed to Java callers as a plain field, without a getter or setter.
     */
    @JvmField
    var libraryCard: LibraryCard? = null

    /**
     * Hilt injects this while the fragment attaches, so it is ready by onCreateView.
     */
    @Inject
    lateinit var bitmapProvider: BarcodeBitmapProvider

    lateinit var binding: ScrollContentBinding

    /** The card list's and this card's view models under the names the card sheet's switch-account listener uses. */
    val viewModel: AccountState get() = cardsViewModel
    val sharedViewModel: LibraryCardViewModel get() = cardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the card stays null and setArgs is never called; a missing index or
        // total reads as 0.
        arguments?.let {
            libraryCard = it.getLibraryCardArg()
            cardViewModel.setArgs(it.getInt("currentIndex"), it.getInt("totalCards"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The shared view model holds one card, so each page that reaches this point replaces the
        // card set by the page before it; showLoadError later reads the default flag set here.
        libraryCard?.let {
            cardViewModel.libraryCard = it
            cardViewModel.isDefaultLiveData.setValue(it.isDefaultCard)
        }

        binding = ScrollContentBinding.inflate(inflater, container, false).apply {
            // The cast throws ClassCastException if the injected provider is not a BarcodeBitmap.
            cardItem = bitmapProvider as BarcodeBitmap
            accountViewModel = cardsViewModel
            libraryCardViewModel = cardViewModel
            // Qualified so that the fragment's card is assigned, not the binding's own property.
            libraryCard = this@LibraryCardPagerFragment.libraryCard
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.contentBinding.removeCard.setOnClickListener {
            showLoadError { cardsViewModel.removeCard(cardViewModel.libraryCard, CardRemovalType.MANUAL) }
        }
        binding.contentBinding.setDefault.setOnClickListener {
            cardsViewModel.startRemoval(cardViewModel.libraryCard)
        }
        // The card's menu opens the card options sheet (switch account and the other options).
        binding.contentBinding.menuButton.setOnClickListener(CardDetailsClickListener(this, 1))

        /**
         * For members of a library consortium, load the "home library" logo on the card item
         * to indicate which library the card belongs to.
         */
        binding.contentBinding.libraryLogo.let { logo ->
            if (!cardViewModel.consortiumFlagLiveData.value) {
                logo.setImageResource(R.drawable.library_logo_no_text)
                return@let
            }

            // The elvis applies only when there is no consortium member, because into returns a
            // non-null target; a failed load is handled by onLoadFailed instead.
            cardViewModel.consortiumMemberLiveData.value?.let {
                // The URL is the consortium value followed by the member's home logo path; only
                // the decoded resource is cached on disk, not the source data.
                Glide.with(logo.context)
                    .load(cardViewModel.consortiumLiveData.value + it.homeLogo)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            logo.setImageResource(R.drawable.library_logo_no_text)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean = false
                    })
                    .into(object : CustomTarget<Drawable>() {
                        // A CustomTarget with no size loads at the original size, and the drawable
                        // is set here by hand instead of by into(logo).
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            logo.setImageDrawable(resource)
                        }

                        // Left empty, so the logo keeps its last drawable when the request is
                        // cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } ?: logo.setImageResource(R.drawable.library_logo_no_text)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the shared AccountState, so once any page using it has resumed, every
        // later resume runs the 50 ms postDelayed on the card view; only a resume that finds the
        // flag false skips it.
        if (cardsViewModel.verticalViewPagerSwiped) {
            binding.contentBinding.cardView.postDelayed(50L)
        }
        cardsViewModel.verticalViewPagerSwiped = true
    }

    // Shows an error snackbar for the default card, otherwise a dialog that runs the given action.
    private fun showLoadError(action: () -> Unit) {
        // A null value counts as not default, so the dialog is shown.
        if (cardViewModel.isDefaultLiveData.value == true) {
            val snackbar = SnackbarUtils.makeSnackbar(binding.root)
            snackbar.setMessageWithSeverity(
                cardViewModel.errorMessageLiveData.value,
                Severity.CRITICAL,
            )
            snackbar.show()
            return
        }
        // The fourth argument runs action, and the trailing lambda calls onCancelClicked.
        IntentHelper.showDialog(
            requireContext(),
            cardViewModel.dialogMessage.value,
            null,
            {
                action()
            },
        ) { cardViewModel.onCancelClicked() }
    }

    companion object {
        /**
         * The card sheet's switch option: the same check and confirmation as the remove button
         * (an error for the default card), whose confirm runs [action].
         */
        @JvmStatic
        fun onOptionChosen(fragment: LibraryCardPagerFragment, action: (Any?) -> Any?) = fragment.showLoadError { action(null) }
    }
}
