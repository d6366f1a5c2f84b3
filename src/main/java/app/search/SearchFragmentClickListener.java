/*
 * Handles clicks on the search screen, chosen by kind. Kind 0 runs the fragment's toolbar action,
 * kind 1 retries loading, and any other kind navigates up from the fragment.
 */
package app.search;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.barcode.internal.ActionDispatcher;
import app.ui.binding2.ScreenToolbarBindingBase;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.handleToolbarAction();
                return;
            case 1: {
                SearchFragment searchFragment = this.fragment;
                ScreenToolbarBindingBase binding = searchFragment.binding;
                // Retry acts only while the fragment's binding exists; with none the click does
                // nothing.
                if (binding != null) {
                    searchFragment.resetErrorState();
                    // The error state is cleared and the loading layout shown before the retry
                    // check, so both change even when retry is disabled and no job starts.
                    binding.loadingLayout.mRoot.setVisibility(View.VISIBLE);
                    SearchViewModel viewModel = searchFragment.getViewModel();
                    if ((Boolean) viewModel.isRetryEnabled.getValue()) {
                        // RetryJob runs in viewModelScope, so its lifetime follows the view model,
                        // not the fragment view.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryJob(viewModel, null));
                    }
                }
                return;
            }
            default:
                ActionDispatcher.navigateUp(this.fragment);
                return;
        }
    }
}
