/*
 * Shows one library card from the fragment arguments in a sheet built on BackNavigationFragment
 * and bound to the parent fragment's LibraryCardViewModel. The card and binding are set up in
 * onCreateView, before onViewCreated logs the opening, attaches a click handler code to each of
 * the three buttons and loads the avatar. A card with no usable avatar URL, or one whose image
 * fails to load, shows the subtitle in place of the avatar.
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
import androidx.fragment.app.viewModels
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.EventLogger
import app.camera.TaggedWrapper
import app.camera.ViewModelFactory
import app.navigation.BackNavigationFragment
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

class LibraryCardSheetFragment : BackNavigationFragment() {

    /**
     * Neither lateinit field is assigned in this class, so each must be set by its creator before
     * it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /** Runs the switch-account choice (TaggedWrapper kinds 6/7) for the sheet's click handlers. */
    lateinit var switchAccountClickListener: TaggedWrapper
    /**
     * Shared with the parent fragment; throws if there is no parent fragment.
     */
    private val viewModel by viewModels<LibraryCardViewModel>({ requireParentFragment() })
    private var libraryCard: LibraryCard? = null
    lateinit var binding: LibraryCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read here so the card is in place before onViewCreated checks its avatar URL.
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
            // Codes 0, 1 and 2 tag the use, remove and close buttons, and a new handler is built
            // on every click.
            useCardButton.setOnClickAction { AccountSwitchClickHandler(this@LibraryCardSheetFragment, 0).invoke(it) }
            removeCardButton.setOnClickAction { AccountSwitchClickHandler(this@LibraryCardSheetFragment, 1).invoke(it) }
            closeButton.setOnClickAction { AccountSwitchClickHandler(this@LibraryCardSheetFragment, 2).invoke(it) }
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
                            // Same fallback as the no-URL branch; false lets Glide carry on with
                            // its usual failure handling.
                            avatar.visibility = GONE
                            subtitleView.visibility = VISIBLE
                            return false
                        }

                        // Not consuming the result lets Glide set the image into avatar.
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
