/*
 * Routes card and item events to MyShelvesFragment like ShelvesDialogCardListener, but closes the
 * UserSwitchSheet instead of the dialog, reads isDefault as a field and expects Carousel items.
 */
package app.shelves;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.BackNavigationFragment;
import app.ui.list.ItemClickListener;
import app.userswitch.LibraryCardListener;
import app.userswitch.UserSwitchSheet;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;

public final class ShelvesPresenterCardListener implements LibraryCardListener, ItemClickListener {

    public final MyShelvesFragment fragment;

    public ShelvesPresenterCardListener(MyShelvesFragment myShelvesFragment) {
        this.fragment = myShelvesFragment;
    }

    @Override
    public final void onCardSelected(LibraryCard libraryCard) {
        // The default card is ignored; only another card dismisses the sheet, when one is showing,
        // before selectCard.
        if (!libraryCard.isDefault) {
            MyShelvesFragment myShelvesFragment = this.fragment;
            UserSwitchSheet backNavigationFragment = myShelvesFragment.getUserSwitchSheet();
            if (backNavigationFragment != null) {
                backNavigationFragment.dismiss();
            }

            myShelvesFragment.getStateViewModel().selectCard(libraryCard);
        }
    }

    @Override
    public final void onItemClick(Object obj) {
        // A non-Carousel item throws ClassCastException, and null passes the cast only to fail the
        // null check below.
        Carousel carousel = (Carousel) obj;
        Intrinsics.checkNotNullParameter(carousel, "model");
        MyShelvesFragment myShelvesFragment = this.fragment;
        if (myShelvesFragment != null) {
            myShelvesFragment.onItemClicked(carousel);
        }
    }
}
