/*
 * Click handler for the search sheet whose behaviour is chosen by an integer code. Code 0 only
 * closes the sheet; any other code first starts a coroutine on the view model's scope that saves
 * the search under the name typed into the sheet, then closes the sheet. It implements Kotlin's
 * Function1, so it can be passed where a one-argument lambda is expected, and it always returns
 * Unit.
 */
package app.search.sheet;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.ui.binding2.EditFieldBinding;

import app.search.SaveSearchAction;
import app.search.SearchFragmentHolder;
import app.search.SearchViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ClickListener implements Function1 {

    public final int clickAction;
    public final SearchSheetFragment fragment;

    public ClickListener(SearchSheetFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;

    }

    @Override
    public Object invoke(Object obj) {
        // Every value other than 0, not just 1, takes the save path.
        switch (clickAction) {
            case 0:
                SearchSheetFragment sheetFragment = fragment;
                View it = (View) obj;
                sheetFragment.dismiss();
                return Unit.INSTANCE;

            default:
                it = (View) obj;
                SearchFragmentHolder holder = fragment.factory;
                // With no holder the save is skipped, but the sheet still closes below.
                if (holder != null) {
                    // Saves the search under the name typed into the sheet
                    EditFieldBinding binding = fragment.binding;
                    String searchName = String.valueOf(binding.nameInput.getText());
                    SearchViewModel viewModel = holder.fragment.getViewModel();
                    // The launch does not wait for the save: the sheet is dismissed straight
                    // after, and the coroutine keeps running on the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveSearchAction(viewModel, null, searchName));
                }
                fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
