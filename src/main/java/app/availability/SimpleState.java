package app.availability;

import app.support2.State;

public final class SimpleState extends State {
    /**
     * Three distinct instances with identity equality; callers must compare by reference to tell
     * them apart.
     */
    public static final SimpleState first = new SimpleState();
    public static final SimpleState second = new SimpleState();
    public static final SimpleState third = new SimpleState();

    /** The update flow's names for them: checking, done, and skipped (no update to install). */
    public static final SimpleState checking = first;
    public static final SimpleState done = second;
    public static final SimpleState skipped = third;
    public static final SimpleState UNAVAILABLE = skipped;
}
