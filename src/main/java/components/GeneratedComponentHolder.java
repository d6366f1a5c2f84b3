package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt entry point class that holds its generated component; Hilt's managers reach the
 * component through it.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
