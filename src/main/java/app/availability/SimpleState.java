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
}
