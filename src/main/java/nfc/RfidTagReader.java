package nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.nfc.NfcTagCallback;
import app.rfidlog.FlowEvent;

import com.selsanex.core.datamodels.LibraryTagFormat;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment;

import rfid.RfidTagDecoder;

/**
 * Reads the item tags of the RFID checkout screen. While the view model's scanEnabled is true it
 * keeps the activity's NFC reader on (the screen registers this reader as the activity's tag
 * reader); a discovered NFC-V tag's first 21 blocks are read, decoded in the library's tag format
 * and handed to the view model. When the view model is deactivating the item's security, the
 * item's on-loan AFI is written to the tag first. A failed read goes to the screen's
 * onTagReadError.
 */
public final class RfidTagReader implements NfcTagCallback {
    /** ISO 15693 request flags (high data rate) of every command sent. */
    private static final byte REQUEST_FLAGS = 0x02;
    /** ISO 15693 Read Multiple Blocks. */
    private static final byte READ_MULTIPLE_BLOCKS = 0x23;
    /** ISO 15693 Write AFI. */
    private static final byte WRITE_AFI = 0x27;
    /** Blocks 0 to 0x15 hold the library data. */
    private static final byte BLOCK_COUNT = 0x15;

    public final FragmentActivity activity;
    public final SolvoNiaFragment fragment;
    public final LibraryTagFormat tagFormat;
    public final LiveData<Boolean> scanEnabled;

    public RfidTagReader(FragmentActivity activity, SolvoNiaFragment fragment, LibraryTagFormat tagFormat, LiveData<Boolean> scanEnabled) {
        this.activity = activity;
        this.fragment = fragment;
        this.tagFormat = tagFormat;
        this.scanEnabled = scanEnabled;
        scanEnabled.observe(fragment.getViewLifecycleOwner(), enabled -> {
            if (activity instanceof MainActivity) {
                if (Boolean.TRUE.equals(enabled)) {
                    ((MainActivity) activity).enableNfcForeground();
                } else {
                    ((MainActivity) activity).disableNfcForeground();
                }
            }
        });
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    public void onReaderStopped() {
        if (Boolean.TRUE.equals(this.scanEnabled.getValue())) {
            this.fragment.onTagReadError();
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        if (!Boolean.TRUE.equals(this.scanEnabled.getValue())) {
            return;
        }
        FlowEvent event;
        try {
            NfcV nfcV = NfcV.get(tag);
            nfcV.connect();
            try {
                if (this.fragment.getViewModel().deactivating) {
                    String afiLoanCode = this.fragment.getViewModel().getAfiLoanCode();
                    if (afiLoanCode != null) {
                        nfcV.transceive(new byte[]{REQUEST_FLAGS, WRITE_AFI, (byte) Integer.parseInt(afiLoanCode, 16)});
                    }
                }
                byte[] response = nfcV.transceive(new byte[]{REQUEST_FLAGS, READ_MULTIPLE_BLOCKS, 0x00, BLOCK_COUNT});
                event = new RfidTagDecoder().parseCheckoutTag(response, this.tagFormat);
            } finally {
                nfcV.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment.onTagReadError();
            return;
        }
        FlowEvent read = event;
        this.activity.runOnUiThread(() -> this.fragment.getViewModel().onTagRead(read));
    }
}
