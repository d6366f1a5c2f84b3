package app.search.filter;

/**
 * State of the search filter screen: Idle, Loading, Completed (with results) or Error (with a message).
 */
public abstract class SearchFilterState extends FilterState {
}
