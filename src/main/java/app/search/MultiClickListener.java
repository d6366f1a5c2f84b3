/*
 * Runs one of eleven click behaviours, chosen by the kind fixed at construction, on the target
 * object paired with it. The behaviours navigate to saved searches, cancel a bottom sheet, send
 * alert button messages, finish an action mode, collapse a toolbar view, toggle calendar year and
 * day, select navigation items, and clear, drop down or unmask a text field. Each branch casts
 * target to its own type, so kind and target must match or the cast throws ClassCastException.
 */
package app.search;

import app.barcode.internal.ActionDispatcher;

import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The type this must have depends on kind. For kinds 6 and 7 the clicked view must also be a
     * navigation item view.
     */
    public final Object target;

    public MultiClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 leaves the search fragment for the saved searches destination with an
                // action that carries no arguments.
                androidx.navigation.NavDirections directions = new androidx.navigation.ActionOnlyNavDirections(com.selsanex.R.id.action_to_saved_searches);
                ActionDispatcher.navigate((SearchFragment) this.target, directions);
                return;
            }
            case 1: {
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                // Kind 1 cancels only a dialog that is cancelable and currently showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The close-on-touch-outside attribute is read once per dialog and cached in
                    // canceledOnTouchOutside, with canceledOnTouchOutsideSet marking that it has been read.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // The attribute defaults to true, so a theme that does not set it still
                        // cancels on an outside touch.
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        // The typed array is recycled right after the single value it is needed
                        // for.
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 2: {
                androidx.appcompat.app.AlertController controller = (androidx.appcompat.app.AlertController) this.target;
                Button button = controller.mButtonPositive;
                Message message;
                // Kind 2 matches the clicked view against the three buttons and sends a copy of
                // that button's stored message, so the stored one remains for later clicks. A
                // button with no message sends nothing.
                if (view == button && controller.mButtonPositiveMessage != null) {
                    message = Message.obtain(controller.mButtonPositiveMessage);
                } else if (view == controller.mButtonNegative && controller.mButtonNegativeMessage != null) {
                    message = Message.obtain(controller.mButtonNegativeMessage);
                } else if (view == controller.mButtonNeutral && controller.mButtonNeutralMessage != null) {
                    message = Message.obtain(controller.mButtonNeutralMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This is posted on every click, whether or not a button message was sent, with
                // the dialog as the message object.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                return;
            }
            // Kind 3 ends the action mode.
            case 3:
                ((ActionMode) this.target).finish();
                return;
            case 4: {
                Toolbar.ExpandedActionViewMenuPresenter presenter = ((Toolbar) this.target).mExpandedMenuPresenter;
                MenuItemImpl expandedItem;
                // Kind 4 does nothing when there is no expanded-view presenter or no expanded
                // item.
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.mCurrentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 5: {
                com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) this.target;
                com.google.android.material.datepicker.MaterialCalendar.CalendarSelector selector = calendar.calendarSelector;
                com.google.android.material.datepicker.MaterialCalendar.CalendarSelector year = com.google.android.material.datepicker.MaterialCalendar.CalendarSelector.YEAR;
                // Kind 5 flips YEAR to DAY and DAY to YEAR and leaves any other selector value
                // unchanged.
                if (selector == year) {
                    calendar.setSelector(com.google.android.material.datepicker.MaterialCalendar.CalendarSelector.DAY);
                } else if (selector == com.google.android.material.datepicker.MaterialCalendar.CalendarSelector.DAY) {
                    calendar.setSelector(year);
                }
                return;
            }
            case 6: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                com.google.android.material.internal.NavigationMenuPresenter presenter = (com.google.android.material.internal.NavigationMenuPresenter) this.target;
                com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuAdapter adapter = presenter.adapter;
                // Kind 6 keeps this true only when the item is checkable and the menu handled its
                // action.
                boolean checkedChanged = true;
                if (adapter != null) {
                    // Adapter updates are suspended around the item action and the check change,
                    // and resumed before the menu view refresh.
                    adapter.updateSuspended = true;
                }
                MenuItemImpl itemData = itemView.getItemData();
                boolean handled = presenter.menu.performItemAction(itemData, presenter, 0);
                if (itemData != null && itemData.isCheckable() && handled) {
                    presenter.adapter.setCheckedItem(itemData);
                } else {
                    checkedChanged = false;
                }
                com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuAdapter adapter1 = presenter.adapter;
                if (adapter1 != null) {
                    adapter1.updateSuspended = false;
                }
                if (checkedChanged) {
                    // The menu view is rebuilt only when the checked item actually changed.
                    presenter.updateMenuView(false);
                }
                return;
            }
            case 7: {
                MenuItemImpl itemData = ((com.google.android.material.navigation.NavigationBarItemView) view).getItemData();
                com.google.android.material.navigation.NavigationBarMenuView menuView = (com.google.android.material.navigation.NavigationBarMenuView) this.target;
                // Kind 7 marks the item checked only when the menu did not handle the action. A
                // handled action leaves the check state as it is.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                }
                return;
            }
            case 8: {
                com.google.android.material.textfield.EndIconDelegate delegate = (com.google.android.material.textfield.ClearTextEndIconDelegate) this.target;
                Editable text = delegate.textInputLayout.getEditText().getText();
                // Kind 8 clears the text in place, skipping a null Editable, then refreshes the
                // end icon to match the empty field.
                if (text != null) {
                    text.clear();
                }
                delegate.refreshIconState();
                return;
            }
            case 9: {
                com.google.android.material.textfield.DropdownMenuEndIconDelegate delegate = (com.google.android.material.textfield.DropdownMenuEndIconDelegate) this.target;
                // Kind 9 opens or closes the dropdown tied to the text field.
                delegate.showHideDropdown();
                return;
            }
            default: {
                com.google.android.material.textfield.PasswordToggleEndIconDelegate delegate = (com.google.android.material.textfield.PasswordToggleEndIconDelegate) this.target;
                // With no edit text in the layout nothing happens, not even an icon refresh.
                EditText editText = delegate.textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor position is saved before the transformation swap and restored
                    // afterwards. A value of -1, meaning no selection, skips the restore.
                    int selectionEnd = editText.getSelectionEnd();
                    // A masked field is shown plainly, and an unmasked one gets the password
                    // transformation.
                    if (delegate.hasPasswordTransformation()) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }
                return;
            }
        }
    }
}
