package app.locations.state;

/**
 * A source of a locations view state, as ViewStateHolder keeps it.
 */
public interface ViewStateSource {
}
