/*
 * Creates threads whose setup depends on the kind fixed at construction. Kind 0 gives the runnable
 * as-is a maximum-priority thread with one fixed name. Any other kind wraps the runnable in a
 * RunnableWrapper and gives the thread a different fixed name at default priority.
 */
package threads;

import runnables.RunnableWrapper;

import java.util.concurrent.ThreadFactory;

/** A {@link ThreadFactory} for threads bearing their own names and optional priorities. */
public final class NamedThreadFactory implements ThreadFactory {
  public final int kind;

  public NamedThreadFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    switch (kind) {
      case 0: {
        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.setName("CameraX-camerax_high_priority");
        return thread;
      }
      default: {
        Thread thread =
            new Thread(new RunnableWrapper(runnable, 3), "glide-active-resources");
        return thread;
      }
    }
  }
}
