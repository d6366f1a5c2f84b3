package navigation;

/**
 * Gives the spoken description of a toolbar's dismiss action for the icon it shows. View models
 * implement it by handing the call to the injected provider.
 */
public interface DismissActionProvider {
    String getDismissActionDescription(NavigationIcon navigationIcon);

    /** getDismissActionDescription under the name some view models forward it by. */
    default String getDismissDescription(NavigationIcon navigationIcon) {
        return getDismissActionDescription(navigationIcon);
    }

    /** getDismissActionDescription under the name AccountState forwards it by. */
    default String getDescription(NavigationIcon navigationIcon) {
        return getDismissActionDescription(navigationIcon);
    }
}
