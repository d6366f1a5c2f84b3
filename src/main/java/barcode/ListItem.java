package barcode;

/**
 * A row of the branch screen's list (header, hours, closures, contact, links, events); the
 * adapter picks each row's binder by its class.
 */
public abstract class ListItem {
}
