package app.search.filter;

/**
 * The screen that receives the filter list's row clicks (the filter fragment); the row listeners
 * hand it the header or filter event.
 */
public interface FilterOwner {
}
