/*
 * Declares no members, so it serves only as a common type for its implementers.
 */
package app.onboarding;

public interface ScreenRoute {
}
