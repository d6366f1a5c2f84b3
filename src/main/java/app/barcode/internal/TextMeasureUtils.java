/*
 * Estimates pixel heights for text blocks from their view settings rather than from laid-out
 * content, and reads a count-prefixed list of ints from a stream. measureTotalHeight sums
 * measureTextBlockHeight over three TextViews and adds a spacing dimension. readIntArray wraps the
 * ints it reads in a BuiltInsBinaryVersion.
 */
package app.barcode.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;

/**
 * Provides {@link TextView} measuring utils.
 */
public abstract class TextMeasureUtils {

    public static final float measureTextBlockHeight(TextView textBlockView) {
        // The block height is taken as text size times maxLines. Top and bottom margins are added
        // only when the layout params are MarginLayoutParams and count as 0 otherwise, so 14 px
        // text, 3 lines and margins of 4 and 6 give 52.
        float contentHeight = textBlockView.getTextSize() * (float) textBlockView.getMaxLines();
        ViewGroup.LayoutParams layoutParams = textBlockView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int topMargin = marginParams != null ? marginParams.topMargin : 0;

        // Add top margin
        contentHeight += topMargin;
        layoutParams = textBlockView.getLayoutParams();
        marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int bottomMargin = marginParams != null ? marginParams.bottomMargin : 0;

        // Add bottom margin
        contentHeight += bottomMargin;

        return contentHeight;
    }

    public static final int measureTotalHeight(Context context, TextView nameView, TextView addressView, TextView detailsView) {

        double shadowHeight = 0.0;
        TextView[] views = new TextView[]{ nameView, addressView, detailsView };
        for (TextView view : (List<TextView>) CollectionsKt.listOf(views)) {
            shadowHeight += measureTextBlockHeight(view);
        }

        // The spacing dimension is counted twice on large screens and once otherwise, and the sum
        // is truncated, not rounded, to an int.
        shadowHeight += (DisplayUtils.isLargeScreen(context) ? context.getResources().getDimensionPixelSize(2131165450) * 2 : context.getResources().getDimensionPixelSize(2131165450));

        return (int) shadowHeight;
    }

    public static BuiltInsBinaryVersion readIntArray(InputStream inputStream) {
        try {
            DataInputStream dis = new DataInputStream(inputStream);

            // The first int is the count, and a count of 0 or less gives an empty range, so
            // nothing more is read; the ints 2, 7, 9 yield [7, 9].
            IntProgression range = new IntRange(1, dis.readInt());
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            while (((IntProgressionIterator) iterator).hasNext()) {
                ((IntProgressionIterator) iterator).nextInt();
                values.add(Integer.valueOf(dis.readInt()));
            }

            int[] ints = CollectionsKt.toIntArray(values);
            int[] copy = Arrays.copyOf(ints, ints.length);
            return new BuiltInsBinaryVersion(copy);
        } catch (Throwable thrown) {
            // Any failure, such as an EOFException when the stream ends before count ints have
            // been read, propagates unchanged even though the method declares no checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
