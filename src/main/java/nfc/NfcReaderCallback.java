package nfc;

import W7.j_2;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import app.nfc.NfcTagCallback;

import com.selsanex.ui.activities.main.MainActivity;

/**
 * Forwards NFC tags read in reader mode to whatever callback the activity currently holds.
 */
public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {
    public final MainActivity activity;

    public NfcReaderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        int readerFlags = MainActivity.READER_FLAGS;
        MainActivity activity = this.activity;
        j_2.f("this$0", activity);
        NfcTagCallback callback = activity.nfcTagCallback;
        // A tag arriving while no callback is registered is dropped silently.
        if (callback != null) {
            j_2.c(tag);
            callback.onTagRead(tag);
        }
    }
}
