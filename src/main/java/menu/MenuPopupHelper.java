/*
 * Creates, configures and shows a menu popup anchored to a view. getPopup builds the popup on
 * first use: a cascading popup when the screen's smaller real dimension reaches the cascading-menu
 * minimum width, otherwise a standard one. It copies the menu, anchor, callback, icon flag and
 * gravity into it. Dismissal drops the cached popup and then forwards to any external dismiss
 * listener, so the next show builds a fresh popup with the current settings.
 */
package menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.view.GravityCompat;

import androidx.appcompat.R;

public class MenuPopupHelper {
    public final MenuBuilder menu;
    public View anchorView;
    public int gravity = GravityCompat.START;
    /**
     * Passed to every popup this helper creates, so each dismissal routes through onDismiss.
     */
    public final PopupWindow.OnDismissListener forwardingListener = this::onDismiss;
    public MenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPresenterCallback presenterCallback;
    public final boolean overflowOnly;
    public final int menuStyleAttr;
    public final int menuStyleRes;
    public boolean forceShowIcon;
    public final Context context;

    public MenuPopupHelper(int menuStyleAttr, int menuStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.menuStyleAttr = menuStyleAttr;
        this.menuStyleRes = menuStyleRes;
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        this.anchorView = anchorView;
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            MenuPopup standardMenuPopup;

            // For example, a 1080 by 2340 px screen compares 1080 against the dimension's pixel
            // size.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                standardMenuPopup = new CascadingMenuPopup(context, anchorView, menuStyleAttr, menuStyleRes, overflowOnly);
            } else {
                standardMenuPopup = new StandardMenuPopup(menuStyleAttr, menuStyleRes, context, anchorView, menu, overflowOnly);
            }
            // Settings are copied only when the popup is built. Changing gravity or forceShowIcon
            // while a popup is cached has no effect until it is dismissed and rebuilt.
            standardMenuPopup.setMenu(menu);
            standardMenuPopup.setOnDismissListener(forwardingListener);
            standardMenuPopup.setAnchorView(anchorView);
            standardMenuPopup.setCallback(this.presenterCallback);
            standardMenuPopup.setForceShowIcon(forceShowIcon);
            standardMenuPopup.setGravity(gravity);
            popup = standardMenuPopup;
        }
        return popup;
    }

    public final boolean isShowing() {
        ShowableListMenu popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void onDismiss() {
        // Dropping the cached popup comes before the external listener runs, so a listener that
        // calls showPopup gets a new popup.
        popup = null;
        PopupWindow.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showPopup(int offsetX, int offsetY, boolean useOffsets, boolean showAtTouchPoint) {
        MenuPopup menupopup = getPopup();
        menupopup.setOverflowOnly(showAtTouchPoint);
        if (useOffsets) {
            // Masking with 7 keeps the horizontal gravity, and 5 is RIGHT. For right-aligned menus
            // the offset is shifted left by the anchor's width; for example, offset 300 with a 100
            // px anchor becomes 200.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == 5) {
                offsetX -= anchorView.getWidth();
            }
            menupopup.setHorizontalOffset(offsetX);
            menupopup.setVerticalOffset(offsetY);
            // Touch area of 48dp centred on the offset point.
            int localDp = (int) (context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            menupopup.epicenterBounds = new Rect(offsetX - localDp, offsetY - localDp, offsetX + localDp, offsetY + localDp);
        }
        menupopup.show();
    }
}
