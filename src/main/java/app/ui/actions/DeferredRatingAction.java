/*
 * A Function0 that, each time it is invoked, recomputes a MediatorLiveData's value from two
 * LiveData sources through a combiner. The generic fields are cast at use: owner is the result,
 * model is the combiner, and fragment and item are the first and second sources. Every kind takes
 * the default branch.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merges two LiveData values into result (the view-model kind). The home section row's rating
 * kind is in app.ui.actions.screen.DeferredRatingAction.
 */
public final class DeferredRatingAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object model;
    public final Object fragment;
    public final Object item;

    public DeferredRatingAction(Object owner, Object model, Object fragment, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                androidx.lifecycle.MutableLiveData result = (androidx.lifecycle.MediatorLiveData) this.owner;
                Intrinsics.checkNotNullParameter(result, "$result");
                Function2 combiner = (Function2) this.model;
                Intrinsics.checkNotNullParameter(combiner, "$combiner");
                androidx.lifecycle.LiveData first = (androidx.lifecycle.LiveData) this.fragment;
                Intrinsics.checkNotNullParameter(first, "$first");
                androidx.lifecycle.LiveData second = (androidx.lifecycle.LiveData) this.item;
                Intrinsics.checkNotNullParameter(second, "$second");
                // The combiner gets the sources' current values, and either can be null if a
                // source has no value yet. setValue must run on the main thread.
                result.setValue(combiner.invoke(first.getValue(), second.getValue()));
                return Unit.INSTANCE;
        }
    }
}
