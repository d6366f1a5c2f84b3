/*
 * A one-shot scheduled task: a Callable paired with an absolute trigger time and a
 * ResolvableFuture built through FutureFactory from this object, the handler and the callable.
 * cancel and isCancelled go to the future, and get and isDone to its delegate. run resolves the
 * future with the callable's result or exception, but only when a Completer is waiting in
 * pendingCallback.
 */
package threads;

import android.os.Handler;

import futures.Completer;
import futures.ResolvableFuture;

import layouts.IncludedLayouts;

import utils.FutureFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {
  public final Callable callable;
  public final ResolvableFuture future;
  /**
   * An absolute time in System.currentTimeMillis terms. getDelay subtracts the current time from
   * it, so the delay turns negative once that time has passed.
   */
  public final long triggerTimeMillis;
  /**
   * run empties this with getAndSet(null), so a second run, or a run before any Completer is
   * stored, finds null and calls nothing.
   */
  public final AtomicReference pendingCallback =
      new AtomicReference<>(null);

  public ScheduledCallableFuture(
      final Handler handler,
      final long triggerTimeMillis,
      final Callable callable) {
    this.triggerTimeMillis = triggerTimeMillis;
    this.callable = callable;
    future =
        FutureFactory.create(
            new IncludedLayouts(this, handler, callable));
  }

  @Override
  public boolean cancel(final boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  @Override
  public int compareTo(final Object other) {
    final Delayed otherDelayed = (Delayed) other;
    // Orders by remaining delay in milliseconds, so a task due in 500 ms sorts before one due in
    // 2000 ms. The other object may be any Delayed.
    return Long.compare(
        getDelay(TimeUnit.MILLISECONDS),
        otherDelayed.getDelay(TimeUnit.MILLISECONDS));
  }

  @Override
  public Object get() throws ExecutionException, InterruptedException {
    return future.delegate.get();
  }

  @Override
  public Object get(final long timeout, final TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return future.delegate.get(timeout, unit);
  }

  @Override
  public long getDelay(final TimeUnit unit) {
    return unit.convert(triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
  }

  @Override
  public boolean isCancelled() {
    return future.isCancelled();
  }

  @Override
  public boolean isDone() {
    return future.delegate.isDone();
  }

  @Override
  public boolean isPeriodic() {
    return false;
  }

  @Override
  public void run() {
    final Completer completer = (Completer) pendingCallback.getAndSet(null);
    if (completer != null) {
      try {
        // Both checked and unchecked exceptions from the callable go to setException, so they
        // settle the future instead of escaping run.
        completer.set(callable.call());
      } catch (final Exception ex) {
        completer.setException(ex);
      }
    }
  }
}
