/*
 * Forwards NFC tags found in reader mode to the main activity's current tag callback, which is
 * looked up again on each discovery.
 */
package nfc;

import kotlin.jvm.internal.Intrinsics;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import app.nfc.NfcTagCallback;

import com.selsanex.ui.activities.main.MainActivity;

public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {
    public final MainActivity activity;

    public NfcReaderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        int readerFlags = MainActivity.READER_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NfcTagCallback callback = activity.getNfcReader();
        // When the activity has no reader set, the tag is dropped.
        if (callback != null) {
            Intrinsics.checkNotNull(tag);
            callback.onTagDiscovered(tag);
        }
    }
}
