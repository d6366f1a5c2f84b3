package app.support2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics2.MaterialType2;
import app.core.HomeListItem;
import app.core.SuccessState;
import com.selsanex.R;

/**
 * Visibility from either a flag or a list state, and the cover image of a bib with its
 * placeholder.
 */
public abstract class BindingVisibilityAdapters {

    /**
     * A given flag decides; without one the view shows only once its list state is a success.
     * A hidden view is GONE.
     */
    public static final void setVisibility(@NonNull final View view, @Nullable final Boolean visible, @Nullable final HomeListItem state) {
        final boolean show = visible != null ? visible : state instanceof SuccessState;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static final void setVisible(@NonNull final View view, @Nullable final Boolean visible, @Nullable final HomeListItem state) {
        setVisibility(view, visible, state);
    }

    public static final void bindVisibility(@NonNull final View view, @Nullable final Boolean visible, @Nullable final HomeListItem state) {
        setVisibility(view, visible, state);
    }

    public static final void bindItem(@NonNull final View view, @Nullable final Boolean visible, @Nullable final HomeListItem state) {
        setVisibility(view, visible, state);
    }

    public static final void loadImage(@NonNull final ImageView imageView, @Nullable final String url, @Nullable final String format) {
        ImageBindingAdapters.loadImage(imageView, url, format);
    }

    /** Shows the bib placeholder in place of a cover; its description names the format. */
    public static final void setPlaceholder(@NonNull final ImageView imageView, @Nullable final String format) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.ic_bib_placeholder);
        imageView.setContentDescription(format);
    }

    /** The format's icon; a bib without a format shows none. */
    public static final void setBibFormatIcon(@NonNull final ImageView imageView, @Nullable final MaterialType2 format, @NonNull final Context context) {
        if (format == null) {
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_bib_placeholder));
        imageView.setContentDescription(format.name());
    }
}
