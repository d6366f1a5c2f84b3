package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selsanex.R

/** The location detail screen's navigation actions. */
object LocationDetailFragmentDirections {
    /** To the visit detail screen of the location in view (handed on through the shared view model). */
    fun actionLocationDetailListToVisitDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationDetailList_to_visitDetail)
}
