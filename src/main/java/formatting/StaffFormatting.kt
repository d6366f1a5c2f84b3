package formatting

import com.selsanex.core.datamodels.StaffListData

/** The staff list's subtitle: the library's localized label for its list type; null without one. */
fun getStaffSubtitle(data: StaffListData, labels: Map<String, String>?): String? =
    data.listType?.let { labels?.get(it) }
