/*
 * An iterator that walks one of four sources by the kind fixed at construction, keeping its
 * position in z. For a list, an array and a locale list it throws NoSuchElementException past the
 * end, and the locale kind substitutes the default locale for a missing entry. remove is refused
 * for every kind.
 */
package G;

import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractList;
import androidx.core.os.LocaleListCompat;

// y selects the source: 0 = l_2 values, 1 = list, 2 = array, otherwise locales
public class m_2 implements Iterator, KMappedMarker {
    public final int y;
    public final Object A;
    /**
     * Cursor: index of the next item for kinds 0 to 2, but index of the last returned locale for
     * kind 3, which starts at -1.
     */
    public int z;

    public m_2(int kind, Object source) {
        this.y = kind;
        this.A = source;
    }

    /**
     * The cursor starts at -1 because next increments before reading.
     */
    public m_2(LocaleListCompat source) {
        this.y = 3;
        this.A = source;
        this.z = -1;
    }

    public m_2(Object[] array) {
        this.y = 2;
        Intrinsics.checkNotNullParameter(array, "array");
        this.A = array;
    }

    @Override
    public final boolean hasNext() {
        switch (this.y) {
            case 0:
                return this.z < ((l_2) this.A).g();
            case 1:
                return this.z < ((AbstractList) this.A).size();
            case 2:
                return this.z < ((Object[]) this.A).length;
            default:
                // z + 1 because the cursor points at the locale already returned.
                return this.z + 1 < ((LocaleListCompat) this.A).size();
        }
    }

    @Override
    public final Object next() {
        switch (this.y) {
            case 0:
                // No end check here; the read goes straight to h, which compacts the map first.
                return ((l_2) this.A).h(this.z++);
            case 1:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((AbstractList) this.A).get(this.z++);
            case 2:
                try {
                    return ((Object[]) this.A)[this.z++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undo the increment so the cursor stays at the array length after a failed
                    // call.
                    --this.z;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                Locale locale = ((LocaleListCompat) this.A).get(++this.z);
                if (locale == null) {
                    locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                }
                return locale;
        }
    }

    @Override
    public final void remove() {
        switch (this.y) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
