package threads;

import queue.RunnerTask;

import runnables.RunnableWrapper;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Queues submitted tasks and hands a single runner for them to the executor passed to the
 * constructor.
 */
public final class SerialExecutor implements Executor {

  // The executor on which this serial executor dispatches its work.
  public final Executor delegate;

  public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();

  // The runner's current state. Access must be guarded by 'tasks'.
  public ScanItemState state = ScanItemState.IDLE;

  // Guarded by 'tasks'. Compared before and after submitting the runner to tell whether the
  // runner has changed it in the meantime.
  public long sequence = 0;

  // Handed to the delegate by execute(Runnable).
  public final RunnerTask runner = new RunnerTask(26, this);

  /**
   * Creates a {@link SerialExecutor} that uses the passed executor for executing tasks.
   *
   * @param executor the backing {@link Executor} for this serial executor.
   */
  public SerialExecutor(Executor executor) {
    Objects.requireNonNull(executor);
    this.delegate = executor;
  }

  @Override
  public void execute(Runnable task) {
    Objects.requireNonNull(task);
    final Runnable submittedTask;
    final long oldSequence;
    synchronized (tasks) {
      // While the runner is queued or running, it takes tasks from the deque, so appending is
      // enough.
      if (state == ScanItemState.RUNNING || state == ScanItemState.QUEUED) {
        tasks.add(task);
        return;
      } else {
        oldSequence = sequence;

        // The task is wrapped so that exactly this entry can be taken out again if the delegate
        // rejects the runner.
        submittedTask = new RunnableWrapper(task, 2);
        tasks.add(submittedTask);
        state = ScanItemState.QUEUING;
      }
    }

    boolean removed;
    try {
      // Called outside the lock, so other submitters are not blocked while the delegate handles
      // the runner, which may run inline.
      delegate.execute(runner);
    } catch (RuntimeException | Error t) {
      synchronized (tasks) {
        // Take the wrapped task out again, unless the runner has already moved past QUEUING.
        removed =
            (state == ScanItemState.IDLE || state == ScanItemState.QUEUING)
                && tasks.removeLastOccurrence(submittedTask);

        // A rejection is swallowed only when the task could not be taken out again; anything
        // else is rethrown.
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      // The rejected task was not taken out, so it stays in the deque and the caller returns
      // normally.
      return;
    }

    // Skip locking once the runner has already left the QUEUING state.
    if (state != ScanItemState.QUEUING) {
      return;
    }
    synchronized (tasks) {
      // A changed sequence means the runner has already started in the meantime, so QUEUED must
      // not overwrite its state.
      if (sequence == oldSequence && (state == ScanItemState.QUEUING)) {
        state = ScanItemState.QUEUED;
      }
    }
  }

}
