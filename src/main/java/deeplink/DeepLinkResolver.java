/*
 * Turns a link Uri into a route object for the caller.
 */
package deeplink;

import android.net.Uri;

public interface DeepLinkResolver {
    Object resolve(Uri uri);
}
