package app.gms

/** A call made on a connected Play services client; the result goes to the task source. */
fun interface ServiceCall {
    fun writeTelemetry(proxyService: Any, publisher: Any)
}
