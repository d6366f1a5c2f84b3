/*
 * Iterates nodes from a start node to an end node inclusive, forward when direction is 0 and
 * backward otherwise. It repairs its bounds when it is told a node was removed.
 */
package util.linkedmap;

import java.util.Iterator;

public final class NodeIterator extends RemovalAwareIterator implements Iterator {
    // 0 walks from head to tail, any other value walks backwards
    public final int direction;
    public Node end;
    public Node next;

    public NodeIterator(Node start, Node finish, int dir) {
        this.direction = dir;
        this.end = finish;
        this.next = start;
    }

    @Override
    public final void onEntryRemoved(Node n) {
        Node theshold = null;
        if (this.end == n && n == this.next) {
            this.next = null;
            this.end = null;
        }

        // If the end node is removed, the last node to return becomes the one before it in walk
        // order.
        if (this.end == n) {
            this.end = this.prevNode(this.end);
        }

        // Example: walking forward over A, B, C with next at B, removing B moves next to C. If B
        // was also the end, iteration stops.
        if (this.next == n) {
            this.next = this.next == this.end || this.end == null ? theshold : this.nextNode(this.next);
        }

    }

    public final Node prevNode(Node node) {
        switch(this.direction) {
            case 0:
                return node.before;
            default:
                return node.after;
        }
    }

    public final Node nextNode(Node node) {
        switch(this.direction) {
            case 0:
                return node.after;
            default:
                return node.before;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        Node e = this.next;
        // Returning the end node leaves next null, so hasNext turns false after it.
        this.next = this.next == this.end || this.end == null ? null : this.nextNode(this.next);
        return e;
    }
}
