/*
 * Wraps one ViewStateSource in a final public field for sharing.
 */
package app.locations.state;

public final class ViewStateHolder {
    public final ViewStateSource source;

    public ViewStateHolder(ViewStateSource viewStateSource) {
        this.source = viewStateSource;
    }
}
