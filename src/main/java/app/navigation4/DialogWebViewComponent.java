package app.navigation4;

/**
 * Injector of one fragment, implemented by the fragment component; the fragment's Hilt base casts its component to it.
 */
public interface DialogWebViewComponent {
    /** The dialog web view has no injected fields, so there is nothing to inject. */
    default void injectFragment() {
    }
}
