package app.borrowing

import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import items.SavedSearchesListRowItem

/** BorrowingSectionsLoader's names for the section spacing types. */
typealias NextSectionSafetyFromTop = MarginSize
typealias CardDimensionsStyle = PaddingSize

/** A section card's spacing, as [SizeAttributes]. */
fun TopSectionCardModel(margin: MarginSize, padding: PaddingSize): SizeAttributes = SizeAttributes(margin, padding)

fun SizeAttributes.copy(margin: MarginSize = this.margin, padding: PaddingSize = this.padding): SizeAttributes =
  SizeAttributes(margin, padding)

/** The built sections, as the list model the borrowing list shows. */
fun BorrowingSections(items: List<Any>): BorrowingListDataModel = BorrowingListDataModel(ArrayList(items))

/** The web flow a row opens (ToWebFragmentArgs: values, flow, title key). */
data class BorrowingLink(val url: Arguments?, val flow: NavigationFlow, val titleKey: String)

data class NavigationTarget(val link: BorrowingLink)

/** A section header card (SizedLabelBinding/TwoTextBinding): title, optional value, spacing. */
data class LabelData(
  @JvmField val id: String,
  @JvmField val title: String,
  @JvmField val subtitle: String?,
  val model: SizeAttributes,
  override val navigationTarget: NavigationTarget?,
) : SavedSearchesListRowItem {
  @JvmField val sizeAttributes: SizeAttributes = model
}

/** A status row (StatusBannerBinding): icon, label, count and an optional title line. */
data class LabelTextData(
  @JvmField val id: String,
  @JvmField val title: String?,
  @JvmField val label: String,
  @JvmField val count: String,
  @JvmField val iconRes: Int,
  override val navigationTarget: NavigationTarget?,
) : SavedSearchesListRowItem

/** The sections joined in order into one list of rows. */
fun <T> Array<out List<T>>.flatten(): List<T> = flatMap { it }
