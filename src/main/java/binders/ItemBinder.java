package binders;

/**
 * A view holder that shows one list item: the adapter hands it the item for its position.
 */
public interface ItemBinder<T> {
    void bind(T item);
}
