/*
 * Read-only entry set over a ReadOnlyMap: membership asks the map for the entry's key, while
 * iteration and array copying share one EntryListView of this set, built on first use and cached
 * in cachedList.
 */
package app.support2;

import collect.ReadOnlyMap;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetImpl extends ImmutableSetBase {
    public final transient ReadOnlyMap map;
    public final transient Object[] entryKeys;
    public final transient int size;

    /**
     * The key array is kept by reference and size is set to 1.
     */
    public MapEntrySetImpl(ReadOnlyMap map, Object[] objArr) {
        this.map = map;
        this.entryKeys = objArr;
        this.size = 1;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Only a Map.Entry whose value is non-null and equal to the map's value for its key
        // counts, so entries with null values are never contained.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final Iterator iterator() {
        // The list view is created lazily and cached.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Shares the cached view with iterator(), so whichever of the two runs first creates it.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final int size() {
        return this.size;
    }

}
