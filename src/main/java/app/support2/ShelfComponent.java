package app.support2;

/**
 * A row of the shelves screen: a section header, a shelf or a carousel of shelves.
 */
public abstract class ShelfComponent {
}
