/*
 * Keeps delayed tasks in an array-backed binary min-heap. add appends at the end and sifts up.
 * removeAt moves the last node into the emptied slot and restores order upward or downward. swap
 * is where slot contents change after insertion, and it also updates the nodes' stored indexes.
 * Each node also records its queue, which is set on add and cleared on removal.
 */
package app.concurrency;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.EventLoopImplBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Min-heap ordered by compareTo, with the children of index i at 2i+1 and 2i+2. Each node's index
 * always equals its array index, and is -1 after removal.
 */
public class TaskHeap {
    /**
     * Every read and write of the size in this class goes through this updater.
     */
    public static final AtomicIntegerFieldUpdater _sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskHeap.class, "_size");
    private volatile int _size = 0;
    /**
     * Null until the first add; slots from the current size onward hold null.
     */
    public EventLoopImplBase.DelayedTask[] heap;

    public final void add(EventLoopImplBase.DelayedTask node) {
        // The cast means add only works when this object is an EventLoopImplBase.DelayedTaskQueue;
        // otherwise it throws ClassCastException before anything changes.
        node.setHeap((EventLoopImplBase.DelayedTaskQueue) this);

        EventLoopImplBase.DelayedTask[] heap = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = _sizeUpdater;
        // The first add allocates four slots; later the array doubles once the size reaches its
        // length, so a fifth add grows 4 slots to 8.
        if (heap == null) {
            heap = new EventLoopImplBase.DelayedTask[4];
            this.heap = heap;
        } else if (sizeUpdater.get(this) >= heap.length) {
            Object[] grown = Arrays.copyOf(heap, sizeUpdater.get(this) * 2);
            heap = (EventLoopImplBase.DelayedTask[]) grown;
            this.heap = heap;
        }
        // The new node takes the first free slot, at the old size; with three nodes it goes to
        // index 3 and the size becomes 4.
        int index = sizeUpdater.get(this);
        sizeUpdater.set(this, index + 1);
        heap[index] = node;
        // The index is set before siftUp, because swap keeps it in step from then on.
        node.setIndex(index);
        this.siftUp(index);
    }

    public final EventLoopImplBase.DelayedTask removeAt(int i) {
        EventLoopImplBase.DelayedTask[] heap = this.heap;
        Intrinsics.checkNotNull(heap);
        AtomicIntegerFieldUpdater sizeUpdater = _sizeUpdater;
        // The size drops first, so from here on it is also the index of the last node, the one
        // that will fill slot i.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        reorder: {
            // If i was the last slot, nothing moves. Otherwise the last node is swapped into i and
            // then moved up or down.
            if (i < sizeUpdater.get(this)) {
                this.swap(i, sizeUpdater.get(this));
                // Example: i 5 has parent (5 - 1) / 2 = 2. For i 0 the value is unused because the
                // check below skips the root.
                int parent = (i - 1) / 2;
                if (i > 0) {
                    EventLoopImplBase.DelayedTask node = heap[i];
                    Intrinsics.checkNotNull(node);
                    EventLoopImplBase.DelayedTask parentNode = heap[parent];
                    Intrinsics.checkNotNull(parentNode);
                    // A moved node smaller than its parent can only belong higher, so it sifts up
                    // and the downward pass is skipped.
                    if (node.compareTo(parentNode) < 0) {
                        this.swap(i, parent);
                        this.siftUp(parent);
                        break reorder;
                    }
                }
                while (true) {
                    // child starts at 2i; left is 2i + 1, and after the + 2 below child is the
                    // right index 2i + 2. For i 1 that gives 3 and 4.
                    int child = i * 2;
                    int left = child + 1;
                    // If there is no left child inside the live region, i is a leaf and the node
                    // is already in place.
                    if (left >= sizeUpdater.get(this)) {
                        break;
                    }

                    EventLoopImplBase.DelayedTask[] current = this.heap;
                    Intrinsics.checkNotNull(current);
                    child += 2;
                    if (child < sizeUpdater.get(this)) {
                        EventLoopImplBase.DelayedTask rightNode = current[child];
                        Intrinsics.checkNotNull(rightNode);
                        EventLoopImplBase.DelayedTask leftNode = current[left];
                        Intrinsics.checkNotNull(leftNode);
                        // Ties go to the left child; the right child is chosen only when it is
                        // strictly smaller.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }

                    EventLoopImplBase.DelayedTask node = current[i];
                    Intrinsics.checkNotNull(node);
                    EventLoopImplBase.DelayedTask childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    // The node stops as soon as it is no larger than its smaller child, so equal
                    // keys do not move.
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }

                    this.swap(i, child);
                    i = child;
                }
            }
        }

        // After the swaps, the removed node sits at the old last slot, whose index now equals the
        // size.
        EventLoopImplBase.DelayedTask removed = heap[sizeUpdater.get(this)];
        Intrinsics.checkNotNull(removed);
        // The slot past the live region is nulled, and index -1 marks the node as out of the heap.
        removed.setHeap(null);
        removed.setIndex(-1);
        heap[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        int parent;
        // Walks up from i while the node is strictly smaller than its parent; a tie or reaching
        // index 0 ends the walk.
        for (; i > 0; i = parent) {
            EventLoopImplBase.DelayedTask[] heap = this.heap;
            Intrinsics.checkNotNull(heap);
            parent = (i - 1) / 2;
            Comparable parentNode = heap[parent];
            Intrinsics.checkNotNull(parentNode);
            EventLoopImplBase.DelayedTask node = heap[i];
            Intrinsics.checkNotNull(node);
            if (parentNode.compareTo(node) <= 0) {
                return;
            }

            this.swap(i, parent);
        }
    }

    /**
     * Both slots must hold nodes, so i and j have to lie inside the live region of a non-null
     * array.
     */
    public final void swap(int i, int j) {
        EventLoopImplBase.DelayedTask[] heap = this.heap;
        Intrinsics.checkNotNull(heap);
        EventLoopImplBase.DelayedTask second = heap[j];
        Intrinsics.checkNotNull(second);
        EventLoopImplBase.DelayedTask first = heap[i];
        Intrinsics.checkNotNull(first);
        heap[i] = second;
        heap[j] = first;
        // Keeps each node's index equal to its new slot.
        second.setIndex(i);
        first.setIndex(j);
    }
}
