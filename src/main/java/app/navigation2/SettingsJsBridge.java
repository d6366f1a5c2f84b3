/*
 * A JavaScript interface that a page in the WebView calls to report an account switch, recording
 * the switch in static fields of SettingsWebViewFragment.
 */
package app.navigation2;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

public final class SettingsJsBridge {
    @JavascriptInterface
    public final void accountSettingsSwitched(final String message, final String username) {
        Intrinsics.checkNotNullParameter((Object)message, "message");
        Intrinsics.checkNotNullParameter((Object)username, "username");
        SettingsWebViewFragment.accountSettingSwitched = true;
        SettingsWebViewFragment.switchedUsername = username;
    }
}
