/*
 * Contract for an object that presents a menu. It is set up with initForMenu and reports through
 * its callback. It can expand or collapse an item's action view, save and restore its state as a
 * Parcelable, and rebuild its view on updateMenuView.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    boolean collapseItemActionView(MenuItemImpl item);
    boolean expandItemActionView(MenuItemImpl item);
    boolean flagActionItems();
    int getId();

    void initForMenu(Context context, MenuBuilder menu);
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
    void onRestoreInstanceState(Parcelable state);
    Parcelable onSaveInstanceState();
    boolean onSubMenuSelected(SubMenuBuilder subMenu);
    void setCallback(MenuPresenterCallback cb);
    void updateMenuView(boolean cleared);
}
