/*
 * A single shared instance marks the filter search as loading.
 */
package app.search.filter;

public final class LoadingState extends SearchFilterState {
    public static final LoadingState INSTANCE = new LoadingState();
}
