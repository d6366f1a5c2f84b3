package navigation;

/**
 * The icon a toolbar shows for leaving a screen: a back arrow, a close cross, or none.
 */
public enum NavigationIcon {
    BACK,
    CLOSE,
    NONE
}
