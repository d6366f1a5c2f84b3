/*
 * Thread with two behaviours chosen by its constructor. The thread-group constructor builds a
 * parked low-priority thread, and the name-only constructor builds a loop that runs timeout
 * callbacks taken from TimeoutWatchdog.
 */
package app.dynamite;

import app.support2.TimeoutWatchdog;

import timeout.CompletedState;

public final class QueueWorkerThread extends Thread {
    /**
     * 0 for the parked thread and 1 for the timeout loop; run switches on this value.
     */
    public final int mode;

    public QueueWorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 0;
    }

    public QueueWorkerThread(String name) {
        super(name);
        this.mode = 1;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // 19 is the lowest Android thread priority.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // Loops around wait so any wakeup goes back to waiting; only an interrupt
                        // ends the thread.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            }
            default: {
                object:
                while (true) {
                    try {
                        // Lets the catch below compile when awaitTimeout() does not declare InterruptedException
                        if (false) {
                            throw new InterruptedException();
                        }
                        while (true) {
                            CompletedState task;
                            synchronized (CompletedState.class) {
                                CompletedState completedState = CompletedState.head;
                                task = TimeoutWatchdog.awaitTimeout();
                                // Getting the current head back means no work is left, so the head
                                // is cleared and the thread exits.
                                if (task == CompletedState.head) {
                                    CompletedState.head = null;
                                    break object;
                                }
                            }
                            // onTimeout runs after the CompletedState lock is released, so
                            // callbacks don't hold it.
                            if (task != null) task.onTimeout();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

    }
}
