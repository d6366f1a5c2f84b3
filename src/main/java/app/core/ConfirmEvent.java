package app.core;

/**
 * Wraps content that should only be handled once.
 */
public final class ConfirmEvent {
    /**
     * Set by SingleEventObserver on first delivery; content is skipped after that.
     */
    public boolean hasBeenHandled;
    public final Object content;

    public ConfirmEvent(Object content) {
        this.content = content;
    }

}
