/*
 * Extension helpers that turn a filter category into the names, localization keys and subgroup
 * lists the filter models use. getCategoryName feeds both the per-filter keys in SearchFilter and
 * the group key built here. FORMAT is the only category with subgroups and a subgroup key prefix,
 * and ON_ORDER is the only hidden one.
 */
@file:JvmName("SearchFilterDataModelKt")

package com.selsanex.core.datamodels

internal fun SearchFilterCategory.getAvailableSubgroups(): List<String> {
    return when (this) {
        SearchFilterCategory.FORMAT -> listOf(
            "BOOKS",
            "AUDIOBOOKS_SPOKEN_WORD",
            "MOVIES_TV_VIDEO",
            "MUSIC_SOUND",
            "GAMES_INTERACTIVE_MEDIA",
            "JOURNALS_MAGAZINES",
            "ACCESSIBLE_FORMATS",
            "OTHER"
        )

        else -> emptyList()
    }
}

internal fun SearchFilterCategory.getCategoryName(): String {
    return when (this) {
        SearchFilterCategory.LANGUAGE -> this.name
        else -> this.key
    }
}

/**
 * Example: FORMAT gives "FORMAT.field", while LANGUAGE gives "LANGUAGE.field" because it uses its
 * enum name.
 */
internal fun SearchFilterCategory.getGroupLocalizationKey(): String {
    return listOf(getCategoryName(), "field").joinToString(".")
}

internal val SearchFilterCategory.hasSubgroups: Boolean get() {
    return getAvailableSubgroups().isNotEmpty()
}

internal fun SearchFilterCategory.getSubgroupLocalizationKeyPrefix(): String? {
    return when (this) {
        SearchFilterCategory.FORMAT -> "SUPERFORMAT"
        else -> null
    }
}

internal fun SearchFilterCategory.isHidden(): Boolean {
    return this == SearchFilterCategory.ON_ORDER
}
