package app.events.filter;

import androidx.fragment.app.A_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.e0_2;

/**
 * Supplies a value on demand for one of many call sites; caseIndex only picks a switch branch, and
 * every branch, including default, runs the same lookup, so any index gives the same result.
 */
public final class ViewModelStoreLambda extends W7.l_2 implements V7.a_2 {
    /**
     * Any int is accepted: values outside 0 to 28 fall through to the default branch, which
     * behaves like the numbered ones.
     */
    public final int caseIndex;
    /**
     * Used only as the fallback source when the lazily resolved object gives no value.
     */
    public final A_2 owner;
    /**
     * Resolved on each call to a(); whatever getValue does on first access happens at the first
     * call, not at construction.
     */
    public final I7.e_2 viewModelLazy;

    /**
     * The owner and the lazy value are stored as passed; nothing here checks them for null, so a
     * null owner fails only when the fallback is reached.
     */
    public ViewModelStoreLambda(A_2 a_2, I7.e_2 lazy, int i) {
        // The zero passed to the superclass is kept as is; this class takes no arguments when
        // invoked.
        super(0);
        this.caseIndex = i;
        this.owner = a_2;
        this.viewModelLazy = lazy;
    }

    // Every case prefers the lazily created owner's value and falls back to the fragment's own.
    @Override
    public final Object a() {
        switch(this.caseIndex) {
            case 0: {
                // The cast throws ClassCastException if the lazy value is not an e0_2, before any
                // fallback can be tried.
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                // Only an owner that is also a j_2 can supply its own value; any other e0_2 goes
                // straight to the fragment's.
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                // Two conditions lead to the fallback: the owner is not a j_2, or its g() returns
                // null. Only a non-null result from the lazy owner is returned as is.
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                // Runs only when the lazy owner gave nothing; the fragment's g() result is
                // returned unchecked and may itself be null.
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 1: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 2: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 3: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 4: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 5: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 6: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 7: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 8: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 9: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 10: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 11: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 12: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 13: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 14: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 15: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 16: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 17: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 18: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 19: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 20: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 21: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 22: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 23: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 24: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 25: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 26: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 27: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            case 28: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
            // Catches every index not listed above, including negative ones, with the same lookup
            // as the numbered cases.
            default: {
                e0_2 lazyOwner = (e0_2)this.viewModelLazy.getValue();
                androidx.lifecycle.j_2 provider;
                if (lazyOwner instanceof androidx.lifecycle.j_2) {
                    provider = (androidx.lifecycle.j_2)lazyOwner;
                } else {
                    provider = null;
                }
                a0_2 result;
                if (provider != null && (result = provider.g()) != null) {
                    return result;
                }
                a0_2 fallback = this.owner.g();
                return fallback;
            }
        }
    }
}
