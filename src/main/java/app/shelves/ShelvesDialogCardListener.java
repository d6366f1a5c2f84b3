/*
 * Routes shelves screen events to MyShelvesFragment: a chosen non-default card closes the user
 * switch dialog and is passed to the state view model, and a clicked Shelf goes to onItemClicked.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import app.ui.list.ItemClickListener;
import app.userswitch.LibraryCardListener;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;

public final class ShelvesDialogCardListener implements LibraryCardListener, ItemClickListener {

    public final MyShelvesFragment fragment;

    public ShelvesDialogCardListener(MyShelvesFragment myShelvesFragment) {
        this.fragment = myShelvesFragment;
    }

    @Override
    public final void onCardSelected(LibraryCard libraryCard) {
        // Picking the default card does nothing, so no dialog is dismissed and no card is
        // selected.
        if (!libraryCard.isDefault()) {
            MyShelvesFragment myShelvesFragment = this.fragment;
            DialogFragment dialogFragment = myShelvesFragment.getUserSwitchDialog();
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }

            myShelvesFragment.getStateViewModel().selectCard(libraryCard);
        }
    }

    @Override
    public final void onItemClick(Object obj) {
        // The cast accepts null, which the next check then rejects; anything other than a Shelf
        // throws ClassCastException.
        Shelf shelf = (Shelf) obj;
        Intrinsics.checkNotNullParameter(shelf, "model");
        MyShelvesFragment myShelvesFragment = this.fragment;
        if (myShelvesFragment != null) {
            myShelvesFragment.onItemClicked(shelf);
        }
    }
}
