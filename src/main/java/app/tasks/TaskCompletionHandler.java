/*
 * Callback that receives a finished PendingTask so its implementers can act on the outcome.
 */
package app.tasks;

public interface TaskCompletionHandler {
    void onTaskComplete(PendingTask task);
}
