/*
 * Lets the user check whether an NFC-V library tag holds the identifier typed into the search
 * field, read in a chosen format. Each format button sets tagFormat and calls startScan. startScan
 * registers this fragment as the activity's NFC callback, shows a scan dialog that cannot be
 * cancelled and enables foreground NFC. onTagDiscovered sends a fixed read command and decodes the
 * reply with RfidTagDecoder. It then compares the result against the input, and showMatchResult
 * writes the outcome. Failures go to onReaderStopped, which shows an error and closes the dialog.
 */
package com.selsanex.ui.fragments.settings.interaction.version

import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selsanex.R
import com.selsanex.core.datamodels.LibraryTagFormat
import com.selsanex.ui.activities.main.MainActivity
import app.ui.binding2.SearchFormBinding
import dialogs.DialogFragmentRef
import dialogs.show
import app.nfc.NfcTagCallback
import rfid.RfidTagDecoder
import app.view.util.Severity
import ui.setOnClickAction
import ui.showMessage
import util.onDismiss
import java.util.Locale
import localization.RfidClickHandler

class DecodeRFIDTagFragment : DialogFragment(), NfcTagCallback {
    /**
     * This is assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: SearchFormBinding
    /**
     * It is kept so that tag results and reader failures can close the open dialog, and it stays
     * null until the first scan.
     */
    private var scanDialog: DialogFragmentRef? = null

    /**
     * These three bytes are sent in this order at the start of the read request built in
     * onTagDiscovered.
     */
    private val requestFlags: Byte = 0x02
    private val commandCode: Byte = 0x23
    private val blockCount: Byte = 0x15
    /**
     * The value is read after a tag arrives, both to pick the decoder format and to pick the
     * result label, so it must be set before startScan runs.
     */
    var tagFormat: LibraryTagFormat = LibraryTagFormat.ALPHANUMERIC_3M

    override fun getTheme(): Int {
        return 2132017166
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding =
            SearchFormBinding.inflate(layoutInflater, container, false)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                }

        binding.toolbar.apply {
            // This finishes the whole host activity, not just this dialog.
            setNavigationOnClickListener { requireActivity().finish() }
            menu.findItem(R.id.action_help)
                .setOnMenuItemClickListener {
                    true
                }
        }
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).nfcReader = this
        (requireActivity() as MainActivity).isNfcEnabled()


        binding.scan3MButton.setOnClickAction {
            tagFormat = LibraryTagFormat.ALPHANUMERIC_3M
            startScan()
        }
        binding.scanISO2Button.setOnClickAction {
            tagFormat = LibraryTagFormat.ISO_28560_2
            startScan()
        }
        binding.scanISO3Button.setOnClickAction {
            tagFormat = LibraryTagFormat.ISO_28560_3
            startScan()
        }
        binding.resetButton.setOnClickAction {
            RfidClickHandler(this, 3).invoke(null)
        }

    }

    /**
     * A new format was picked: scan a tag for it.
     */
    fun onTagFormatChanged() {
        startScan()
    }

    private fun startScan() {
        (requireActivity() as MainActivity).nfcReader = this
        // NFC is checked again on every scan, so if the user turned NFC off in the meantime they
        // get a warning instead of a scan dialog.
        val nfcAvail = (requireActivity() as MainActivity).isNfcEnabled()
        if (!nfcAvail) {
            binding.resetButton.showMessage("Please turn on NFC first", Severity.CRITICAL)
        } else {
            DialogFragmentRef(requireContext()).apply {
                // The dialog stays open until a tag result or a reader failure dismisses it.
                cancelable(false)
                onDismiss {
                }
                this@DecodeRFIDTagFragment.scanDialog = this
                show(
                    title = "Scan the tag",
                    description = "Matching " + tagFormat,
                    useCallback = { matchResult -> showMatchResult(matchResult) }
                )
            }
            (activity as MainActivity).enableNfcForeground()
        }
    }

    override fun onReaderStopped() {
        binding.resetButton.showMessage(
            "Error scanning tag. Please move the device back and forth and try again",
            Severity.CRITICAL
        )
        this.scanDialog?.dismiss()
    }

    override fun onTagDiscovered(tag: Tag) {
        var rawResponse: ByteArray
        var parsedData: String
        // An exception from connecting, sending the command or decoding is caught here and
        // reported as a reader failure.
        try {
            val nfcVTag = NfcV.get(tag)
            nfcVTag.connect()
            if (nfcVTag.isConnected) {
                // NfcV read request: flags, command, first block, number of blocks
                val command = byteArrayOf(requestFlags, commandCode, 0x00, blockCount)
                rawResponse = nfcVTag.transceive(command)
                // The connection is closed before decoding, so a decoder exception does not leave
                // it open.
                nfcVTag.close()
                val result = RfidTagDecoder().parseCheckoutTag(rawResponse, tagFormat)
                parsedData = result.value
                // Example: the decoded value "AB123" matches the typed text " ab123 ", because the
                // input is trimmed and both sides are lowercased. The decoded value itself is not
                // trimmed.
                showMatchResult(
                    parsedData.lowercase(Locale.ROOT) == binding.searchInput.text?.trim()
                        .toString().lowercase(Locale.ROOT)
                )
            } else onReaderStopped()
        } catch (e: Exception) {
            e.printStackTrace()
            onReaderStopped()
        }
        // This dismisses again on every exit path, even when showMatchResult or onReaderStopped
        // has already closed the dialog.
        scanDialog?.dismiss()
    }

    private fun showMatchResult(match: Boolean) {
        this.scanDialog?.dismiss()
        // The when is used as an expression, so it must cover every LibraryTagFormat value, and a
        // new format needs its own branch here.
        binding.resultText.text = if (match) {
            when (tagFormat) {
                LibraryTagFormat.ALPHANUMERIC_3M -> "MATCHED ALPHANUMERIC_3M"
                LibraryTagFormat.ISO_28560_2 -> "MATCHED ISO_28560_2"
                LibraryTagFormat.ISO_28560_3 -> "MATCHED ISO_28560_3"
            }

        } else "Not Matched. Check for another tag format."
    }
}
