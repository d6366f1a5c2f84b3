package app.search.filter;

/**
 * Stateless singleton; compare by identity or instanceof.
 */
public final class IdleState extends SearchFilterState {
    public static final IdleState INSTANCE = new IdleState();
    /** INSTANCE under the name the filter screen's retry action reads. */
    public static final IdleState instance = INSTANCE;
}
