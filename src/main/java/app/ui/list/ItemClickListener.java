package app.ui.list;

/**
 * Told which item of a list row was clicked.
 */
public interface ItemClickListener {
    void onItemClick(Object item);
}
