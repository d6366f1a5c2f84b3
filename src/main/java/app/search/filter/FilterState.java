package app.search.filter;

/**
 * The search filter screen's state under the name its state observer (ResultsEventHandler) reads it
 * by; every SearchFilterState is one.
 */
public abstract class FilterState {
}
