package feedback2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body that runs the task's work on the background dispatcher.
fun backgroundWork(task: BackgroundTask): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        // The task runs on the IO dispatcher, and the caller resumes on its own context once it
        // finishes.
        task.execute()
    }
}
