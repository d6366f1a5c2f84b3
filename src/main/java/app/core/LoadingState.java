package app.core;

/**
 * Carries no state; the shared INSTANCE can stand for every loading item.
 */
public final class LoadingState extends HomeListItem {
    public static final LoadingState INSTANCE = new LoadingState();
}
