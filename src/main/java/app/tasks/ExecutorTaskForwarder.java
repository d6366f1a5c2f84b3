/*
 * Bridges a finished PendingTask to an executor. onTaskComplete queues a SharedTimeValidator
 * carrying this forwarder and the task, and kind selects which variant is used. onSuccess,
 * onFailure and onCanceled then copy the result, the exception or the cancellation into
 * completionSource.
 */
package app.tasks;

import dispatch.SharedTimeValidator;

import java.util.concurrent.Executor;

public final class ExecutorTaskForwarder implements TaskCompletionHandler, ScanFailedState, CheckingOutState, DeactivatingState {
    public final int kind;

    public final Executor executor;
    public final HashCombiner listener;
    public final PendingTask completionSource;

    public ExecutorTaskForwarder(Executor executor, HashCombiner hashCombiner, PendingTask pendingTask, int i) {
        this.kind = i;
        this.executor = executor;
        this.listener = hashCombiner;
        this.completionSource = pendingTask;
    }

    @Override
    public void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void onTaskComplete(PendingTask task) {
        // Only kind 0 uses variant 1. Every other kind value falls to variant 2.
        switch (this.kind) {
            case 0:
                SharedTimeValidator runnable = new SharedTimeValidator(1, this, task, false);
                this.executor.execute(runnable);
                break;
            default:
                SharedTimeValidator taskRunnable = new SharedTimeValidator(2, this, task, false);
                this.executor.execute(taskRunnable);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        this.completionSource.setResult(obj);
    }

    @Override
    public void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }
}
