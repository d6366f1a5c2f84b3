package app.view.util;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.core.AccessibilityRole;
import app.localization.LocalizedText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a view a localized role description, so screen readers announce e.g. "button" after its
 * content description.
 */
public final class RoleDescriptionDelegate extends AccessibilityDelegateCompat {
    public final LocalizedText text;
    public final AccessibilityRole role;

    public RoleDescriptionDelegate(LocalizedText text, AccessibilityRole role) {
        this.text = text;
        this.role = role;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "v");
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Looked up on every node build, so it follows the current localization.
        info.setRoleDescription(this.text.getStringOrDebugKey(this.role.getKey()));
    }
}
