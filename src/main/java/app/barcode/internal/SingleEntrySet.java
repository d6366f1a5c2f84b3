/*
 * Answers set queries for a map with exactly one entry: size is always 1, membership is a non-null
 * keyMap lookup of the given object, and iteration and copying go to the supplied HomeScreenRoute
 * list.
 */
package app.barcode.internal;

import app.collect.CompactImmutableMap;

import java.util.Iterator;

/**
 * Key set of a map with exactly one entry.
 */
public final class SingleEntrySet extends ConfirmButtonBinding {

    public final transient CompactImmutableMap keyMap;

    public final transient ImmutableListBase entryList;

    @Override
    public final int size() {
        // keyMap is dereferenced only so that a null keyMap fails with a NullPointerException.
        keyMap.getClass();
        return 1;
    }

    @Override
    public final int copyInto(int offset, Object[] destination) {
        return entryList.copyInto(offset, destination);
    }

    @Override
    public final boolean contains(Object object) {
        return keyMap.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return entryList.listIterator(0);
    }

    public SingleEntrySet(CompactImmutableMap keyMap, HomeScreenRoute entryList) {
        this.keyMap = keyMap;
        this.entryList = entryList;
    }
}
