package account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What StartupViewModel.navigateNext launches with the navigation: the loading indicator of the
 * member switch stays on for a second, then goes (hideAfterDelayCoroutine).
 */
class StartupLaunchBlock(
    private val viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = hideAfterDelayCoroutine(viewModel)
}

/** What StartupViewModel.clearMessage launches after a logout: clearMessageCoroutine. */
class ClearMessageBlock(private val viewModel: StartupViewModel) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = clearMessageCoroutine(viewModel)
}

/** What a member click launches (the member list's click handler): loadLibraryCardCoroutine. */
class LoadLibraryCardCoroutine(
    private val viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = loadLibraryCardCoroutine(viewModel)
}
