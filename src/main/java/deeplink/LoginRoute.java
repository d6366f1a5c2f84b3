/*
 * Data-free login route shared through the single INSTANCE field.
 */
package deeplink;

public final class LoginRoute extends DeepLinkRoute {
    public static final LoginRoute INSTANCE = new LoginRoute();
}
