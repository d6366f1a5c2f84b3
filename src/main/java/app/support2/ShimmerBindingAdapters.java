package app.support2;

import app.core.SuccessState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.HomeListItem;
import app.core.LoadingState;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding adapters for the loading placeholders: the placeholder shows, and shimmers, only while
 * its list is loading. A null state counts as not loading.
 */
public abstract class ShimmerBindingAdapters {
    /**
     * A shimmer placeholder shows, and shimmers, only while loading; any other view given the
     * same state (the search results' container, the locations toolbar) is the content it stands
     * in for, hidden only while loading.
     */
    public static final void bindShimmer(@NonNull final View view, @Nullable final HomeListItem state) {
        Intrinsics.checkNotNullParameter(view, "view");
        final boolean loading = state instanceof LoadingState;
        if (!(view instanceof ShimmerFrameLayout)) {
            view.setVisibility(loading ? View.GONE : View.VISIBLE);
            return;
        }
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (view instanceof ShimmerFrameLayout) {
            final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
            if (loading) {
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.stopShimmer();
            }
        }
    }

    public static final void setShimmer(@NonNull final View view, @Nullable final HomeListItem state) {
        bindShimmer(view, state);
    }

    public static final void bindState(@NonNull final View view, @Nullable final HomeListItem state) {
        bindShimmer(view, state);
    }

    public static final void bindLoadState(@NonNull final View view, @Nullable final HomeListItem state) {
        bindShimmer(view, state);
    }

    /** The content a placeholder stands in for (the locations pager): shown once its list has loaded. */
    public static final void bindItem(@NonNull final View view, @Nullable final HomeListItem state) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(state instanceof SuccessState ? View.VISIBLE : View.GONE);
    }
}
