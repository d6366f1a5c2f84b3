/*
 * Holds a staff list's display and ownership details; only the analytics accessibility label can
 * change after construction.
 */
package com.selsanex.core.datamodels

data class StaffListData(val id: Long?,
                         val imageUrl: String?,
                         val name: String?,
                         val owner: Owner?,
                         val listType: String?,
                         val visibility: String?,
                         var analyticsTitleAccessibilityLabel: String?)
