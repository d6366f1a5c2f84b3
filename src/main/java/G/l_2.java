/*
 * A map from int keys to object values kept in two parallel arrays, z for keys in ascending order
 * and A for values, with B counting the used slots. Puts go through f, which finds the slot
 * through d_2.a and shifts the tail to make room, or through a, which appends when the key is
 * larger than the last key held. A value equal to the shared marker C counts as absent; while y is
 * set, c squeezes such entries out, and the index-based readers e, h and g run it first so
 * positions stay dense. Capacity grows in steps worked out the same way as the starting size.
 */
package G;

public final class l_2 implements Cloneable {
    /**
     * Marker value: a slot holding it reads as missing in d and is dropped by c.
     */
    public static final Object C = new Object();
    /**
     * Number of used slots at the front of z and A; slots past it are spare capacity.
     */
    public int B;
    /**
     * True when marker entries may be present, so c must run before any index-based read.
     */
    public boolean y = false;
    public int[] z;
    public Object[] A;

    public l_2() {
        // starting capacity: smallest (1 << n) - 12 bytes that holds 40 bytes, counted in int slots
        int byteSize = 40;
        for (int n = 4; n < 32; n++) {
            int ideal = (1 << n) - 12;
            if (byteSize <= ideal) {
                byteSize = ideal;
                break;
            }
        }
        // 40 bytes resolves at n = 6 to 64 - 12 = 52, so each array starts with 13 slots.
        int length = byteSize / 4;
        z = new int[length];
        A = new Object[length];
    }

    public final void a(int key, Object value) {
        final int count = B;
        // A key not above the current last key cannot go at the end without breaking the ascending
        // order, so it takes the sorted insert path.
        if (count != 0 && key <= z[count - 1]) {
            f(key, value);
            return;
        }
        // Compacting only when full, since dropping markers may free room and avoid growing.
        if (y) {
            if (count >= z.length) {
                c();
            }
        }

        int pos = B;
        if (pos >= z.length) {
            // Room for one more slot: with pos = 13, 56 bytes becomes 116 at n = 7, giving 29
            // slots, and the old entries are copied over whole.
            int byteSize = (pos + 1) * 4;
            for (int n = 4; n < 32; n++) {
                int ideal = (1 << n) - 12;
                if (byteSize <= ideal) {
                    byteSize = ideal;
                    break;
                }
            }
            int maxSize = byteSize / 4;

            int[] nkeys = new int[maxSize];
            Object[] nvalues = new Object[maxSize];
            System.arraycopy(z, 0, nkeys, 0, z.length);
            System.arraycopy(A, 0, nvalues, 0, A.length);
            z = nkeys;
            A = nvalues;
        }

        z[pos] = key;
        A[pos] = value;
        B = pos + 1;
    }

    @Override
    public final l_2 clone() {
        l_2 clone = null;
        try {
            clone = (l_2) super.clone();
            // The arrays are cloned so the copy can change apart from this map; the values in them
            // are shared.
            clone.z = z.clone();
            clone.A = A.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public final void c() {
        final int n = B;
        final int[] k = z;
        final Object[] v = A;

        int o = 0;
        for (int i = 0; i < n; i++) {
            Object value = v[i];

            // Live entries slide down to the write index o in their existing order, so keys stay
            // ascending, and each vacated slot is nulled.
            if (value != C) {
                if (i != o) {
                    k[o] = k[i];
                    v[o] = value;
                    v[i] = null;
                }

                o++;
            }
        }
        y = false;
        B = o;
    }

    public final Object d(int key, Integer valueIfKeyNotFound) {
        int index = d_2.a(B, key, z);
        // A negative result counts as a miss, as does a slot holding the marker.
        if (index < 0 || A[index] == C) {
            return valueIfKeyNotFound;
        } else {
            return A[index];
        }
    }

    public final int e(int index) {
        if (y) {
            c();
        }
        return z[index];
    }

    public final void f(int key, Object value) {
        int index = d_2.a(B, key, z);
        if (index >= 0) {
            A[index] = value;
            return;
        }

        // The complement of the negative result is the slot where the key belongs.
        int negativeIndex = ~index;
        if (negativeIndex < B) {
            // A marker sitting at exactly that slot is reused without shifting anything.
            if (A[negativeIndex] == C) {
                z[negativeIndex] = key;
                A[negativeIndex] = value;
                return;
            }
        }

        if (y) {
            if (B >= z.length) {
                c();
                // Compaction moves entries, so the insertion slot has to be found again.
                negativeIndex = ~d_2.a(B, key, z);
            }
        }

        int pos = B;
        if (pos >= z.length) {
            int byteSize = (pos + 1) * 4;
            for (int n = 4; n < 32; n++) {
                int ideal = (1 << n) - 12;
                if (byteSize <= ideal) {
                    byteSize = ideal;
                    break;
                }
            }
            int maxSize = byteSize / 4;

            int[] nkeys = new int[maxSize];
            Object[] nvalues = new Object[maxSize];
            System.arraycopy(z, 0, nkeys, 0, z.length);
            System.arraycopy(A, 0, nvalues, 0, A.length);
            z = nkeys;
            A = nvalues;
        }

        // Everything from the slot upward moves one place up; growing above left room for the
        // extra entry.
        if (B - negativeIndex != 0) {
            System.arraycopy(z, negativeIndex, z, negativeIndex + 1, B - negativeIndex);
            System.arraycopy(A, negativeIndex, A, negativeIndex + 1, B - negativeIndex);
        }

        z[negativeIndex] = key;
        A[negativeIndex] = value;
        B++;
    }


    public final int g() {
        if (y) {
            c();
        }

        return B;
    }

    public final Object h(int index) {
        if (y) {
            c();
        }

        return A[index];
    }

    @Override
    public final String toString() {
        // g compacts first, so B and the index reads below see only live entries.
        if (g() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(B * 28);
        buffer.append('{');
        for (int i = 0; i < B; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = e(i);
            buffer.append(key);
            buffer.append('=');
            Object value = h(i);
            // A map held as its own value is printed as a label instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
