package app.librarycard;

/**
 * The name the dialog actions (app.ui.actions.screen.FragmentAction) give the card removal options:
 * the values are those of {@link CardRemovalType}.
 */
public final class RefreshMode {
    public static final CardRemovalType FORCED = CardRemovalType.FORCED;

    private RefreshMode() {
    }
}
