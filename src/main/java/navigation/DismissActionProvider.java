package navigation;

/**
 * Gives the spoken description of a toolbar's dismiss action for the icon it shows. View models
 * implement it by handing the call to the injected provider.
 */
public interface DismissActionProvider {
    String getDismissActionDescription(NavigationIcon navigationIcon);
}
