package app.search;

/**
 * Handler of the search screen's item actions, handed to the search adapters and item bindings; the search fragment
 * implements it.
 */
public interface SearchActionHandler {
}
