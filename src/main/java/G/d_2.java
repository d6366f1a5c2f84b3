package G;

/**
 * Search helper for the sorted key arrays of l_2.
 */
public final class d_2 {
    /**
     * Binary search over the first size entries of the ascending keys: the index of key when
     * present, else the bitwise complement of the index where it would be inserted.
     */
    public static int a(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
