package app.collections;

import java.util.ArrayList;
import java.util.List;

/** An element of a list with its position, as BranchMapper walks the opening slots. */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    /** The list's elements with their positions, in order. */
    public static List<IndexedItem> withIndex(List<?> list) {
        List<IndexedItem> items = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            items.add(new IndexedItem(i, list.get(i)));
        }
        return items;
    }
}
