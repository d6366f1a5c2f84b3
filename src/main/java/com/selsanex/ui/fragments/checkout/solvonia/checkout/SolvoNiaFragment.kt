/*
 * Runs an RFID checkout dialog in which the user scans tags over NFC, checks items out,
 * deactivates security, and then finishes or leaves. Buttons either call the view model directly
 * or go through readTag and withNfcEnabled, which hand the RfidTagReader to MainActivity before
 * starting a scan. LiveData from the view model drives button states, error dialogs, the leave
 * confirmation and the child screens. Fragment results connect it to the child dialogs and the
 * parent. onCreateView must run first, since it builds the binding and reader that every later
 * method uses.
 */
package com.selsanex.ui.fragments.checkout.solvonia.checkout

import alerts.AlertContent
import app.base2.AnalyticsViewModel
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import checkout.CheckoutScreen
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.RFIDCheckoutFragmentBinding
import dialogs.MessageDialog
import errors.RfidErrorType
import extensions.lockOrientation
import extensions.onDismiss
import extensions.setTitleRef
import extensions.showAlertDialog
import extensions.showInfoDialog
import nfc.RfidTagReader
import app.localization.CountCategory as PluralCategory
import solvonia.SolvoNiaFragmentArgs
import solvonia.SolvoNiaViewModel
import app.analytics2.ProfileStrings as ActionText
import app.analytics2.CheckoutLabel as CheckoutText
import app.analytics2.CommonStrings as ConfirmText
import app.analytics2.ErrorMessage as StatusText
import text.isNotNullOrBlank
import text.pluralString
import views.singleClick
import app.checkout.CheckedOutFragment
import solvonia.showError
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpFragment

@AndroidEntryPoint
class SolvoNiaFragment : Hilt_SolvoNiaFragment() {

    /**
     * Scoped to this fragment, while analyticsViewModel is shared with the host activity.
     */
    val viewModel: SolvoNiaViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val args: SolvoNiaFragmentArgs by navArgs()
    val retryLimit = 3

    /**
     * Built in onCreateView; while it is null, withNfcEnabled always shows the turn-on-NFC prompt.
     */
    var tagReader: RfidTagReader? = null
    lateinit var binding: RFIDCheckoutFragmentBinding
    /**
     * One non-cancelable MessageDialog, created in onViewCreated and reused by every
     * showMessageDialog call.
     */
    private lateinit var dialog: MessageDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.updateCheckoutScreen(CheckoutScreen.RFID)

        dialog = MessageDialog(requireContext()).apply { cancelable(false) }

        // Re-enables the deactivate button when a "deactivateError" result arrives.
        setFragmentResultListener("deactivateError") { _, _ ->
            binding.deactivateSecurityButton.isEnabled = true
        }
        setFragmentResultListener("RFID_HELP") { _, _ ->
            viewModel.showHelp()
        }
        // An RFID_CHECKOUT_ERROR result resets the view model's checkout state.
        setFragmentResultListener("RFID_CHECKOUT_ERROR") { _, _ ->
            viewModel.reset()
        }

        with(binding) {
            // Find and deactivate both scan through readTag, differing only in the deactivate
            // flag, so both need NFC on.
            findTagButton.singleClick { readTag(false) }
            checkoutItemButton.singleClick { viewModel.checkoutItem() }
            deactivateSecurityButton.singleClick { readTag(true) }
            checkoutAnotherItemButton.singleClick { viewModel.reset() }
            checkoutFinishButton.singleClick {
                // Finishing only tracks the event once the user confirms; confirmLeave then
                // dismisses this dialog.
                confirmLeave { viewModel.trackCheckoutFinishEvent() }
            }
            viewCheckedOutItemsButton.singleClick { viewModel.viewItems() }
        }

        // Only an explicit true hides the deactivate button; null or false leaves it visible.
        viewModel.skipSecurity.observe(viewLifecycleOwner) { skipSecurity ->
            binding.deactivateSecurityButton.isVisible = skipSecurity != true
        }

        // Null counts as no loader, so the find button stays enabled.
        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            binding.findTagButton.isEnabled = show != true
        }

        // The emitted value is ignored; each emission shows the error.
        viewModel.itemAlreadyCheckedOut.observe(viewLifecycleOwner) {
            showAlreadyCheckedOutError()
        }

        viewModel.uiErrorError.observe(viewLifecycleOwner) { content ->
            showMessageDialog(content)
        }

        viewModel.confirmLeave.observe(viewLifecycleOwner) { action ->
            confirmLeave(action)
        }

        // The screens the view model asks for: the help screen, or the items checked out here
        // (CheckedOutFragment lists this view model's items when RFID checkout is on).
        viewModel.screenEvent.observe(viewLifecycleOwner) { screen ->
            when (screen) {
                "RFID_HELP" -> CheckoutHelpFragment().show(childFragmentManager, null)
                "VIEW_ITEMS" -> CheckedOutFragment().show(childFragmentManager, null)
            }
            // Clearing the event stops a recreated view from reopening the same screen, and the
            // null check stops that clearing from looping through this observer.
            if (screen != null) viewModel.screenEvent.value = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RFIDCheckoutFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // The done item shows the view model's items-checked-out label, and tapping it opens
            // the list; returning true consumes the click.
            toolbar.menu.findItem(R.id.done).let {
                it.setTitleRef(viewModel.itemsCheckedOutLabel)
                it.setOnMenuItemClickListener { _ ->
                    viewModel.viewItems()
                    true
                }
            }
        }
        // The lock stays until onDismiss resets the orientation to unspecified.
        lockOrientation()
        // The reader gets the activity, this fragment, and the view model's tag format and scan
        // flag.
        tagReader = RfidTagReader(
            requireActivity(),
            this,
            viewModel.libraryTagFormat,
            viewModel.scanEnabled
        )
        return binding.root
    }

    override fun onPause() {
        // Sent on every pause, including when the user leaves for NFC settings, not only on real
        // dismissal.
        parentFragmentManager.setFragmentResult(
            "RFID_CHECKOUT", bundleOf(
                "isDismissed" to true
            )
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.RFID_CHECKOUT)
    }

    /**
     * Shows the tag reading error with a cool-off, then re-enables the find button through
     * runOnUiThread, so it may be called off the main thread.
     */
    fun onTagReadError() {
        viewModel.showError(RfidErrorType.TAG_READING_ERROR, coolOff = true)
        requireActivity().runOnUiThread { binding.findTagButton.isEnabled = true }
    }

    override fun getTheme(): Int = 2132017166

    fun readTag(deactivate: Boolean) {
        withNfcEnabled { viewModel.startTagScan(deactivate) }
    }

    // Runs the action right away when NFC is on, otherwise asks the user to turn it on.
    fun withNfcEnabled(action: () -> Unit) {
        // Copying the mutable property to a local lets the null check smart-cast it.
        val reader = tagReader
        if (reader != null) {
            // Throws ClassCastException if the reader's activity is not a MainActivity; the reader
            // is registered on the activity before NFC is checked.
            val mainActivity = reader.activity as MainActivity
            mainActivity.tagReader = reader
            if (mainActivity.isNfcEnabled()) {
                action()
                return
            }
        }
        val context = requireContext()
        val vm = viewModel
        // Opening settings does not run the action, so the user must tap again once NFC is on; the
        // negative button does nothing.
        showAlertDialog(
            context,
            AlertContent(
                vm.localizedString(CheckoutText.CHECKOUT_NFC_TURN_ON_TITLE.key),
                vm.localizedString(CheckoutText.CHECKOUT_NFC_TURN_ON_MESSAGE.key),
                vm.localizedString(CheckoutText.CHECKOUT_NFC_TURN_ON_BUTTON_TITLE.key)
            ),
            null,
            { startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) },
            {}
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun confirmLeave(action: () -> Unit) {
        val context = requireContext()
        val vm = viewModel
        val title = vm.localizedString(CheckoutText.CHECKOUT_LEAVE_TITLE.key)
        val messageKeys = hashMapOf(
            PluralCategory.ONE to CheckoutText.CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE.key,
            PluralCategory.OTHER to CheckoutText.CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY.key
        )
        // The first paragraph's form is chosen by the checked-out count, with 0 when the list is
        // null: 1 item picks the ONE key and 3 pick OTHER. listOfNotNull drops a null secondary
        // message, so the text can be a single paragraph.
        val message = listOfNotNull(
            vm.pluralString(
                messageKeys,
                vm.checkedOutItems.value?.size ?: 0,
                hashMapOf("nonBreakingSpace" to " \u00a0 ")
            ),
            vm.leaveSecondaryMessage
        ).joinToString("\n\n")
        val finishText = vm.localizedString(CheckoutText.CHECKOUT_FINISH_TEXT.key)
        val cancelText = vm.localizedString(ActionText.CANCEL.key)
        showAlertDialog(
            context,
            AlertContent(title, message, finishText, cancelText),
            null,
            {
                // The caller's action runs before the dialog is dismissed.
                action()
                dismiss()
            },
            {}
        )
    }

    fun showAlreadyCheckedOutError() {
        val context = requireContext()
        val vm = viewModel
        showInfoDialog(
            context,
            AlertContent(
                vm.localizedString(StatusText.ERROR.key),
                vm.localizedString(CheckoutText.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.key),
                vm.localizedString(ConfirmText.OKAY.key)
            ),
            null
        )
    }

    fun showMessageDialog(content: AlertContent) {
        // The shared dialog is closed first so it can be set up again for the new content.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        val messageDialog = dialog
        val onPositive = { viewModel.reset() }
        val title = content.title
        // A null or blank title is never set.
        if (title.isNotNullOrBlank()) {
            messageDialog.title(text = title)
        }
        messageDialog.message(text = content.message)
        // Confirming any error message resets the view model.
        messageDialog.positiveButton(text = content.positiveText) { onPositive() }
        messageDialog.onDismiss { }
        messageDialog.show()
    }
}
