/*
 * Entry set backed by a ReadOnlyMap and a SingletonList: iteration and array copying delegate to
 * the list, contains asks the map, and size is fixed at one.
 */
package app.support2;

import collect.ReadOnlyMap;

import java.util.Iterator;

public final class SingletonEntrySet extends ImmutableSetBase {
    public final transient ReadOnlyMap map;
    public final transient ImmutableListBase list;

    public SingletonEntrySet(ReadOnlyMap map, SingletonList singletonList) {
        this.map = map;
        this.list = singletonList;
    }

    @Override
    public final boolean contains(Object obj) {
        // The argument itself is looked up as a key, so any object the map maps to a non-null
        // value counts as contained.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final int size() {
        // getClass() makes a null map throw NullPointerException before 1 is returned.
        this.map.getClass();
        return 1;
    }
}
