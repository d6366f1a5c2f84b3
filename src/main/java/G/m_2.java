package G;

import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

// y selects the source: 0 = l_2 values, 1 = list, 2 = array, otherwise locales
public class m_2 implements Iterator, X7.a_2 {
    /**
     * Kind 3 starts z at -1 because next pre-increments before reading, so hasNext compares z + 1.
     */
    public final int y;
    public final Object A;
    public int z;

    public m_2(int kind, Object source) {
        this.y = kind;
        this.A = source;
    }

    public m_2(d0.e_2 source) {
        this.y = 3;
        this.A = source;
        this.z = -1;
    }

    public m_2(Object[] array) {
        this.y = 2;
        W7.j_2.f("array", array);
        this.A = array;
    }

    @Override
    public final boolean hasNext() {
        switch (this.y) {
            case 0:
                return this.z < ((l_2) this.A).g();
            case 1:
                return this.z < ((J7.c_2) this.A).j();
            case 2:
                return this.z < ((Object[]) this.A).length;
            default:
                return this.z + 1 < ((d0.e_2) this.A).c();
        }
    }

    @Override
    public final Object next() {
        switch (this.y) {
            case 0:
                // This kind does no bounds check of its own; an out-of-range index fails in the
                // map's array read.
                return ((l_2) this.A).h(this.z++);
            case 1:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((J7.c_2) this.A).get(this.z++);
            case 2:
                try {
                    return ((Object[]) this.A)[this.z++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The index is stepped back so a failed call leaves the position unchanged.
                    --this.z;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                Locale locale = ((d0.e_2) this.A).b(++this.z);
                // A null entry is replaced with the default locale, so next never returns null for
                // this kind.
                if (locale == null) {
                    locale = Locale.getDefault();
                    W7.j_2.e("getDefault(...)", locale);
                }
                return locale;
        }
    }

    /**
     * Every source kind is read-only, so removal always throws.
     */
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
