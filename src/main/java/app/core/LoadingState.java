package app.core;

/**
 * Carries no state; the shared INSTANCE can stand for every loading item.
 */
public final class LoadingState extends HomeListItem {
    public static final LoadingState INSTANCE = new LoadingState();
    /** The same instance, under the name a screen's first state is read by. */
    public static final LoadingState INITIAL = INSTANCE;
}
