/*
 * Contract for a view that shows one menu item and is bound to it through initialize.
 */
package menu;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView {
    MenuItemImpl getItemData();
    void initialize(MenuItemImpl itemData);
}
