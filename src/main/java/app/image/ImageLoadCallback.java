package app.image;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener reduced to the two outcomes the screens handle: the loaded resource,
 * or a failure. Both return false, so the request's target still gets the resource or the error.
 */
@SuppressWarnings("rawtypes")
public interface ImageLoadCallback extends RequestListener {
    void onSuccess(Object resource);

    void onError();

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onError();
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onSuccess(resource);
        return false;
    }
}
