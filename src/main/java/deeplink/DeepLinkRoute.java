package deeplink;

import webclient.AccountSwitchBottomSheetEffect;
import webclient.WebViewAction;

/**
 * A screen that an incoming link resolves to: LoginRoute, SearchRoute or LocationRoute.
 */
public abstract class DeepLinkRoute extends WebViewAction implements AccountSwitchBottomSheetEffect {
}
