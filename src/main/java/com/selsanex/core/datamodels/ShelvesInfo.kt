/*
 * Builds the rating-shelf dashboard section for the current user, decides whether it should show,
 * and makes the model Parcelable. Both paths take the current user's shelf items, keep those added
 * within 30 days whose rating is still 0, and fall back to the row rated in this session when none
 * remain. createDashboardSection first joins each item with its bib, rating and comment by
 * metadataId.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.HomeStringKey
import app.storage.SharedPreferenceStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

data class ShelvesInfo(
    val summary: Summary,
    var entities: ShelfEntities?,
    var shelf: ShelfDataModelShelf?
    ): Parcelable {

    fun createDashboardSection(sharedPreferenceStorage: SharedPreferenceStorage, ratedItem: Pair<Long,Float>?): DashboardSection {

        // getValue throws NoSuchElementException when shelves has no key for the current user id;
        // a null entities or shelves only yields null.
        val shelfItems = entities?.shelves?.getValue(sharedPreferenceStorage.getCurrentUserId2().toString())?.values?.toList()
        val comments = entities?.ugc?.comments?.values
        val ratings = entities?.ugc?.ratings?.values
        val bibEntities = entities?.bibs?.values?.toList()
        val rows = mutableListOf<ShelfRowItem>()
        // Each join takes the first match by metadataId, so later duplicates are ignored and a
        // missing match leaves the field null.
        shelfItems?.forEach { shelf ->
            rows.add(
                ShelfRowItem(
                    id = shelf.id,
                    shelfItem = shelf,
                    bibData = bibEntities?.firstOrNull { it.briefInfo?.metadataId == shelf.metadataId },
                    rating = ratings?.firstOrNull { it.metadataId == shelf.metadataId },
                    comment = comments?.firstOrNull { it.metadataId == shelf.metadataId },
                    userRating = if(ratedItem != null && shelf.id == ratedItem.first)
                        ratedItem.second  else null
                )
            )
        }

        return DashboardSection(
            type = DashboardSectionType.RATING_SHELF,
            title = HomeStringKey.RATING_SHELF.key,
            list = createShelvesSubsection( rows.toList(), ratedItem = ratedItem) ,
            emptyStateData = EmptyStateData(
                    title = HomeStringKey.EMPTY_SHELVES_TITLE.key ,
                    subTitle = HomeStringKey.RATING_SHELF.key
                ),
            position = DashboardSectionType.RATING_SHELF.ordinal
        )
    }

    /**
     * Uses the same filter as createShelvesSubsection but without the five-row cap or the
     * rated-row move, so it only says whether that filtered list is non-empty.
     */
    fun validToDisplay(
        sharedPreferenceStorage: SharedPreferenceStorage,
        ratedItem: Pair<Long, Float>?
    ): Boolean {
        val shelfItems = entities?.shelves?.getValue(sharedPreferenceStorage.getCurrentUserId2().toString())?.values?.toList()

        val withoutRatings = shelfItems?.filter { item -> isWithin30DaysFrom(item.dateAdded) && item.rating == 0f }

        // Falls back to the item rated in this session when nothing recent is left unrated
        val displayItems = if (withoutRatings != null && withoutRatings.isEmpty() && ratedItem != null) {
            shelfItems?.filter { item -> isWithin30DaysFrom(item.dateAdded) && item.id == ratedItem.first }
        } else withoutRatings

        // A null entities or shelves gives false.
        return displayItems?.isNotEmpty() ?: false
    }
    private fun createShelvesSubsection(shelves: List<ShelfRowItem>,
                                        ratedItem: Pair<Long,Float>?): List<DashboardData> {
        if (shelves.isEmpty()) {
            return emptyList()
        }

        val filteredItemsWithoutRatings = shelves
            .filter { item ->
                isWithin30DaysFrom(item.shelfItem.dateAdded) && item.shelfItem.rating == 0f
            }

        // Keeps at most 5 rows; when nothing is recent and unrated, only the session-rated row can
        // remain, and only if it is also within 30 days.
        val mutableWithoutRatings = (if (filteredItemsWithoutRatings.isEmpty() && ratedItem != null) {
            shelves
                .filter { item ->
                    isWithin30DaysFrom(item.shelfItem.dateAdded) && item.id == ratedItem.first
                }
        } else filteredItemsWithoutRatings)
            .take(5)
            .toMutableList()


        // The rated row is found among all shelves, not just the filtered ones, then moved to the
        // front with its userRating set; e.g. 7 recent unrated rows with the rated one sixth give
        // 6 entries, rated first.
        if(ratedItem != null ){
            shelves.find { shelfItem -> shelfItem.id == ratedItem.first }?.apply {
                this.userRating = ratedItem.second
                // Removing it first avoids a duplicate when the rated row already made the first
                // five.
                val ratedItemIndex = mutableWithoutRatings.indexOf(this)
                if(ratedItemIndex >= 0)
                    mutableWithoutRatings.removeAt(ratedItemIndex)
                mutableWithoutRatings.add(0, this)
            }
        }

        return DashboardData(
            list = mutableWithoutRatings.toList()
        ).singletonList()

    }

    /**
     * startDate must be yyyy-MM-dd or parse throws ParseException; it parses as local midnight, so
     * an item added 29 days ago counts, while one added 30 or more days ago, or in the future,
     * does not.
     */
    private fun isWithin30DaysFrom(startDate: String): Boolean {
        val sd  : Date = SimpleDateFormat("yyyy-MM-dd").parse(startDate)
        val today = Date()
        val thirtyDaysForward = Date(sd.time + TimeUnit.DAYS.toMillis(30))
        return today.after(sd) && today.before(thirtyDaysForward)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes summary, then a presence flag and entities, then a flag and shelf; createFromParcel
     * must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        summary.writeToParcel(dest,flags)
        dest.writeInt(if(entities != null) 1 else 0)
        entities?.writeToParcel(dest,flags)
        dest.writeInt(if(shelf != null) 1 else 0)
        shelf?.writeToParcel(dest, flags)

    }

    class Creator: Parcelable.Creator<ShelvesInfo> {
        override fun createFromParcel(parcel: Parcel): ShelvesInfo {
            return ShelvesInfo(
                summary = Summary.CREATOR.createFromParcel(parcel),
                entities = if(parcel.readInt() == 0) null else  ShelfEntities.CREATOR.createFromParcel(parcel),
                shelf = if(parcel.readInt() != 0) ShelfDataModelShelf.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ShelvesInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShelvesInfo> = Creator()
    }
}
