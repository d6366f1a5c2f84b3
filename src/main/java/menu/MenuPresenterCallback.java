/*
 * Contract through which a presenter reports that a menu closed or asks to open a submenu; the
 * boolean result says whether the callback took the submenu.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
    boolean onOpenSubMenu(MenuBuilder subMenu);
}
