package com.selsanex.core.datamodels.webcontent

import app.analytics2.HomeStringKey
import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType

/**
 * Wraps optional entities and turns their cards into a dashboard section for one post type.
 */
data class WebContentModel(val entities: WebContentEntities?) : Parcelable {
    /**
     * A leading 0 means the entities are null; otherwise 1 is followed by the entities' own
     * layout.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            WebContentEntities.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (entities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entities.writeToParcel(dest, flags)
        }
    }
    override fun describeContents() = 0

    /**
     * Labels every card in the list with the analytics title, including cards beyond the first
     * ten, then puts at most ten of them into a single DashboardData. Example: fifteen cards all
     * get the label, but only the first ten are placed in the result. An empty list returns an
     * empty list and labels nothing.
     */
    private fun List<Card>.createWebCardSubsection(analyticsTitle: String): List<DashboardData> {
        if (isEmpty())
            return emptyList()
        // This changes the Card objects themselves, so the cards held in the entities map carry
        // the label afterwards.
        forEach { it.analyticsTitleAccessibilityLabel = analyticsTitle }
        return listOf(DashboardData(null, take(10), false, null, null, null))
    }

    fun createDashboardSection(postType: WebContentPostType): DashboardSection {
        // Section type, analytics title and the section type's ordinal as priority
        val (dashboardSectionType, analyticsTitle, priority) = when (postType) {
            WebContentPostType.ONLINE_RESOURCES -> Triple(
                DashboardSectionType.ONLINE_RESOURCES,
                HomeStringKey.ONLINE_RESOURCES.key,
                DashboardSectionType.ONLINE_RESOURCES.ordinal
            )
            WebContentPostType.NEWS -> Triple(
                DashboardSectionType.NEWS,
                HomeStringKey.NEWS.key,
                DashboardSectionType.NEWS.ordinal
            )
            WebContentPostType.BLOGS -> Triple(
                DashboardSectionType.BLOGS,
                HomeStringKey.BLOG_POSTS.key,
                DashboardSectionType.BLOGS.ordinal
            )
        }
        // Each post type takes every card value in map order. If the entities or the card map are
        // null, cards is null and orEmpty below turns it into an empty list.
        val cards = when (postType) {
            WebContentPostType.ONLINE_RESOURCES -> entities?.cards?.values?.toList()
            WebContentPostType.BLOGS,
            WebContentPostType.NEWS -> entities?.cards?.values?.toList()
        }
        // The fourth argument is true only when at least one card exists. The position is the
        // ordinal of the section type, so reordering DashboardSectionType changes where the
        // section is placed.
        return DashboardSection(
            dashboardSectionType,
            analyticsTitle,
            cards.orEmpty().createWebCardSubsection(analyticsTitle),
            cards.orEmpty().size > 0,
            position = priority
        )
    }

    companion object CREATOR : Parcelable.Creator<WebContentModel> {
        override fun createFromParcel(parcel: Parcel): WebContentModel {
            return WebContentModel(parcel)
        }

        override fun newArray(size: Int): Array<WebContentModel?> {
            return arrayOfNulls(size)
        }
    }

}
