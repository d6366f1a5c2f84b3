package app.ui.binding;

/**
 * A section header row: its label and the number of items under it (the count shows only when
 * above zero).
 */
public final class CountData {
    public final String label;
    public final int count;

    public CountData(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
