package app.locationfilter;

/**
 * State of the location filter screen: Loaded (a selection applied), Completed (confirmed with the
 * data model), Error (with a message) or the LoadingState singleton.
 */
public abstract class LocationFilterState {
}
