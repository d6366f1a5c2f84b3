package app.di;

/**
 * Shared zero and empty-array constants.
 */
public abstract class ResourceConstants {

    /**
     * Zero defaults shared instead of repeating the literals.
     */
    public static final int defaultCount = 0x0;
    public static final int defaultFlag = 0x0;
    public static final String[] emptyArray = new String[0x0];

}
