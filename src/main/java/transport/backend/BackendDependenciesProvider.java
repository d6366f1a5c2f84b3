/*
 * Supplies either a BackendDependencies or a schema manager from three inner providers, selected
 * by switchId. The constructor wires the inner providers for the chosen id. get() pulls from all
 * three on every call and casts each result according to that same id, so one instance must be
 * built and read with one id.
 */
package transport.backend;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

public final class BackendDependenciesProvider implements Provider {
    public final int switchId;
    public final Provider contextProvider;
    public final Provider wallClockProvider;
    public final Provider monotonicClockProvider;

    /**
     * The same switchId must be used in the constructor and in get(). Here, 1 selects the
     * String/Integer sources. Every other id selects the two TimeModule clock sources, which only
     * case 0 of get() reads as clocks.
     */
    public BackendDependenciesProvider(InstanceFactory contextProvider, int switchId) {
        this.switchId = switchId;
        switch (switchId) {
            case 1: {
                // In this variant the second provider yields a String and the third an Integer.
                Factory stringSource = EventStoreModule_DbNameFactory.create();
                Factory intSource = EventStoreModule_SchemaVersionFactory.create();
                this.contextProvider = contextProvider;
                this.wallClockProvider = stringSource;
                this.monotonicClockProvider = intSource;
                break;
            }
            default: {
                Factory wallClockSource = TimeModule_EventClockFactory.create();
                Factory monotonicClockSource = TimeModule_UptimeClockFactory.create();
                this.contextProvider = contextProvider;
                this.wallClockProvider = wallClockSource;
                this.monotonicClockProvider = monotonicClockSource;
                break;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            // Id 0 gives the context plus the event and uptime clocks, in that order, as wallClock
            // and monotonicClock.
            case 0:
                return new BackendDependencies((Context) this.contextProvider.get(), (Clock) this.wallClockProvider.get(), (Clock) this.monotonicClockProvider.get());
            // Any id but 0 lands here and reads the second source as a String and the third as an
            // Integer, which matches only the sources the constructor wires for id 1.
            default:
                Context context = (Context) this.contextProvider.get();
                String name = (String) this.wallClockProvider.get();
                // intValue requires a non-null Integer from the schema-version source.
                return SchemaManager_Factory.newInstance(context, name, ((Integer) this.monotonicClockProvider.get()).intValue());
        }
    }
}
