/*
 * Stores scheduler workers by index in an AtomicReferenceArray held in a volatile field. Reads
 * past the end return null instead of throwing. A write past the end copies everything into a
 * larger array, stores the new element and then swaps the field to the new array.
 */
package app.concurrency;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

// Array of references that grows to at least double its length when written past its end.
public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int size) {
        array = new AtomicReferenceArray(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int i) {
        // Reading the field once into a local makes the bound check and the read use the same
        // array, even if set replaces the field meanwhile.
        AtomicReferenceArray atomicRefArray = array;
        return i < atomicRefArray.length() ? atomicRefArray.get(i) : null;
    }

    public final void set(int i, CoroutineScheduler.Worker obj) {
        AtomicReferenceArray<Object> atomicRefArray = array;
        int length = atomicRefArray.length();
        int newSize;
        if (i < length) {
            atomicRefArray.set(i, obj);
        } else {
            newSize = length * 2;
            // Example: length 4 and i 9 gives max(10, 8) = 10; length 4 and i 5 gives max(6, 8) =
            // 8. With length 0 the doubling gives 0, so i + 1 decides.
            int max = Math.max(i + 1, newSize);

            AtomicReferenceArray newAtomicRefArray = new AtomicReferenceArray(max);
            for (int j = 0; j < length; ++j) {

                newAtomicRefArray.set(j, atomicRefArray.get(j));
            }

            newAtomicRefArray.set(i, obj);
            // The new array is assigned only after the old slots and slot i are filled, so a
            // reader of the field sees either the old array or the filled new one.
            array = newAtomicRefArray;
        }
    }
}
