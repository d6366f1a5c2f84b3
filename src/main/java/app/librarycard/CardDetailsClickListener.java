/*
 * Handles two clicks on the card pager screen, chosen by kind. Kind 0 calls startRemoval on the
 * pager's view model with the shared view model's card. Any other kind opens a bottom sheet for
 * the pager's current card, with a sheet class that depends on orientation. Each sheet gets the
 * card as its "libraryCard" argument and a TaggedWrapper as the switch-account listener its click
 * handlers later call.
 */
package app.librarycard;

import android.os.Bundle;
import android.view.View;

import app.camera.TaggedWrapper;

import com.selsanex.database.entities.LibraryCard;

public final class CardDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final LibraryCardPagerFragment host;

    public CardDetailsClickListener(LibraryCardPagerFragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                LibraryCardPagerFragment host = this.host;
                // startRemoval sets the loading and removing flags to true before it launches its
                // coroutine, so the screen reflects the change at once.
                host.getViewModel().startRemoval(host.getSharedViewModel().getLibraryCard());
                break;
            default:
                LibraryCardPagerFragment fragment = this.host;

                // 2 is Configuration.ORIENTATION_LANDSCAPE; portrait and undefined orientations
                // take the else branch.
                if (fragment.getResources().getConfiguration().orientation == 2) {
                    // Landscape orientation
                    LibraryCard libraryCard = fragment.libraryCard;
                    HiltLibraryCardSheetFragment cardSheetFragment2;
                    // Without a card no sheet is built, and the null checks below make the click
                    // do nothing.
                    if (libraryCard != null) {
                        cardSheetFragment2 = new HiltLibraryCardSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("libraryCard", libraryCard);
                        cardSheetFragment2.setArguments(bundle);

                    } else {
                        cardSheetFragment2 = null;
                    }
                    if (cardSheetFragment2 != null) {
                        // The listener has to be assigned before the sheet's buttons are used, or
                        // AccountSwitchSheetClickHandler throws on the still-null field.
                        cardSheetFragment2.switchAccountClickListener = new TaggedWrapper(fragment, 7, cardSheetFragment2);
                    }
                    if (cardSheetFragment2 != null) {
                        // show adds the sheet through this fragment's child fragment manager, with
                        // no tag.
                        cardSheetFragment2.show(fragment.getChildFragmentManager(), null);
                    }
                } else {
                    // Any other orientation
                    LibraryCard libraryCard = fragment.libraryCard;
                    LibraryCardSheetFragment cardSheetFragment;
                    if (libraryCard != null) {
                        cardSheetFragment = new LibraryCardSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("libraryCard", libraryCard);
                        cardSheetFragment.setArguments(bundle);
                    } else {
                        cardSheetFragment = null;
                    }
                    if (cardSheetFragment != null) {
                        // Assigned before show, because AccountSwitchClickHandler throws if it
                        // finds this field null when a button is pressed.
                        cardSheetFragment.switchAccountClickListener = new TaggedWrapper(fragment, 6, cardSheetFragment);
                    }
                    if (cardSheetFragment != null) {
                        cardSheetFragment.show(fragment.getChildFragmentManager(), null);
                    }
                }
                break;
        }
    }
}
