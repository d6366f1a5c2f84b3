package app.core;

/**
 * The state of a list or section on screen: loading, shown (success), empty or failed.
 */
public abstract class HomeListItem {
}
