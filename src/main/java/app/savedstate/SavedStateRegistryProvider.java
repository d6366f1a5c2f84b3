package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Anything that exposes a saved-state registry; it also extends the lifecycle owner type LifecycleOwner.
 */
public interface SavedStateRegistryProvider extends LifecycleOwner {

    SavedStateRegistry getSavedStateRegistry();
}
