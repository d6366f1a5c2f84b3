package app.events.filter;

/**
 * State of the events filter screen's work: Idle, Loaded, Error or Completed.
 */
public abstract class ItemRepository {
}
