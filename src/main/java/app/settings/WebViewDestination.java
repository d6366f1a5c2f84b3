/*
 * Destination for a row opened through a SettingsNavigationFlow, holding the title key, the flow
 * and an avatar flag, with value equality over all three.
 */
package app.settings;

import app.support2.SettingsItemType;

import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewDestination extends SettingsItemType {
    public final SettingsNavigationFlow flow;
    public final boolean isAvatarVisible;
    public final String titleKey;

    /**
     * Only titleKey is null-checked; flow is not, but hashCode dereferences it, and buildSections
     * builds this only when a flow was mapped.
     */
    public WebViewDestination(String titleKey, SettingsNavigationFlow flow, boolean isAvatarVisible) {
        super();
        Intrinsics.checkNotNullParameter(titleKey, "titleKey");
        this.titleKey = titleKey;
        this.flow = flow;
        this.isAvatarVisible = isAvatarVisible;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewDestination)) {
            return false;
        }
        WebViewDestination other = (WebViewDestination) o;
        // flow is compared by reference with ==, while titleKey uses value equality.
        return Intrinsics.areEqual(this.titleKey, other.titleKey) &&
               this.flow == other.flow &&
               this.isAvatarVisible == other.isAvatarVisible;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isAvatarVisible) + ((this.flow.hashCode() + (this.titleKey.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "WebView(titleKey=" + this.titleKey + ", flow=" + this.flow + ", isAvatarVisible=" + this.isAvatarVisible + ")";
    }
}
