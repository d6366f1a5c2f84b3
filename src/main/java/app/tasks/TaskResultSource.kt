package app.tasks

/** Sets the result of a Play services task (TaskCompletionSource). */
typealias TaskResultSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
