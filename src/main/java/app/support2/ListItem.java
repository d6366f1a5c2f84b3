package app.support2;

/**
 * A row of the saved-searches sheet: its header or one saved search.
 */
public abstract class ListItem {
}
