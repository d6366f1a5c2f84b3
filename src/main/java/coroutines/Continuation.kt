/*
 * Receives a suspended computation's result along with its coroutine context.
 */
package coroutines

interface Continuation<in T> {

    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
