package callbacks;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener that only wants to know the outcome: onSuccess with the loaded
 * resource, onFailure when the load fails. It never consumes the event, so the target still
 * receives the resource or the error drawable.
 */
public interface LoadCallback<R> extends RequestListener<R> {

    void onSuccess(R resource);

    void onFailure();

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        onFailure();
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        onSuccess(resource);
        return false;
    }
}
