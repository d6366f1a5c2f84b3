package transport.backend;

import Y3.o_2;

import android.content.Context;

import f4.l_2;

public final class BackendDependenciesProvider implements H7.a_2 {
    public final int switchId;
    public final H7.a_2 contextProvider;
    public final H7.a_2 wallClockProvider;
    public final H7.a_2 monotonicClockProvider;

    /**
     * The same switchId must be used in the constructor and in get(). Here, 1 selects the
     * String/Integer sources. Every other id selects the two h4.a_2 sources, which only case 0 of
     * get() reads as clocks.
     */
    public BackendDependenciesProvider(d4.c_2 contextProvider, int switchId) {
        this.switchId = switchId;
        switch (switchId) {
            case 1: {
                // In this variant the second provider yields a String and the third an Integer.
                o_2 stringSource = f4.e_2.a;
                o_2 intSource = f4.e_2.b;
                this.contextProvider = contextProvider;
                this.wallClockProvider = stringSource;
                this.monotonicClockProvider = intSource;
                break;
            }
            default: {
                o_2 wallClockSource = h4.a_2.a;
                o_2 monotonicClockSource = h4.a_2.b;
                this.contextProvider = contextProvider;
                this.wallClockProvider = wallClockSource;
                this.monotonicClockProvider = monotonicClockSource;
                break;
            }
        }
    }

    /**
     * Builds a new object on every call. Nothing here caches it.
     */
    @Override
    public Object get() {
        switch (this.switchId) {
            case 0:
                return new BackendDependencies((Context) this.contextProvider.get(), (h4.b_2) this.wallClockProvider.get(), (h4.b_2) this.monotonicClockProvider.get());
            // Casts the wall-clock and monotonic slots to String and Integer, so this branch
            // relies on the sources chosen for switchId 1.
            default:
                Context context = (Context) this.contextProvider.get();
                String name = (String) this.wallClockProvider.get();
                return new l_2(((Integer) this.monotonicClockProvider.get()).intValue(), context, name);
        }
    }
}
