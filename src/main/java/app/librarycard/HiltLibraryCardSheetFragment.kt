/*
 * Shows one library card, read from the fragment arguments, in a dialog sheet bound to the parent
 * fragment's LibraryCardViewModel. onCreateView reads the card and inflates the binding, and
 * onViewCreated relies on both: it logs the sheet opening, gives each of the three buttons a click
 * handler with its own code, and loads the card's avatar. When the card has no usable avatar URL,
 * or Glide fails to load it, the avatar view is hidden and the subtitle is shown instead.
 */
package app.librarycard

import com.selsanex.R
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.base2.AnalyticsViewModel
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.EventLogger
import app.camera.TaggedWrapper
import app.camera.ViewModelFactory
import app.analytics.AnalyticsEvent
import app.support2.hasText
import app.ui.binding2.LibraryCardBinding
import app.view.util.setOnClickAction
import com.selsanex.database.entities.LibraryCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_HiltLibraryCardSheetFragment as a DialogFragment subclass, so this class
 * extends that generated base rather than DialogFragment directly.
 */
@AndroidEntryPoint(DialogFragment::class)
class HiltLibraryCardSheetFragment : Hilt_HiltLibraryCardSheetFragment() {

    lateinit var viewModelFactory: ViewModelFactory
    /** Runs the switch-account choice (TaggedWrapper kinds 6/7) for the sheet's click handlers. */
    lateinit var switchAccountClickListener: TaggedWrapper
    /**
     * Scoped to the parent fragment, so the sheet shares its view model; requireParentFragment
     * throws if the sheet is not hosted by a fragment.
     */
    private val viewModel by viewModels<LibraryCardViewModel>({ requireParentFragment() })
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()
    /**
     * Null until onCreateView runs, and stays null when there are no arguments.
     */
    private var libraryCard: LibraryCard? = null
    lateinit var binding: LibraryCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        libraryCard = arguments?.getLibraryCardArg()
        binding = LibraryCardBinding.inflate(layoutInflater, container, false).apply {
            card = libraryCard
            owner = viewModel
            name = getString(R.string.preference_title_privacy)
        }
        AnalyticsTracker.track(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.logEvent(AnalyticsEvent.ACTION_SHEET_OPENED, requireActivity())
        with(binding) {
            // Each click builds a new handler for this fragment, tagged 0 for the use button, 1
            // for remove and 2 for close.
            useCardButton.setOnClickAction { AccountSwitchSheetClickHandler(this@HiltLibraryCardSheetFragment, 0).invoke(it) }
            removeCardButton.setOnClickAction { AccountSwitchSheetClickHandler(this@HiltLibraryCardSheetFragment, 1).invoke(it) }
            closeButton.setOnClickAction { AccountSwitchSheetClickHandler(this@HiltLibraryCardSheetFragment, 2).invoke(it) }
        }
        if (libraryCard?.avatarUrl.hasText()) {
            binding.run {
                Glide.with(avatar.context)
                    .load(libraryCard?.avatarUrl)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // A failed load falls back to the same layout as having no URL;
                            // returning false leaves Glide's own failure handling in place.
                            avatar.visibility = GONE
                            subtitleView.visibility = VISIBLE
                            return false
                        }

                        // Returning false lets Glide put the drawable into avatar itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean = false
                    })
                    .into(avatar)
            }
        } else {
            binding.run {
                avatar.visibility = GONE
                subtitleView.visibility = VISIBLE
            }
        }
    }
}
