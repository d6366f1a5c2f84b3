package deeplink;

/**
 * A screen that an incoming link resolves to: LoginRoute, SearchRoute or LocationRoute.
 */
public abstract class DeepLinkRoute {
}
