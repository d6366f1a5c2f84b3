package app.support2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selsanex.R;

/**
 * Loads a cover image into its view with Glide. The bib placeholder shows while it loads, and
 * stays when there is no URL or the load fails.
 */
public abstract class ImageBindingAdapters {

    public static final void loadImage(@NonNull final ImageView imageView, @Nullable final String url, @Nullable final String format) {
        if (url == null || url.length() == 0) {
            Glide.with(imageView).clear(imageView);
            BindingVisibilityAdapters.setPlaceholder(imageView, format);
            return;
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_bib_placeholder)
                .error(R.drawable.ic_bib_placeholder)
                .into(imageView);
    }
}
