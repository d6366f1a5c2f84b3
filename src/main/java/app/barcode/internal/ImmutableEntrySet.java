/*
 * Exposes a map's entries as a set backed by a flat array of alternating keys and values.
 * Membership is answered through keyMap lookups, while iteration and copying are delegated to an
 * ImmutableEntryList that is built on first use and cached in cachedList. The constructor fixes
 * count at 1, so the set reports a single entry, read from values[0] and values[1].
 */
package app.barcode.internal;

import app.collect.CompactImmutableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set of a map whose keys and values are stored alternately in {@link #values}.
 */
public final class ImmutableEntrySet extends ConfirmButtonBinding {

    public final transient CompactImmutableMap keyMap;

    public final transient Object[] values;

    public final transient int count;

    @Override
    public final int size() {

        return this.count;
    }

    @Override
    public final boolean contains(Object object) {

        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object keyObj = entry.getKey();
            Object valueObj = entry.getValue();
            // A match needs a non-null entry value equal to what keyMap returns for the key, so
            // non-entry objects and entries with null values always answer false.
            if (valueObj != null && valueObj.equals(this.keyMap.get(keyObj))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(int offset, Object[] destination) {
        ImmutableListBase list = this.cachedList;
        // The first call to copyInto or iterator builds the list, and later calls reuse it.
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.cachedList = list;
        }
        return list.copyInto(offset, destination);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public ImmutableEntrySet(CompactImmutableMap keyMap, Object[] values) {
        this.keyMap = keyMap;
        this.values = values;
        this.count = 1;
    }

}
