package app.hashing;

/** String building shared by the generated toString methods. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends the number and then the suffix, and returns the whole text. */
    public static String appendInt(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }
}
