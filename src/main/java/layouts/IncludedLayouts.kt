package layouts

import app.analytics2.BorrowingHeader
import app.analytics2.StoredLocaleProvider
import app.borrowing.BorrowingLink
import app.borrowing.LabelData
import app.borrowing.LabelTextData
import app.borrowing.NavigationTarget
import app.borrowing.CardDimensionsStyle
import app.borrowing.NextSectionSafetyFromTop
import app.borrowing.SizeAttributes
import app.localization.FeatureFlag
import app.localization.FeatureFlagProvider
import app.localization.LocalizedStrings
import com.selsanex.core.datamodels.MaterialType
import com.selsanex.core.datamodels.totalCount
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Builds the borrowing screen's rows (BorrowingSectionsLoader runs inside it): section headers and
 * status summaries, with localized labels, each leading to its web flow.
 */
class IncludedLayouts(
  val featuresSetting: FeatureFlagProvider,
  val localeProvider: StoredLocaleProvider,
  val strings: LocalizedStrings,
) {

  fun FeatureFlagProvider.hasAccessTo(feature: FeatureFlag): Boolean = isEnabled(feature)

  /** A status row for [message]'s count; none when the status is absent. */
  fun toSummary(message: MaterialType?, iconRes: Int, label: BorrowingHeader, flow: NavigationFlow, subLabel: String?): LabelTextData? =
    message?.let {
      LabelTextData(label.key, subLabel, strings.getStringOrDebugKey(label.key), it.totalCount().toString(), iconRes, target(flow, label))
    }

  /** A section header that shows [value] (e.g. a total) and opens [flow]. */
  fun interactiveSectionHeader(label: BorrowingHeader, model: SizeAttributes, flow: NavigationFlow, value: String): LabelData =
    LabelData(label.key, strings.getStringOrDebugKey(label.key), value, model, target(flow, label))

  /** An account card header, with [value] when there is one. */
  fun optionalMessageTopSectionHeader(label: BorrowingHeader, flow: NavigationFlow, value: String? = null): LabelData =
    LabelData(
      label.key,
      strings.getStringOrDebugKey(label.key),
      value,
      SizeAttributes(NextSectionSafetyFromTop.NONE, CardDimensionsStyle.REGULAR),
      target(flow, label),
    )

  private fun target(flow: NavigationFlow, label: BorrowingHeader) = NavigationTarget(BorrowingLink(null, flow, label.key))
}
