/*
 * Reacts to focus changes on search views, and kind selects the behaviour. Kind 0 manages the soft
 * keyboard for the query field, while any other value hides the categories, may start loading
 * saved searches and shows the search overlay. Losing focus does nothing in either branch.
 */
package app.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.barcode.internal.IntentHelper.hideKeyboard
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import kotlinx.coroutines.launch

class SearchFocusListener(val fragment: SearchFragment, val kind: Int) :
        View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> fragment.apply {
                // A null request also counts as having no query, because the safe call yields
                // null.
                if (hasFocus && navArgs.request?.query == null) {
                    if (canShowSearchBar()) {
                        hideKeyboard(requireActivity(), view.findFocus())
                    } else {
                        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                            showSoftInput(view.findFocus(), InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                } else if (hasFocus) {
                    hideKeyboard(requireActivity(), view.findFocus())
                }
            }
            else -> fragment.apply {
                if (hasFocus) {
                    hideCategories()
                    viewModel.apply {
                        // The load is launched in the ViewModel's scope, so it is cancelled when
                        // that ViewModel is cleared, not when this view loses focus.
                        if (canLoadSavedSearches.value) {
                            viewModelScope.launch { getSavedSearches() }
                        }
                    }
                    // If binding or any part of the chain is null, the safe calls skip this step
                    // without error.
                    binding?.searchOverlay?.root?.visibility = View.VISIBLE
                }
            }
        }

    }
}
