/*
 * List entry holding an immutable key and value, plus before and after links that LinkedEntryMap
 * rewires. equals and hashCode use key and value only, never the links. Both call methods on key
 * and value, so these must be non-null.
 */
package util.linkedmap;

import java.util.Map;

public final class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node before;
    public Node after;

    public Node(Object k, Object v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Node)) {
            return false;
        } else {
            Node e = (Node) o;
            Object eKey = e.key;
            return !this.key.equals(eKey) ? false : this.value.equals(e.value);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        // XOR of the key and value hashes, as the Map.Entry contract requires; for example, equal
        // key and value hashes cancel to 0.
        result ^= this.value.hashCode();
        return result;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append("=");
        builder.append(this.value);
        return builder.toString();
    }
}
