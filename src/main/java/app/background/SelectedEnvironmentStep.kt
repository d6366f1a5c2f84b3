package app.background

/**
 * Runs the callback once with the view model's preference storage: the step of
 * SelectedEnvironmentCoroutine, under the name the environment update tasks call inside their
 * Dispatchers.IO block.
 */
internal fun AppSwitcherViewModel.selectedEnvironmentCoroutine(callback: Function1<*, *>) {
    SelectedEnvironmentCoroutine(callback, this, null).invokeSuspend(Unit)
}
