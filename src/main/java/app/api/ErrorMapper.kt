package app.api

/**
 * Turns an [ApiFailure] into the error value that a caller's Outcome carries.
 */
fun interface ErrorMapper<out E : Any> {
    fun mapError(failure: ApiFailure): E
}
