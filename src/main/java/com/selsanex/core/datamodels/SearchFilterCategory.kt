/*
 * Lists the filter categories, each with the key that is matched against field ids in the search
 * results.
 */
package com.selsanex.core.datamodels

enum class SearchFilterCategory(val key: String) {
    LOCATION_AVAILABILITY("STATUS"),
    FORMAT("FORMAT"),
    ACQUISITION_DATE("NEWLY_ACQUIRED"),
    CONTENT("FICTION_TYPE"),
    AUDIENCE("AUDIENCE"),
    GENRE("GENRE_HEADINGS"),
    TOPIC("TOPIC_HEADINGS"),
    ON_ORDER("ON_ORDER"),
    LANGUAGE("PRIMARY_LANGUAGE"),
    SORT_BY("sortBy");
}
