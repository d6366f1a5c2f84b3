/*
 * Shows the library messages in a RecyclerView inside a dialog-styled fragment. onCreateView
 * inflates and binds the layout, and onViewCreated then builds the adapter and wires the listeners
 * and observers, which needs that binding to exist first. It listens for the detail screen's
 * result and remembers whether a message was read. On destroy it passes that flag on under
 * "messageReadList" together with a dismissed flag.
 */
package com.selsanex.ui.fragments.librarymessage.list

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.ReadMessageData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LibraryMessageScreenBinding
import messagelist.LibraryMessageListAdapter
import app.systemmessage.LibraryViewModel
import app.core.EmptyState
import app.storage.SharedPreferenceStorage
import util.configureFragment
import util.setUpToolbar
import javax.inject.Inject

/**
 * LibraryMessageListFragment
 *
 * Shows the list of library messages in a recycler view.
 */
@AndroidEntryPoint
class LibraryMessageListFragment : Hilt_LibraryMessageListFragment() {

    private lateinit var libraryMessageListAdapter: LibraryMessageListAdapter
    /**
     * Starts false and is set from the detail screen's result; the detail screen always sends
     * true, so this becomes true once any detail screen has been destroyed.
     */
    private var showRead: Boolean = false
    private lateinit var binding: LibraryMessageScreenBinding
    private val analyticsTracker: AnalyticsViewModel by activityViewModels()

    private val listViewModel: LibraryViewModel by viewModels()
    private lateinit var messages: List<ReadMessageData>

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    override fun getTheme(): Int {
        return R.style.NavigationDrawerStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LibraryMessageScreenBinding.inflate(layoutInflater, container, false)
        binding.viewModel = listViewModel
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.libraryMessageToolbar.setUpToolbar()
        configureFragment()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends whatever showRead holds at destroy time, so it is false if no detail screen
        // reported back.
        setFragmentResult("messageReadList", bundleOf(Pair("isRead", showRead)))
        setFragmentResult("LIBRARY_MESSAGES_LIST", bundleOf(Pair("isDismissed", true)))
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackPageView(AnalyticsScreenName.LIBRARY_MESSAGES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the storage, the view model and this fragment, so it reads its data
        // from them rather than from the observer below.
        libraryMessageListAdapter = LibraryMessageListAdapter(
            sharedPreferenceStorage,
            listViewModel, this
        )
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = libraryMessageListAdapter
        // The result arrives when the detail fragment sets it in its onDestroy and is delivered
        // once this fragment is at least started.
        setFragmentResultListener(
            "messageDetailListenerKey"
        ) { _, bundle ->
            showRead = bundle.getBoolean("isRead")
        }
        setFragmentResultListener("LIBRARY_MESSAGES_DETAIL") { _, _ -> }
        // The emitted value is not used; every change redraws all rows from the adapter's own
        // sources.
        listViewModel.unreadMessages.observe(viewLifecycleOwner) {
            libraryMessageListAdapter.notifyDataSetChanged()
        }
        listViewModel.readMessages.observe(viewLifecycleOwner) {}
        binding.libraryMessageToolbar.setNavigationOnClickListener {
            dismiss()
        }
        messages = sharedPreferenceStorage.getReadMessages() ?: emptyList()
        // The error state is set to EmptyState.INSTANCE before the view model is asked to set the
        // dismissed messages.
        listViewModel.errorState.value = EmptyState.INSTANCE
        listViewModel.setDismissedMessages()
    }

}
