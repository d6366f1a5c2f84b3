package app.search;

/**
 * State of the search input shown in the search header: SearchInput (active or not) or ClearedInput.
 */
public abstract class DetailHeaderBinding {
}
