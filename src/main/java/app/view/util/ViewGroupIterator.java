/*
 * Iterator over a ViewGroup's children by index, reading the group live on each call rather than
 * from a snapshot.
 */
package app.view.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ViewGroupIterator implements Iterator, KMappedMarker {
    public final int type;
    public final ViewGroup group;
    /**
     * Position of the next child to return. Type 0 starts at childCount - 1; type 1 starts at 0.
     */
    public int index;

    // Type 0 walks the children backwards and is read-only; other types walk forwards.
    public ViewGroupIterator(ViewGroup viewGroup, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.group = viewGroup;
                return;
            default:
                this.group = viewGroup;
                this.index = viewGroup.getChildCount() - 1;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.index >= 0;
            default:
                // The forward bound rereads getChildCount, so each removal made through remove
                // shrinks it at once.
                return this.index < this.group.getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                ViewGroup viewGroup = this.group;
                int i = this.index;
                this.index = i - 1;
                View childAt = viewGroup.getChildAt(i);
                // getChildAt returns null outside the range, and this is turned into
                // IndexOutOfBoundsException; the index has already moved by then.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
            default:
                ViewGroup viewGroup2 = this.group;
                int i2 = this.index;
                this.index = i2 + 1;
                View childAt2 = viewGroup2.getChildAt(i2);
                if (childAt2 == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt2;
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = this.group;
                // Needs a prior next. It steps back to the child last returned and removes it, so
                // the next call yields the child that slid into that slot. With A, B, C: after
                // next returns A the index is 1, remove deletes slot 0 and resets the index to 0,
                // and next returns B.
                int i = this.index - 1;
                this.index = i;
                viewGroup.removeViewAt(i);
                return;
        }
    }
}
