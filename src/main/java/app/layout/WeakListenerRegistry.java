package app.layout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps listeners per integer variable id, each held weakly so registration alone does not keep a
 * listener alive.
 */
public final class WeakListenerRegistry {
    public HashMap listeners;

    public final void register(final int variableId, final Listener listener) {
        // Get or create the set of listeners for this key.
        HashMap listeners = this.listeners;
        // The map must already be set; a null map fails here, since this class never creates it.
        HashSet listenerSet = (HashSet) listeners.get(variableId);
        if (listenerSet == null) {
            listenerSet = new HashSet<WeakReference<Listener>>();
            listeners.put(variableId, listenerSet);
        }
        // Listeners are held through weak references.
        listenerSet.add(new WeakReference<>(listener));
    }
}
