/*
 * Gives every RecyclerView item the same fixed insets on all four sides, whatever its position or
 * the list state.
 */
package app.download;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int left;
    public final int right;
    public final int bottom;

    /**
     * Arguments come in the order top, left, right, bottom, unlike Rect's left, top, right,
     * bottom.
     */
    public SpacingItemDecoration(int i, int i2, int i3, int i4) {
        this.top = i;
        this.left = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Values are used as given, in pixels. Because each item gets its own insets, the gaps
        // between neighbours add up: bottom 8 plus top 8 leaves 16 px between two rows.
        outRect.bottom = this.bottom;
        outRect.top = this.top;
        outRect.right = this.right;
        outRect.left = this.left;
    }
}
