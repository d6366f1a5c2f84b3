/*
 * Names the four screens that navigateNext and onWebsiteClicked post as navigation targets.
 */
package account;

public enum NavigationTarget {
    ONBOARDING,
    HOME,
    MAIN,
    WEBSITE;

    NavigationTarget() {}
}
