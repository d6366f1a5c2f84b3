/*
 * Shows a three-button sheet for one saved search taken from the fragment's arguments. The layout
 * is bound both to a SavedSearchViewModel and, as dialogViewModel, to the fragment itself. Reading
 * onRunSearch or onRemovingSavedSearch before the opening screen sets them throws
 * UninitializedPropertyAccessException.
 */
package app.selsanex.util

import app.ui.binding2.ThreeButtonBinding
import app.barcode.internal.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base2.AnalyticsViewModel
import com.selsanex.core.datamodels.SavedSearch

class SavedSearchFragment2 : HiltFragmentBase() {
    private val viewModel by viewModels<SavedSearchViewModel>()

    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    private lateinit var binding: ThreeButtonBinding

    /**
     * The layout reads this through its dialogViewModel binding. It is null when the arguments are
     * missing or hold no SavedSearch under savedSearch.
     */
    @JvmField var savedSearch: SavedSearch? = null

    var onSavedListener: ((SavedSearch) -> Unit)? = null

    var onErrorListener: ((String?) -> Unit)? = null

    /** Runs the sheet's saved search (its run button); the opening screen sets it. */
    lateinit var onRunSearch: (SavedSearch) -> Unit

    /** Removes the sheet's saved search (its remove button); the opening screen sets it. */
    lateinit var onRemovingSavedSearch: (SavedSearch) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        savedSearch = arguments?.let {
            // API 33 and above use the typed getParcelable. Older versions use the deprecated
            // untyped call with a safe cast, so a value of another type yields null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("savedSearch", SavedSearch::class.java)
            else
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>("savedSearch") as? SavedSearch)
        } as SavedSearch?

        binding = ThreeButtonBinding.inflate(
            layoutInflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SavedSearchFragment2.viewModel
            dialogViewModel = this@SavedSearchFragment2
        }

        AnalyticsTracker.track(this)

        return binding.root
    }
}
