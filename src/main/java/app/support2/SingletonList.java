/*
 * Immutable one-element list that reads its element from a shared array at a given offset.
 */
package app.support2;

import app.barcode.internal.IndexChecks;

public final class SingletonList extends ImmutableListBase {
    public final transient Object[] element;
    public final transient int offset;
    public final transient int length;

    public SingletonList(int i, Object[] objArr) {
        this.element = objArr;
        this.offset = i;
        this.length = 1;
    }

    @Override
    public final Object get(int i) {
        // Only index 0 passes the check, and it reads element[offset]; a null element there throws
        // NullPointerException through getClass().
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.element[i + i + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
