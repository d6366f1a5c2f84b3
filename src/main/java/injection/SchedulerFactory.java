/*
 * Provides either an event store or an event worker, chosen by the kind fixed in the constructor;
 * each get call pulls fresh values from the stored providers and builds a new object from them.
 */
package injection;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

import runtime.TimeProvider;
import scheduling.Scheduler;
import store.EventStore;
import store.EventWorker;
import store.StoreConfig;
import time.TimeModule;
import upload.EventUploader;

public final class SchedulerFactory implements Provider {
    public final Provider clockProvider;
    public final Provider contextProvider;
    public final int kind;
    public final Provider storeProvider;
    public final Provider executorProvider;

    /**
     * Sets kind 1; get reads the four arguments by position as Executor, EventUploader, EventStore
     * and Scheduler, so the third can be a kind-0 factory that supplies the store.
     */
    public SchedulerFactory(Provider executor, Provider store, SchedulerFactory eventStore, Provider clock) {
        this.kind = 1;
        this.contextProvider = executor;
        this.executorProvider = store;
        this.storeProvider = eventStore;
        this.clockProvider = clock;
    }

    /**
     * Sets kind 0; the three arguments supply the Context, EventUploader and StoreConfig in that
     * order, and the clock provider is taken from TimeModule.
     */
    public SchedulerFactory(InstanceFactory config, Provider context, InstanceFactory executor) {
        this.kind = 0;
        TimeProvider defaultClock = TimeModule.clockProvider;
        this.contextProvider = config;
        this.executorProvider = context;
        this.storeProvider = executor;
        this.clockProvider = defaultClock;
    }

    // Kind 0 builds the event store, any other kind builds the worker.
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) contextProvider.get();
                EventUploader uploader = (EventUploader) executorProvider.get();
                StoreConfig config = (StoreConfig) storeProvider.get();
                clockProvider.get();
                return new EventStore(context, uploader, config);
            default:
                // Providers are queried on every call, and one that yields an object of the wrong
                // type fails at its cast with a ClassCastException.
                return new EventWorker((Executor) contextProvider.get(), (EventUploader) executorProvider.get(), (EventStore) storeProvider.get(), (Scheduler) clockProvider.get());
        }
    }
}
