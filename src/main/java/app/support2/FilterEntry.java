package app.support2;

/**
 * A row of a filter list: a category header or one filter.
 */
public abstract class FilterEntry {
}
