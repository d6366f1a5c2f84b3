/*
 * Declares six fixed section kinds as enum constants, NAME through FEATURES.
 */
package com.selsanex.core.datamodels

enum class SectionType {
    NAME,
    CONTACT,
    HOURS,
    CLOSURES,
    FACILITIES,
    FEATURES
}
