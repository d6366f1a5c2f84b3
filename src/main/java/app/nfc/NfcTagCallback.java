/*
 * Reader-session callback, told about each discovered tag and when reading stops.
 */
package app.nfc;

import android.nfc.Tag;

public abstract interface NfcTagCallback {

    public void onReaderStopped();

    public void onTagDiscovered(Tag tag);
}
