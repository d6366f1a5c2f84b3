package threads;

import handlers.ExecutorHandler;

import runnables.RunnableWrapper;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An {@link Executor} that hands tasks to an executor service, to a handler or to a wrapping
 * executor, depending on its kind.
 */
public final class DispatchingExecutor implements Executor {

  public static volatile DispatchingExecutor defaultInstance;

  public final Object delegate;

  public final int kind;

  // Kind 1: posts to a handler on the given looper.
  public DispatchingExecutor(Looper looper) {
    this.kind = 1;
    this.delegate =
        new ExecutorHandler(looper, 1);
  }

  // Kind 3: wraps each task before passing it to the given executor service.
  public DispatchingExecutor(ExecutorService execute) {
    this.kind = 3;
    this.delegate = execute;
  }

  // Kind 2 posts to the main thread; any other kind uses a single high-priority thread.
  public DispatchingExecutor(int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        {
          ExecutorHandler mainThreadHandler = new ExecutorHandler(Looper.getMainLooper());
          Looper.getMainLooper();
          this.delegate =
              mainThreadHandler;
          return;
        }
      default:
        // Reached for kind 0 and for any kind other than 2. Kind 0's execute then calls the
        // service directly.
        this.delegate = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        return;
    }
  }

  @Override
  public void execute(Runnable runnable) {
    // The case must match the delegate type the constructor stored, because each case casts
    // delegate.
    switch (kind) {
      case 0:
        {
          ((ExecutorService) delegate).execute(runnable);
          return;
        }
      case 1:
        {
          ((ExecutorHandler) delegate).post(runnable);
          return;
        }
      case 2:
        {
          ((ExecutorHandler) delegate).post(runnable);
          return;
        }
      // Kind 3 and any other kind: the delegate must be an Executor, and each task is wrapped
      // before being handed over.
      default:
        {
          ((Executor) delegate)
              .execute(
                  new RunnableWrapper(runnable, 1));
          return;
        }
    }
  }
}
