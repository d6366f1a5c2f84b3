/*
 * Passes user choices from the library-card switch and from list item clicks to a
 * BorrowingFragment. Choosing a non-default card closes the fragment's user-switch dialog, if
 * there is one, and selects the card. A clicked item is handed to the fragment as LabelTextData.
 */
package app.borrowing;

import androidx.fragment.app.DialogFragment;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;

import app.userswitch.LibraryCardListener;

import app.ui.list.ItemClickListener;

public final class BorrowingCallbacks
    implements LibraryCardListener, ItemClickListener {
  public final BorrowingFragment fragment;

  public BorrowingCallbacks(BorrowingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCardSelected(LibraryCard card) {
    // A default card is ignored: the dialog stays open and nothing is selected.
    if (!card.isDefault()) {
      DialogFragment dialog = fragment.getUserSwitchDialog();
      if (dialog != null) {
        dialog.dismiss();
      }
      fragment.getListViewModel().selectCard(card);
    }
  }

  @Override
  public void onItemClick(Object model) {
    // Any model that is not a LabelTextData throws ClassCastException here.
    LabelTextData labelTextData = (LabelTextData) model;
    if (fragment != null) {
      fragment.onItemClicked(labelTextData);
    }
  }
}
