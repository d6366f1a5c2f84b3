/*
 * Reacts to a finished PendingTask by queueing a SharedTimeValidator or DispatchRunnable on the
 * executor, carrying this dispatcher and often the task. The constructor picks kind as a filter.
 * Kind 0 acts only on cancellation, kind 1 on any outcome, kind 2 only on failure, kind 3 only on
 * success, and kind 4 on any outcome. Kinds 0 to 3 first check under lock that delegate is still
 * non-null. onSuccess, onFailure and onCanceled cast delegate to PendingTask, so they fit only the
 * kind 4 constructor.
 */
package app.tasks;

import dispatch.SharedTimeValidator;

import runnables.DispatchRunnable;

import java.util.concurrent.Executor;

public final class ConditionalExecutorDispatcher implements TaskCompletionHandler, ScanFailedState, CheckingOutState, DeactivatingState {
    public final int kind;
    /**
     * This is a private monitor for kinds 0 to 3. For kind 4 it holds the CheckoutState, and it is
     * never synchronized on in that branch.
     */
    public final Object lock;
    public final Executor executor;

    public final Object delegate;

    public ConditionalExecutorDispatcher(Executor executor, DeactivatingState deactivatingState) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = deactivatingState;
    }

    public ConditionalExecutorDispatcher(Executor executor, CompletedState completedState) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = completedState;
    }

    public ConditionalExecutorDispatcher(Executor executor, CheckingOutState checkingOutState) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = checkingOutState;
    }

    public ConditionalExecutorDispatcher(Executor executor, ScanFailedState scanFailedState) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = scanFailedState;
    }

    public ConditionalExecutorDispatcher(Executor executor, CheckoutState checkoutState, PendingTask pendingTask) {
        this.kind = 4;
        this.executor = executor;
        this.lock = checkoutState;
        this.delegate = pendingTask;
    }

    @Override
    public void onCanceled() {
        PendingTask pendingTask = (PendingTask) this.delegate;
        pendingTask.setCanceled();
    }

    @Override
    public final void onTaskComplete(PendingTask task) {
        switch (this.kind) {
            case 0:
                if (task.canceled) {
                    // Only the null check runs under the lock. The runnable is queued after the
                    // lock is released.
                    synchronized (this.lock) {
                        if (this.delegate == null) {
                            return;
                        }
                    }
                    DispatchRunnable canceledRunnable = new DispatchRunnable(5, this);
                    this.executor.execute(canceledRunnable);
                }
                return;
            case 1:
                synchronized (this.lock) {
                    if (this.delegate == null) {
                        return;
                    }
                }
                SharedTimeValidator completeRunnable = new SharedTimeValidator(3, this, task, false);
                this.executor.execute(completeRunnable);
                return;
            case 2:
                // Example: a failed task is neither successful nor canceled, so it is dispatched.
                // A canceled task is skipped, even though it is not successful.
                if (!task.isSuccessful() && !task.canceled) {
                    synchronized (this.lock) {
                        if (this.delegate == null) {
                            return;
                        }
                    }
                    SharedTimeValidator failureRunnable = new SharedTimeValidator(4, this, task, false);
                    this.executor.execute(failureRunnable);
                }
                return;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.delegate == null) {
                            return;
                        }
                    }
                    SharedTimeValidator successRunnable = new SharedTimeValidator(5, this, task, false);
                    this.executor.execute(successRunnable);
                }
                return;
            default:
                // Kind 4 dispatches every outcome with no null check on delegate.
                SharedTimeValidator continuationRunnable = new SharedTimeValidator(6, this, task, false);
                this.executor.execute(continuationRunnable);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        PendingTask pendingTask = (PendingTask) this.delegate;
        pendingTask.setResult(obj);
    }

    @Override
    public void onFailure(Exception exc) {
        PendingTask pendingTask = (PendingTask) this.delegate;
        pendingTask.setException(exc);
    }
}
