/*
 * Mutable holder for one Cursor reference that callers share and replace.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
