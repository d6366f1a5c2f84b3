package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import q.p_2;

/**
 * Holds G.a keys in the input set's iteration order, so equality depends on that order.
 */
public final class UseCaseKeyList {
    public final ArrayList keys = new ArrayList();

    public UseCaseKeyList(LinkedHashSet linkedHashSet) {
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // Each element must be a p_2, or the cast throws.
            this.keys.add(((p_2) it.next()).G.a);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UseCaseKeyList) {
            return this.keys.equals(((UseCaseKeyList) obj).keys);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so this matches equals.
        return this.keys.hashCode() * 53;
    }
}
