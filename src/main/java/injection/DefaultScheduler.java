/*
 * Holds the executor, clock, event store, uploader and scheduler it is given as public final
 * fields, plus one static logger shared by all instances; the class has no behaviour beyond
 * keeping these references together.
 */
package injection;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.DeactivatingState;
import scheduling.Scheduler;
import store.EventStore;
import timing.Clock;
import upload.EventUploader;

public final class DefaultScheduler implements InProgressState {
    public static final Logger logger = Logger.getLogger(DeactivatingState.class.getName());
    public final Executor executor;
    public final Clock clock;
    public final EventStore eventStore;
    public final EventUploader eventUploader;
    public final Scheduler scheduler;

    /**
     * Stores each argument exactly as passed, with no null checks.
     */
    public DefaultScheduler(Executor executor, Clock clock, EventStore eventStore, EventUploader eventUploader, Scheduler scheduler) {
        this.executor = executor;
        this.clock = clock;
        this.eventStore = eventStore;
        this.eventUploader = eventUploader;
        this.scheduler = scheduler;
    }
}
