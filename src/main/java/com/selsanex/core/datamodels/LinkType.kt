package com.selsanex.core.datamodels

/**
 * The type of a link target
 */
enum class LinkType {
    /**
     * Targets differ only by what opens them: a web page, a phone number, an email address or a
     * map.
     */
    WEB,

    PHONE,

    EMAIL,

    MAP,
}
