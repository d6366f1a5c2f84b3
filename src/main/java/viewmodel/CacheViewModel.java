/*
 * View model that owns an l_2 store and empties it in onCleared; FACTORY builds it as
 * ViewModelFactory kind 0.
 */
package viewmodel;

import G.l_2;

import androidx.lifecycle.ViewModel;

import app.support.ValueUtils;

public final class CacheViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final l_2 store = new l_2();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        l_2 values = this.store;
        // A positive g() ends in a thrown exception after ValueUtils.checkValue; only otherwise
        // are the first B slots of A nulled and B and y reset.
        if (values.g() > 0) {
            ValueUtils.checkValue(values.h(0));
            throw null;
        }
        int size = values.B;
        Object[] array = values.A;
        for (int i = 0; i < size; i++) {
            array[i] = null;
        }
        values.B = 0;
        values.y = false;
    }
}
