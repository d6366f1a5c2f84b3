package app.savedstate;

import androidx.lifecycle.u;

/**
 * Anything that exposes a saved-state registry; it also extends the lifecycle owner type u.
 */
public interface SavedStateRegistryProvider extends u {

    SavedStateRegistry getSavedStateRegistry();
}
