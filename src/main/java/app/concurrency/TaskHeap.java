package app.concurrency;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import o9.J_2;
import o9.K_2;

/**
 * Min-heap ordered by compareTo, with the children of index i at 2i+1 and 2i+2. Each node's z
 * always equals its array index, and is -1 after removal.
 */
public class TaskHeap {
    public static final AtomicIntegerFieldUpdater _sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskHeap.class, "_size");
    private volatile int _size = 0;
    public J_2[] heap;

    public final void add(J_2 node) {
        // removeAt later passes null to the same method.
        node.d((K_2) this);

        J_2[] heap = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = _sizeUpdater;
        if (heap == null) {
            // Capacity starts at 4 and doubles when full: 4, 8, 16.
            heap = new J_2[4];
            this.heap = heap;
        } else if (sizeUpdater.get(this) >= heap.length) {
            Object[] grown = Arrays.copyOf(heap, sizeUpdater.get(this) * 2);
            heap = (J_2[]) grown;
            this.heap = heap;
        }
        int index = sizeUpdater.get(this);
        sizeUpdater.set(this, index + 1);
        heap[index] = node;
        // z is set before siftUp, because swap keeps z in step from then on.
        node.z = index;
        this.siftUp(index);
    }

    public final J_2 removeAt(int i) {
        J_2[] heap = this.heap;
        W7.j_2.c(heap);
        AtomicIntegerFieldUpdater sizeUpdater = _sizeUpdater;
        // Size drops first, so the value at size then indexes the last element. That element is
        // swapped into slot i, and the removed node ends at slot size.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        reorder: {
            if (i < sizeUpdater.get(this)) {
                this.swap(i, sizeUpdater.get(this));
                int parent = (i - 1) / 2;
                // The moved node can be smaller than its parent or larger than a child, never
                // both. Sifting up skips the downward pass.
                if (i > 0) {
                    J_2 node = heap[i];
                    W7.j_2.c(node);
                    J_2 parentNode = heap[parent];
                    W7.j_2.c(parentNode);
                    if (node.compareTo(parentNode) < 0) {
                        this.swap(i, parent);
                        this.siftUp(parent);
                        break reorder;
                    }
                }
                while (true) {
                    int child = i * 2;
                    int left = child + 1;
                    if (left >= sizeUpdater.get(this)) {
                        break;
                    }

                    J_2[] current = this.heap;
                    W7.j_2.c(current);
                    // child now holds the right index 2i+2 and left holds 2i+1. For example, i = 1
                    // gives 3 and 4.
                    child += 2;
                    if (child < sizeUpdater.get(this)) {
                        J_2 rightNode = current[child];
                        W7.j_2.c(rightNode);
                        J_2 leftNode = current[left];
                        W7.j_2.c(leftNode);
                        // Picks the smaller child. On a tie, the left child wins.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }

                    J_2 node = current[i];
                    W7.j_2.c(node);
                    J_2 childNode = current[child];
                    W7.j_2.c(childNode);
                    // Stops once the node is no greater than its smaller child.
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }

                    this.swap(i, child);
                    i = child;
                }
            }
        }

        J_2 removed = heap[sizeUpdater.get(this)];
        W7.j_2.c(removed);
        // The slot past the live region is nulled, and z = -1 marks the node as out of the heap.
        removed.d(null);
        removed.z = -1;
        heap[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        int parent;
        for (; i > 0; i = parent) {
            J_2[] heap = this.heap;
            W7.j_2.c(heap);
            parent = (i - 1) / 2;
            Comparable parentNode = heap[parent];
            W7.j_2.c(parentNode);
            J_2 node = heap[i];
            W7.j_2.c(node);
            // Equal keys are not swapped, so sifting stops at the first parent that is not
            // greater.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }

            this.swap(i, parent);
        }
    }

    public final void swap(int i, int j) {
        J_2[] heap = this.heap;
        W7.j_2.c(heap);
        J_2 second = heap[j];
        W7.j_2.c(second);
        J_2 first = heap[i];
        W7.j_2.c(first);
        heap[i] = second;
        heap[j] = first;
        // Keeps each node's z equal to its new index.
        second.z = i;
        first.z = j;
    }
}
