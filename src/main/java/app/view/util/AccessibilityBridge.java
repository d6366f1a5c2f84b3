/*
 * Accessibility delegate shared by three hosts and chosen by constructor: mode 0 adds a localized
 * role description to a view's node, mode 1 serves a SlidingPaneLayout and mode 2 a DrawerLayout.
 * Every override switches on mode. In modes 1 and 2 the base delegate fills a copied node, and
 * only selected properties are carried to the real node. The class name is then set to the
 * layout's library class, and only children that pass the layout's own test are exposed. Both
 * layouts also decide which children may send events upward.
 */
package app.view.util;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import kotlin.jvm.internal.Intrinsics;
import app.core.AccessibilityRole;
import app.localization.LocalizedText;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.WeakHashMap;

public final class AccessibilityBridge extends AccessibilityDelegateCompat {
    /**
     * Set by the constructor to 0, 1 or 2. In onInitializeAccessibilityNodeInfo the default arm
     * serves mode 2; in the other methods default covers every mode without its own case.
     */
    public final int mode;
    public final Object host;
    // Holds the role's text source in mode 0, a reusable Rect otherwise.
    public final Object scratch;

    public AccessibilityBridge(LocalizedText text, AccessibilityRole role) {
        this.mode = 0;
        this.scratch = text;
        this.host = role;
    }

    /**
     * The Rect is allocated once per delegate and reused on every node initialization to carry
     * screen bounds from the copy to the real node.
     */
    public AccessibilityBridge(SlidingPaneLayout host) {
        this.mode = 1;
        this.host = host;
        this.scratch = new Rect();
    }

    public AccessibilityBridge(DrawerLayout host) {
        this.mode = 2;
        this.host = host;
        this.scratch = new Rect();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        boolean result;
        switch (this.mode) {
            case 2:
                boolean action;
                // In mode 2, events of type 32 (TYPE_WINDOW_STATE_CHANGED) return true without
                // calling the base delegate. All other types, and all other modes, keep the
                // default dispatch.
                if (event.getEventType() == 32) {
                    event.getText();
                    DrawerLayout drawerLayout = (DrawerLayout) this.host;
                    View findOpenDrawer = drawerLayout.f();
                    if (findOpenDrawer != null) {
                        int drawerViewAbsoluteGravity = drawerLayout.h(findOpenDrawer);
                        drawerLayout.getClass();
                        Gravity.getAbsoluteGravity(drawerViewAbsoluteGravity, ViewCompat.getLayoutDirection(drawerLayout));
                    }
                    action = true;
                } else {
                    action = super.dispatchPopulateAccessibilityEvent(host, event);
                }
                result = action;
                break;
            default:
                result = super.dispatchPopulateAccessibilityEvent(host, event);
                break;
        }
        return result;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(host, event);
                // Reports the layout's library class name, so accessibility services treat the
                // host as that widget type.
                event.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                break;
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Rect rect;
        View.AccessibilityDelegate accessibilityDelegate;
        switch (this.mode) {
            case 0: {
                // Throws if host is null. The role description is written after the base delegate
                // has filled the node.
                Intrinsics.checkNotNullParameter(host, "v");
                AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The text comes from LocalizedText for the role's key and is stored in the node's
                // extras under the roleDescription key.
                accessibilityNodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", ((LocalizedText) this.scratch).getStringOrDebugKey(((AccessibilityRole) this.host).getKey()));
                break;
            }
            case 1: {
                AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
                // The base delegate fills a copy, not info itself. Only the properties copied
                // below reach the real node; anything else super sets on the copy is not carried
                // over.
                AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
                super.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(obtain));
                Rect rect2 = (Rect) this.scratch;
                // Bounds travel through the reused scratch Rect.
                obtain.getBoundsInScreen(rect2);
                accessibilityNodeInfo.setBoundsInScreen(rect2);
                accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
                accessibilityNodeInfo.setPackageName(obtain.getPackageName());
                info.setClassName(obtain.getClassName());
                info.setContentDescription(obtain.getContentDescription());
                accessibilityNodeInfo.setEnabled(obtain.isEnabled());
                accessibilityNodeInfo.setClickable(obtain.isClickable());
                accessibilityNodeInfo.setFocusable(obtain.isFocusable());
                accessibilityNodeInfo.setFocused(obtain.isFocused());
                accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
                accessibilityNodeInfo.setSelected(obtain.isSelected());
                accessibilityNodeInfo.setLongClickable(obtain.isLongClickable());
                info.addAction(obtain.getActions());
                accessibilityNodeInfo.setMovementGranularities(obtain.getMovementGranularities());
                // Replaces the class name copied from the copy a few lines above.
                info.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                info.setSource(host);
                // The reported parent is the host's accessibility parent, set as a real view. The
                // compat wrapper's parent virtual id is reset to -1 first, so it does not point at
                // a virtual descendant.
                ViewParent parentForAccessibility = ViewCompat.getParentForAccessibility(host);
                if (parentForAccessibility instanceof View) {
                    info.mParentVirtualDescendantId = -1;
                    accessibilityNodeInfo.setParent((View) parentForAccessibility);
                }
                SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) this.host;
                int childCount = slidingPaneLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = slidingPaneLayout.getChildAt(i);
                    // Children for which the layout's a() returns false and whose visibility is
                    // VISIBLE (0) are set to IMPORTANT_FOR_ACCESSIBILITY_YES (1) and exposed. For
                    // example, with three visible children where a() is true for the second, the
                    // node lists only the first and third.
                    if (!slidingPaneLayout.a(childAt) && (childAt.getVisibility() == 0)) {
                        childAt.setImportantForAccessibility(1);
                        accessibilityNodeInfo.addChild(childAt);
                    }
                }
                break;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
                // When DrawerLayout.f0 is true, the base delegate fills info directly and the copy
                // path below is skipped.
                if (DrawerLayout.f0) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                } else {
                    // Uses the same copy approach as mode 1, but clickable, focusable,
                    // long-clickable and movement granularities are not carried over.
                    AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
                    super.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(obtain));
                    info.setSource(host);
                    ViewParent parentForAccessibility2 = ViewCompat.getParentForAccessibility(host);
                    if (parentForAccessibility2 instanceof View) {
                        info.mParentVirtualDescendantId = -1;
                        accessibilityNodeInfo.setParent((View) parentForAccessibility2);
                    }
                    rect = (Rect) this.scratch;
                    obtain.getBoundsInScreen(rect);
                    accessibilityNodeInfo.setBoundsInScreen(rect);
                    accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
                    accessibilityNodeInfo.setPackageName(obtain.getPackageName());
                    info.setClassName(obtain.getClassName());
                    info.setContentDescription(obtain.getContentDescription());
                    accessibilityNodeInfo.setEnabled(obtain.isEnabled());
                    accessibilityNodeInfo.setFocused(obtain.isFocused());
                    accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
                    accessibilityNodeInfo.setSelected(obtain.isSelected());
                    info.addAction(obtain.getActions());
                    // The cast means the host must be a ViewGroup. Only children for which
                    // DrawerLayout.i returns true are added, and their visibility is not checked.
                    ViewGroup viewGroup = (ViewGroup) host;
                    int childCount2 = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount2; i2++) {
                        View childAt2 = viewGroup.getChildAt(i2);
                        if (DrawerLayout.i(childAt2)) {
                            accessibilityNodeInfo.addChild(childAt2);
                        }
                    }
                }
                // Runs on both paths: the drawer node is never focusable or focused, and the focus and
                // clear-focus actions are always removed.
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_FOCUS);
                break;
            }
        }
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        boolean result;
        switch (this.mode) {
            case 1:
                // Mode 1 blocks the event, returning false, for any child where the layout's a()
                // is true; otherwise the base delegate decides.
                result = !((SlidingPaneLayout) this.host).a(child) ?
                        super.onRequestSendAccessibilityEvent(host, child, event) :
                        false;
                break;
            case 2:
                // Mode 2 blocks a child's event only when DrawerLayout.f0 is false and
                // DrawerLayout.i rejects that child.
                if (!DrawerLayout.f0 && !DrawerLayout.i(child)) {
                    result = false;
                } else {
                    result = super.onRequestSendAccessibilityEvent(host, child, event);
                }
                break;
            default:
                result = super.onRequestSendAccessibilityEvent(host, child, event);
                break;
        }
        return result;
    }
}
