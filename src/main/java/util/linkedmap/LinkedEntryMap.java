/*
 * Insertion-ordered map built as a doubly linked list of Node entries, with head, tail and a size
 * count. put appends new keys at the tail and leaves existing entries untouched. remove notifies
 * every registered iterator before unlinking a node, so iterators from iterator() keep walking
 * correctly while entries are removed. Lookups walk the list from head, and subclasses can replace
 * that lookup.
 */
package util.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {
    // live iterators, told about every removal so they can step past it
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public Node head;
    public Node tail;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LinkedEntryMap)) {
            return false;
        } else {
            LinkedEntryMap m = (LinkedEntryMap) o;
            if (this.size != m.size) {
                return false;
            } else {
                Iterator it1 = (Iterator) this.iterator();
                Iterator it2 = (Iterator) m.iterator();

                while (((NodeIterator) it1).hasNext() && ((NodeIterator) it2).hasNext()) {
                    Map.Entry e1 = (Map.Entry) ((NodeIterator) it1).next();
                    Object e2 = ((NodeIterator) it2).next();
                    // The comparison follows order, so the same entries inserted in a different
                    // order make the maps unequal.
                    if (e1 == null && e2 != null || e1 != null && !e1.equals(e2)) {
                        return false;
                    }
                }

                return ((NodeIterator) it1).hasNext() || ((NodeIterator) it2).hasNext() ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes ignores order, so maps that equals treats as different can still
        // share a hash.
        int h = 0;
        Iterator i = (Iterator) this.iterator();

        while(((NodeIterator) i).hasNext()) {
            h += ((Map.Entry) ((NodeIterator) i).next()).hashCode();
        }

        return h;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = (Iterator) (new NodeIterator(this.head, this.tail, 0));
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    public Node findEntry(Object key) {
        Node entry;
        // Linear scan with key.equals; a miss returns null. Every stored key must be non-null
        // because equals is called on it.
        for(entry = this.head; entry != null && !entry.key.equals(key); entry = entry.after) {
        }

        return entry;
    }

    public Object put(Object key, Object value) {
        Node e = (Node) this.findEntry(key);
        // An existing key keeps its old value: the new value is dropped and the old one is
        // returned, as putIfAbsent does.
        if (e != null) {
            Object prev = e.value;
            return prev;
        } else {
            e = new Node(key, value);
            ++this.size;
            Node tl = this.tail;
            // An empty list has a null tail, so the new node becomes both head and tail.
            if (tl == null) {
                this.head = e;
                this.tail = e;
            } else {
                tl.after = e;
                e.before = tl;
                this.tail = e;
            }

            return null;
        }
    }

    public Object remove(Object key) {
        Node candidate = (Node) this.findEntry(key);
        if (candidate == null) {
            return null;
        } else {
            --this.size;
            WeakHashMap iters = this.iterators;
            if (!iters.isEmpty()) {
                // Iterators are notified before unlinking, while candidate.before and after still
                // point to its neighbours, which iterators need to step past it.
                for (RemovalAwareIterator it : (Set<RemovalAwareIterator>) iters.keySet()) {
                    it.onEntryRemoved(candidate);
                }
            }

            Node prev = candidate.before;
            if (prev != null) {
                prev.after = candidate.after;
            } else {
                this.head = candidate.after;
            }

            Node following = candidate.after;
            if (following != null) {
                following.before = prev;
            } else {
                this.tail = prev;
            }

            // The detached node keeps no links into the list.
            candidate.after = null;
            candidate.before = null;
            return candidate.value;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator i = (Iterator) this.iterator();

        while(((NodeIterator) i).hasNext()) {
            Map.Entry entry = (Map.Entry) ((NodeIterator) i).next();
            sb.append(entry.toString());
            if (((NodeIterator) i).hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
