/*
 * Enumerates permissions, of which one, UGC_FREE_TEXT, is declared.
 */
package com.selsanex.core.datamodels

enum class Permission {
    UGC_FREE_TEXT,
}
