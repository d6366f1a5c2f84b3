package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide bitmap target for the image slots that only want the loaded bitmap: onResourceReady
 * gets the bitmap alone, onResourceCleared the placeholder when the load is cleared.
 */
public abstract class ResourceTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource);

    public abstract void onResourceCleared(@Nullable Drawable placeholder);

    @Override
    public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadCleared(@Nullable final Drawable placeholder) {
        onResourceCleared(placeholder);
    }
}
