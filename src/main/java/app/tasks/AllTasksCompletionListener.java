/*
 * Counts the outcomes of a fixed number of tasks and settles one PendingTask once every outcome
 * has arrived. Each callback updates its counter while holding lock and then calls
 * checkCompletion. A failure outranks a cancellation, and a cancellation outranks success.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class AllTasksCompletionListener implements ScanFailedState, CheckingOutState, DeactivatingState {
    public final Object lock = new Object();
    public final int totalCount;
    public final PendingTask completionSource;
    public int successCount = 0;

    // Cancel计数器
    public int cancelCount = 0;
    public int failureCount = 0;
    /**
     * Only the most recent failure is kept. Earlier ones still count in failureCount.
     */
    public Exception lastException = null;
    public boolean cancelled = false;

    public AllTasksCompletionListener(int i, PendingTask pendingTask) {
        this.totalCount = i;
        this.completionSource = pendingTask;
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    public final void checkCompletion() {
        // Callers hold lock, because this method does not lock. Example: totalCount 3 with two
        // successes and one cancel gives 2+0+1 == 3, with no exception and cancelled true, so the
        // task is cancelled. A result with more or fewer outcomes does nothing.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.lastException != null) {
                this.completionSource.setException(new ExecutionException(this.failureCount + " out of " + this.totalCount + " underlying tasks failed", this.lastException));
            } else if (this.cancelled) {
                this.completionSource.setCanceled();
            } else {
                this.completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.lastException = exc;
            checkCompletion();
        }
    }
}
