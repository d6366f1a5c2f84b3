/*
 * Presents an ImmutableEntrySet's flat values array as a read-only list of key-value entries,
 * reading the size and the storage from the set on each call instead of copying them.
 */
package app.barcode.internal;

import java.util.AbstractMap;

/**
 * List of entries in an {@link ImmutableEntrySet}.
 */
public final class ImmutableEntryList extends ImmutableListBase {

    public final ImmutableEntrySet source;

    public ImmutableEntryList(ImmutableEntrySet immutableEntrySet) {
        super();
        this.source = immutableEntrySet;
    }

    @Override
    public final int size() {
        return this.source.count;
    }

    @Override
    public final Object get(int index) {
        ImmutableEntrySet entrySet = this.source;
        IndexChecks.checkElementIndex(index, entrySet.count);
        // Keys sit at even slots and each value sits in the next odd slot, so index 1 reads
        // values[2] and values[3].
        int offset = index+index;
        Object[] values = entrySet.values;
        Object keyObj = values[offset];
        // getClass() throws a NullPointerException when the stored key is null, and the next such
        // call does the same for the value.
        keyObj.getClass();
        Object value = values[offset+1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(keyObj, value);
    }

}
