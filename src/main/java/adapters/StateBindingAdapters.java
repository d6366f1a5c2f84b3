package adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.HomeListItem;
import app.support2.BindingVisibilityAdapters;

/** Shows a list's content by a flag or, without one, once its state is a success. */
public abstract class StateBindingAdapters {

    public static final void bindState(@NonNull final View view, @Nullable final Boolean visible, @Nullable final HomeListItem state) {
        BindingVisibilityAdapters.setVisibility(view, visible, state);
    }
}
