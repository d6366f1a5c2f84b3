/*
 * Holds a note row: a non-null label and an optional note text, exposed again as title and
 * subtitle for the row's binding. Equality, hash and text use only label and note.
 */
package app.branch;

import barcode.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class NoteItems extends ListItem {
    public final String note;
    public final String noteLabel;
    /** The label and the note under the names the note row's binding reads: the label is the title. */
    public final String title;
    public final String subtitle;

    /**
     * Title and subtitle are set from the same arguments, so they always mirror noteLabel and
     * note.
     */
    public NoteItems(String noteLabel, String note) {
        super();
        Intrinsics.checkNotNullParameter(noteLabel, "noteLabel");
        this.noteLabel = noteLabel;
        this.note = note;
        this.title = noteLabel;
        this.subtitle = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteItems)) {
            return false;
        }
        NoteItems noteItems = (NoteItems) obj;
        if (!Intrinsics.areEqual(this.noteLabel, noteItems.noteLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, noteItems.note);
    }

    @Override
    public final int hashCode() {
        // The hash is noteLabel's hash times 31 plus note's hash; title and subtitle add nothing,
        // being copies.
        return this.note.hashCode() + (this.noteLabel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoteItems(noteLabel=");
        sb.append(this.noteLabel);
        sb.append(", note=");
        return ValueUtils.appendLast(sb, this.note, ")");
    }
}
