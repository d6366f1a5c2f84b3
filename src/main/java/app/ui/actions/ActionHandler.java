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
import app.analytics2.LocationStrings;
import app.locations2.LocationItemAction;
import app.locations2.LocationMenuListener;
import app.locations2.LocationSelectionViewModel;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import com.selsanex.core.datamodels.BranchData;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import menu.LocationMenuHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions; kind picks the action. 5: the search screen's tablet save-search dialog (Dialog,
 * SearchFragmentHolder, EditFieldBinding) saves the search under the typed name and closes the
 * dialog. 6: a preferred location row's action button opens the row's edit and remove menu.
 * The home screen's row actions (kinds 0-2) are in app.ui.actions.screen.ActionHandler.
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
            case 6: {
                // A preferred location row's action button (PreferredLocationsFragment, the button,
                // the row's BranchData): a popup menu on the button offers the row's two actions,
                // edit (R.id.action_primary) and remove (R.id.action_secondary), each run by
                // LocationItemAction with its kind.
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) owner;
                View button = (View) data;
                BranchData branch = (BranchData) fragment;
                LocationSelectionViewModel viewModel = preferredLocationsFragment.getViewModel();
                PopupMenu popupMenu = new PopupMenu(button.getContext(), button);
                popupMenu.getMenu().add(Menu.NONE, 2131361864, Menu.NONE, viewModel.getStringOrDebugKey(LocationStrings.EDIT_LOCATION.getKey()));
                popupMenu.getMenu().add(Menu.NONE, 2131361876, Menu.NONE, viewModel.getStringOrDebugKey(LocationStrings.REMOVE_LOCATION.getKey()));
                popupMenu.setOnMenuItemClickListener(new LocationMenuListener(new LocationMenuHost(
                        new LocationItemAction(preferredLocationsFragment, branch, 1), new LocationItemAction(preferredLocationsFragment, branch, 0))));
                popupMenu.show();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionHandler kind " + kind);
        }
    }
}
