/*
 * Three shared NavigationFlow values, each created once when the class initialises, so each name
 * refers to one distinct instance that NavigationFlowHandler compares against.
 */
package app.mironix;

public final class NavigationFlowTypes extends NavigationFlow {
    public static final NavigationFlowTypes ONBOARDING_MIRONIX_SELECTION;
    public static final NavigationFlowTypes MAIN;
    public static final NavigationFlowTypes ONBOARDING;

    static {
        ONBOARDING_MIRONIX_SELECTION = new NavigationFlowTypes();
        MAIN = new NavigationFlowTypes();
        ONBOARDING = new NavigationFlowTypes();
    }
}
