/*
 * Shows one library message in a dialog-styled fragment and records in shared preference storage
 * that it has been read. The message comes from the navigation arguments and is passed to the view
 * model before the layout is bound. If the stored list already has an entry with the same id, that
 * entry gets a new read time; otherwise a new entry is added at the end. When the fragment is
 * destroyed it sends two fragment results, a read flag and a dismissed flag, which the list screen
 * listens for.
 */
package com.selsanex.ui.fragments.librarymessage.detail

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.ReadMessageData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LibraryMessageToolbarBinding
import app.ui.messages.LibraryMessageDetailFragmentArgs as LibraryMessageDetailArgs
import app.ui.messages.LibraryMessageState
import util.configureFragment
import util.setUpToolbar
import java.util.Date

/**
 * LibraryMessageDetailFragment
 *
 * Shows details for a specific Library Message.
 */
@AndroidEntryPoint
class LibraryMessageDetailFragment : Hilt_LibraryMessageDetailFragment() {

    private val detailViewModel: LibraryMessageState by viewModels()
    private val analyticsTracker: AnalyticsViewModel by activityViewModels()
    private lateinit var binding: LibraryMessageToolbarBinding
    private val navArgs: LibraryMessageDetailArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.NavigationDrawerStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LibraryMessageToolbarBinding.inflate(layoutInflater, container, false)
        val systemMessageData = navArgs.systemMessageData
        detailViewModel.setSystemMessageData(systemMessageData)
        // Reads are tracked only for messages with a non-null id; a message whose id is null is
        // still shown but never recorded.
        systemMessageData.id?.let { currentID ->
            val sharedPreferenceStorage = detailViewModel.sharedPreferenceStorage
            // The filtered list only checks whether this id is stored; if storage returns null or
            // holds no match, the else branch adds a new entry.
            val readMessages = sharedPreferenceStorage.getReadMessages()?.filter { item ->
                item.id == currentID
            }
            if (!readMessages.isNullOrEmpty()) {
                // Already read before: refresh the stored read time stamp
                val firstItem = readMessages.first()
                // The full list is read again because the value written back must hold every
                // entry, not just the filtered match. Example: with stored [A, B, C], opening B
                // sets B's read time to now and saves [A, B, C] in the same order.
                val allMessages = sharedPreferenceStorage.getReadMessages()
                allMessages?.let {
                    val firstPairOfItem =
                        it.withIndex().find { pair -> pair.value.id == firstItem.id }
                    firstPairOfItem?.let { indexedItem ->
                        val item = indexedItem.value
                        // Only the read time changes here; the updated time stamp stays as it was
                        // first recorded.
                        item.readTimeStamp = Date()
                        it[indexedItem.index] = item
                    }
                }
                sharedPreferenceStorage.setReadMessages(allMessages)
            } else {
                // A first read stores the message's updatedDateTime together with the current time
                // as the read time.
                val readMessageData = ReadMessageData(
                    id = systemMessageData.id,
                    updatedTimeStamp = systemMessageData.updatedDateTime,
                    readTimeStamp = Date()
                )
                // If nothing is stored yet, an empty list is used, so the first read message saves
                // a list of one.
                val allMessages = sharedPreferenceStorage.getReadMessages() ?: ArrayList()
                allMessages.add(readMessageData)
                sharedPreferenceStorage.setReadMessages(allMessages)
            }
        }
        // This comes after setSystemMessageData, so the layout binds to a view model that already
        // holds the message.
        binding.viewModel = detailViewModel
        binding.libraryMessageToolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.libraryMessageToolbar.setUpToolbar()
        configureFragment()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because these results are sent in onDestroy, they go out however the dialog is closed,
        // and isRead is always true.
        setFragmentResult(
            "messageDetailListenerKey",
            bundleOf(Pair("isRead", true))
        )
        setFragmentResult(
            "LIBRARY_MESSAGES_DETAIL",
            bundleOf(Pair("isDismissed", true))
        )
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged in onResume, so it is logged again each time the screen returns
        // to the foreground.
        analyticsTracker.trackPageView(AnalyticsScreenName.LIBRARY_MESSAGE_DETAILS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
