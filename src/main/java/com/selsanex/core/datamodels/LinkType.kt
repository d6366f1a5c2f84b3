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

    /** A street address, opened like [MAP]. */
    ADDRESS;

    companion object {
        /** [PHONE] under the name the branch screen's contacts use (a tel: link). */
        val TEL: LinkType
            get() = PHONE
    }
}
