/*
 * A dialog that shows checkout help: it inflates a toolbar layout bound to a CheckoutViewModel and
 * closes when the toolbar's navigation button is tapped. It reports the screen to analytics once
 * at view creation and again as a page view on every resume. On each pause it posts a "RFID_HELP"
 * fragment result so the screen that opened it can react.
 */
package com.selsanex.ui.fragments.checkout.solvonia.help

import app.barcode.internal.AnalyticsTracker

import app.base2.AnalyticsViewModel

import checkout.CheckoutViewModel

import app.ui.binding2.ConstraintToolbarBinding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.selsanex.core.datamodels.AnalyticsScreenName

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutHelpFragment : DialogFragment() {

    private val helpViewModel: CheckoutViewModel by viewModels()
    private lateinit var binding: ConstraintToolbarBinding2
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = ConstraintToolbarBinding2.inflate(layoutInflater, viewGroup, false).apply {
            // Binding to the view lifecycle stops LiveData-driven bindings from updating a
            // destroyed view after the dialog's view is torn down.
            lifecycleOwner = viewLifecycleOwner
            viewModel = helpViewModel
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
        AnalyticsTracker.trackScreen(this)
        return binding.root
    }

    // Style resource used for the dialog
    override fun getTheme(): Int = 2132017166

    override fun onPause() {
        // Lets the caller know the help screen has been dismissed
        setFragmentResult("RFID_HELP", bundleOf("isDismissed" to true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Unlike the trackScreen call in onCreateView, this repeats each time the dialog returns
        // to the foreground.
        analyticsViewModel.trackPageView(AnalyticsScreenName.RFID_HELP)
    }
}
