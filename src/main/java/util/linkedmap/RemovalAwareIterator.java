package util.linkedmap;

/**
 * An iterator over a LinkedEntryMap that the map tells about each node it removes, before the node
 * is unlinked, so that the iterator can step past it.
 */
public abstract class RemovalAwareIterator {
    public abstract void onEntryRemoved(Node n);
}
