package app.ui.actions;

import app.search.SaveSearchAction;
import app.search.SearchFragmentHolder;
import app.search.SearchViewModel;
import app.ui.binding2.EditFieldBinding;
import android.app.Dialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions; kind picks the action. 5: the search screen's tablet save-search dialog (Dialog,
 * SearchFragmentHolder, EditFieldBinding) saves the search under the typed name and closes the
 * dialog. The home screen's row actions (kinds 0-2) are in app.ui.actions.screen.ActionHandler.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object fragment;

    public ActionHandler(Object owner, Object data, Object fragment, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 5: {
                // The tablet save-search dialog's save button (dialog, SearchFragmentHolder, its
                // EditFieldBinding): saves the search under the typed name, as the phone sheet's
                // save does, and closes the dialog.
                Dialog dialog = (Dialog) owner;
                SearchFragmentHolder holder = (SearchFragmentHolder) data;
                EditFieldBinding binding = (EditFieldBinding) fragment;
                String searchName = String.valueOf(binding.nameInput.getText());
                SearchViewModel viewModel = holder.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveSearchAction(viewModel, null, searchName));
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionHandler kind " + kind);
        }
    }
}
