package app.analytics2;

/**
 * Marks the source enums (SignInSource, OnboardingSource, ReturnSource) that can be handed to
 * AnalyticsScreenName.pageLocationPath to pick a screen's path.
 */
public interface LocalizedKey {
}
