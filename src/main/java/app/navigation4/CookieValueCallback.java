/*
 * Rewrites pending cookies so that their domain matches the current page, then starts navigation.
 * When the WebView reports a value, onReceiveValue walks the owner's pendingUrl list and splits
 * each cookie into a name and attributes. It replaces the first domain attribute with the host of
 * the owner's currentUrl and stores the rebuilt cookie with CookieManager for that URL. Last, it
 * pushes urlString into the owner's navigationUrl.
 */
package app.navigation4;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.text.StringUtils;
import app.text.UrlUtils;

public final class CookieValueCallback implements ValueCallback {

	public final NavigationViewModel owner;

	public final String urlString;


	public CookieValueCallback(NavigationViewModel owner, String urlString) {
		this.owner = owner;
		this.urlString = urlString;
	}


	@Override
	public final void onReceiveValue(Object value) {
		Boolean result = (Boolean) value;
		NavigationViewModel naviViewModel = this.owner;
		Intrinsics.checkNotNullParameter(naviViewModel, "this$0");
		String urlStringNew = this.urlString;
		Intrinsics.checkNotNullParameter(urlStringNew, "$urlString");

		// Each entry is split on "=". Element 0 is kept as the cookie name, and element 1 is split
		// on "; " into a mutable attribute list.
		for (String cookie : (List<String>) naviViewModel.pendingUrl.getValue()) {
			List parts = UrlUtils.split(cookie, new String[]{"="}, 2, 2);
			ArrayList attributes = (ArrayList) CollectionsKt.toMutableList((Collection) UrlUtils.split((String) parts.get(1), new String[]{"; "}, 0, 6));
			Iterator iterator = attributes.iterator();

			// Find the position of the cookie's domain attribute, or -1 if it has none
			int index = 0;
			int domainIndex = -1;
			while (iterator.hasNext()) {
				String attribute = (String) iterator.next();
				if (StringUtils.startsWith(attribute, "domain")) {
					domainIndex = index;
					break;
				}
				index += 1;
			}

			Lazy currentUrl = naviViewModel.currentUrl;

			if (domainIndex >= 0 && domainIndex < attributes.size()) {
				String domain = (String) currentUrl.getValue();
				if (domain != null) {
					domain = UrlUtils.removePrefix(domain, "https://");
				}
				attributes.set(domainIndex, " domain=" + domain);
			}
			Object cookieName = parts.get(0);
			String joined = CollectionsKt.joinToString(attributes, "; ", "", "", -1, "...", null);

			String newCookie = cookieName + "=" + joined;
			CookieManager.getInstance().setCookie((String) currentUrl.getValue(), newCookie);
		}
		// This is set once, after the loop, so navigation is requested only after every pending
		// cookie has been passed to CookieManager. With an empty list it is set straight away.
		naviViewModel.navigationUrl.setValue(urlStringNew);
	}
}
