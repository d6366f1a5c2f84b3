/*
 * Single shared state object set while filters are loading.
 */
package app.locationfilter;

public final class LoadingState extends LocationFilterState {
    public static final LoadingState INSTANCE = new LoadingState();
}
