package executors;

import java.util.concurrent.Executor;

/**
 * An Executor that runs tasks on the same thread on which they are submitted.
 */
public final class DirectExecutor implements Executor {
  /**
   * Stateless, so this one shared instance serves every caller; a task's exceptions reach the
   * caller of execute.
   */
  public static final DirectExecutor instance = new DirectExecutor();

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
