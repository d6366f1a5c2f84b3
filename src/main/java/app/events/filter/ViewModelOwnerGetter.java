package app.events.filter;

import extras.NoValue;
import app.function.ResultSupplier;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.j_2;

/**
 * Supplies store or factory values taken from a lazily resolved owner, and kind picks which one.
 */
public final class ViewModelOwnerGetter extends W7.l_2 implements ResultSupplier {
    public final int kind;
    public final I7.e_2 owner;

    public ViewModelOwnerGetter(I7.e_2 lazyOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = lazyOwner;
    }

    @Override
    public final Object get() {
        // Even kinds, 0 to 28, return the owner's i() result; odd kinds and the default return the
        // factory from h(). The pattern is the same for every pair, so adding a kind means keeping
        // the same parity.
        switch (this.kind) {
            case 0:
                return ((e0_2) this.owner.getValue()).i();
            case 1: {
                // owner.getValue() resolves the lazy owner on first use, so it must be ready by
                // the time get runs.
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                // Only owners that also implement j_2 supply a factory through h().
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                // An owner without a factory returns the NoValue.VALUE sentinel rather than null,
                // and callers must check for it.
                return NoValue.VALUE;
            }
            case 2:
                return ((e0_2) this.owner.getValue()).i();
            case 3: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 4:
                return ((e0_2) this.owner.getValue()).i();
            case 5: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 6:
                return ((e0_2) this.owner.getValue()).i();
            case 7: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 8:
                return ((e0_2) this.owner.getValue()).i();
            case 9: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 10:
                return ((e0_2) this.owner.getValue()).i();
            case 11: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 12:
                return ((e0_2) this.owner.getValue()).i();
            case 13: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 14:
                return ((e0_2) this.owner.getValue()).i();
            case 15: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 16:
                return ((e0_2) this.owner.getValue()).i();
            case 17: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 18:
                return ((e0_2) this.owner.getValue()).i();
            case 19: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 20:
                return ((e0_2) this.owner.getValue()).i();
            case 21: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 22:
                return ((e0_2) this.owner.getValue()).i();
            case 23: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 24:
                return ((e0_2) this.owner.getValue()).i();
            case 25: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 26:
                return ((e0_2) this.owner.getValue()).i();
            case 27: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
            case 28:
                return ((e0_2) this.owner.getValue()).i();
            // All kinds from 29 upward, and all negative kinds, fall here and take the factory
            // path.
            default: {
                e0_2 value = (e0_2) this.owner.getValue();
                j_2 factoryOwner = null;
                if (value instanceof j_2) {
                    factoryOwner = (j_2) value;
                }
                if (factoryOwner != null) {
                    return factoryOwner.h();
                }
                return NoValue.VALUE;
            }
        }
    }
}
