/*
 * Lists the dashboard section kinds, each carrying a string value.
 */
package com.selsanex.core.datamodels

enum class DashboardSectionType(val value: String) {
  RATING_SHELF("RATING_SHELF"),
  BIBS("BIBS"),
  ON_ORDER("ON_ORDER"),
  EVENTS("EVENTS"),
  FOR_LATER_SHELF("FOR_LATER_SHELF"),
  ONLINE_RESOURCES("ONLINE_RESOURCES"),
  /**
   * NEWS and BLOGS use lowercase values, unlike the other constants.
   */
  NEWS("news"),
  BLOGS("blogs"),
  STAFF_LIST("STAFF_LIST"),
  CUSTOM_LINKS("CUSTOM_LINKS")
}
