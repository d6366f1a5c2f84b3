/*
 * A HomeListItem with no data, used through the shared INSTANCE.
 */
package app.core;

public final class EmptyState extends HomeListItem {
    public static final EmptyState INSTANCE = new EmptyState();
}
