/*
 * A UI event asking the library card screen to show a dialog built from a message for one card.
 * Equality, hash and text all come from those two fields.
 */
package app.librarycard;

import kotlin.jvm.internal.Intrinsics;
import app.download.DialogMessage;

import com.selsanex.database.entities.LibraryCard;

public final class DialogEvent extends UiEvent {
    public final LibraryCard libraryCard;
    public final DialogMessage message;
    public DialogEvent(DialogMessage dialogMessage, LibraryCard libraryCard) {
        super();
        // Only the card is checked for null here; the message is stored as given.
        Intrinsics.checkNotNullParameter(libraryCard, "libraryCard");
        this.message = dialogMessage;
        this.libraryCard = libraryCard;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogEvent)) {
            return false;
        }
        DialogEvent dialogEvent = (DialogEvent) obj;
        return Intrinsics.areEqual(this.message, dialogEvent.message) && Intrinsics.areEqual(this.libraryCard, dialogEvent.libraryCard);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as the card hash plus 31 times the message hash. For example,
        // message hash 2 and card hash 5 give 67.
        return this.libraryCard.hashCode() + (this.message.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Dialog(message=" + this.message + ", libraryCard=" + this.libraryCard + ")";
    }
}
