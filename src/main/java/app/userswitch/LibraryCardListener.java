/*
 * Single callback that receives the LibraryCard that was selected.
 */
package app.userswitch;

import com.selsanex.database.entities.LibraryCard;

public interface LibraryCardListener {
    void onCardSelected(LibraryCard libraryCard);
}
