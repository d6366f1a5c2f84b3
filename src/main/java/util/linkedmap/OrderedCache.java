/*
 * Keeps the hash index in step with the list. put adds each new node to both. remove unlinks
 * through the parent class, whose lookup calls this class's findEntry.
 */
package util.linkedmap;

import java.util.HashMap;

// Keeps a hash index beside the linked entries so lookups don't walk the list.
public final class OrderedCache extends LinkedEntryMap {
    public final HashMap index = new HashMap();

    @Override
    public final Node findEntry(Object key) {
        return (Node) this.index.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        Node e = (Node) findEntry(key);
        if (e != null) {
            Object prev = e.value;
            return prev;
        }
        HashMap mapIndex = this.index;
        Node created = new Node(key, value);
        this.size++;
        Node tl = this.tail;
        if (tl == null) {
            this.head = created;
            this.tail = created;
        } else {
            tl.after = created;
            created.before = tl;
            this.tail = created;
        }

        // Only new keys are indexed; an existing key has already returned above, leaving the list
        // and index unchanged.
        mapIndex.put(key, created);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        // The index entry is dropped after the parent call, because the parent's lookup goes
        // through the index.
        this.index.remove(key);
        return removed;
    }
}
