/*
 * Turns an event provider and waitlist flag into a registration type string.
 */
package com.selsanex.core.datamodels

enum class LibEventRegistrationType {
    ONLINE_WAITLIST,
    ONLINE,
    OFFLINE;

    /**
     * getType returns these strings, not the constant names.
     */
    override fun toString(): String {
        return when(this)
        {
            ONLINE_WAITLIST -> "online-with-waitlist"
            ONLINE -> "online"
            OFFLINE -> "offline"
        }
    }



    companion object {
        fun getType(provider: String?, waitlistEnabled: Boolean): String?
        {
            // For example, BIBLIO_EVENTS with waitlistEnabled true gives online-with-waitlist; any
            // other provider except EXTERNAL, including null, gives null.
            val type = when {
                (provider == "EXTERNAL") -> OFFLINE
                (provider == "BIBLIO_EVENTS" && !waitlistEnabled)  -> ONLINE
                (provider == "BIBLIO_EVENTS" && waitlistEnabled) -> ONLINE_WAITLIST
                else -> null
            }

            return type?.toString()
        }
    }
}
