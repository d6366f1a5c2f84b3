/*
 * Walks a LinkedEntryMap's nodes from head to tail, starting before the first node and adjusting
 * itself when told that a node was removed. It reads head only on the first next(), so entries
 * added before that call are still seen.
 */
package util.linkedmap;

import java.util.Iterator;

public final class ForwardIterator extends RemovalAwareIterator implements Iterator {
    public final LinkedEntryMap map;
    public Node current;
    public boolean atStart;

    public ForwardIterator(LinkedEntryMap map) {
        this.map = map;
        this.atStart = true;
    }

    @Override
    public final void onEntryRemoved(Node n) {
        if (n == this.current) {
            // Stepping back to the predecessor lets the next call resume at the removed node's
            // successor. With no predecessor, iteration restarts from head.
            this.current = this.current.before;
            this.atStart = this.current == null;
        }

    }

    @Override
    public final boolean hasNext() {
        return this.atStart ? this.map.head != null : this.current != null && this.current.after != null;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.map.head;
        } else {
            Node last = this.current;
            this.current = last != null ? last.after : null;
        }

        return this.current;
    }
}
