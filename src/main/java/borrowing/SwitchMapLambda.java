package borrowing;

import app.search.filter.LoadingState;
import app.search.filter.SearchFilterState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the search filter screen's state to whether it is loading (the one kind, 1, its view model
 * builds).
 */
public final class SwitchMapLambda implements Function1 {
    public final int kind;

    public SwitchMapLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchFilterState state = (SearchFilterState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return Boolean.valueOf(state instanceof LoadingState);
    }
}
