/*
 * Binding adapters that set view visibility from a HomeListItem state through
 * ViewUtilsKt.toVisibility. The RecyclerView is visible only for a SuccessState, and the other
 * view only for states that are neither EmptyState nor ErrorState. setItems, bindListState and
 * setSeparator forward unchanged.
 */
package app.support2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.EmptyState;
import app.core.ErrorState;
import app.core.HomeListItem;
import app.core.SuccessState;
import app.view.util.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListBindingAdapters {


    public static final void setRecyclerViewVisibility(@NonNull final RecyclerView recyclerView, @NonNull final HomeListItem homeListItem) {
        Intrinsics.checkNotNullParameter((Object) recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter((Object) homeListItem, "viewState");
        // An EmptyState, an ErrorState or any other non-success state passes false.
        recyclerView.setVisibility(ViewUtilsKt.toVisibility(homeListItem instanceof SuccessState));
    }

    public static final void setViewGroupVisibility(@NonNull final View view, @NonNull final HomeListItem homeListItem) {
        Intrinsics.checkNotNullParameter(view, "viewGroup");
        Intrinsics.checkNotNullParameter(homeListItem, "viewState");
        final boolean assignable = homeListItem instanceof EmptyState || homeListItem instanceof ErrorState;
        // A SuccessState gives true, as does a state of any other type; an EmptyState or
        // ErrorState gives false. So with a SuccessState both views show.
        boolean shouldShow = !assignable;
        view.setVisibility(ViewUtilsKt.toVisibility(shouldShow));
    }

    // The bindings call the two adapters above under these names too.

    public static final void setItems(@NonNull final RecyclerView recyclerView, @NonNull final HomeListItem homeListItem) {
        setRecyclerViewVisibility(recyclerView, homeListItem);
    }

    public static final void bindListState(@NonNull final RecyclerView recyclerView, @NonNull final HomeListItem homeListItem) {
        setRecyclerViewVisibility(recyclerView, homeListItem);
    }

    public static final void setSeparator(@NonNull final View view, @NonNull final HomeListItem homeListItem) {
        // A separator follows the content view's rule, not the list's rule.
        setViewGroupVisibility(view, homeListItem);
    }

}
