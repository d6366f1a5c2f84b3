package app.librarycard;

/**
 * A one-off request from a view model to its screen: a dialog ({@link DialogEvent}) or a message
 * bar ({@link SnackbarEvent}).
 */
public abstract class UiEvent {
    public UiEvent() {
    }
}
