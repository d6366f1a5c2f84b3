package app.home

/**
 * The analytics session that content events report their component id from (the session
 * number); null until a session number is known, which the callers report as "1".
 */
class AnalyticsSession {
    @JvmField
    var sessionNumber: Long? = null

    /** The same number, under the name the content cards read it by. */
    val visitId: Long?
        get() = sessionNumber
}
