package app.search;

import app.barcode.internal.ActionDispatcher;

import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Z0_2;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One listener class shared by several widgets. kind picks the branch, and target must be of the
 * type that branch casts it to, or the click throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                J0.a_2 directions = new J0.a_2();
                ActionDispatcher.navigate((SearchFragment) this.target, directions);
                return;
            }
            case 1: {
                Y4.i_2 dialog = (Y4.i_2) this.target;
                if (dialog.H && dialog.isShowing()) {
                    // The close-on-touch-outside attribute is read once per dialog and cached in
                    // I, with J marking that it has been read.
                    if (!dialog.J) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.I = array.getBoolean(0, true);
                        array.recycle();
                        dialog.J = true;
                    }
                    if (dialog.I) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 2: {
                androidx.appcompat.app.d_2 controller = (androidx.appcompat.app.d_2) this.target;
                Button button = controller.f;
                controller.w.obtainMessage(1, controller.b).sendToTarget();
                return;
            }
            case 3:
                ((j.b_2) this.target).b();
                return;
            case 4: {
                Z0_2 presenter = ((Toolbar) this.target).n0;
                k.n_2 expandedItem;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.z;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 5: {
                com.google.android.material.datepicker.s_2 calendar = (com.google.android.material.datepicker.s_2) this.target;
                com.google.android.material.datepicker.q_2 selector = calendar.C0;
                com.google.android.material.datepicker.q_2 year = com.google.android.material.datepicker.q_2.YEAR;
                // Toggles between the YEAR and DAY selectors. Any other selector is left
                // unchanged.
                if (selector == year) {
                    calendar.g0(com.google.android.material.datepicker.q_2.DAY);
                } else if (selector == com.google.android.material.datepicker.q_2.DAY) {
                    calendar.g0(year);
                }
                return;
            }
            case 6: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                com.google.android.material.internal.p_2 presenter = (com.google.android.material.internal.p_2) this.target;
                com.google.android.material.internal.h_2 adapter = presenter.C;
                boolean checkedChanged = true;
                if (adapter != null) {
                    // The adapter flag is raised only while the menu item is performed and is
                    // always cleared afterwards. A checkable item is marked checked only when
                    // performing it succeeded.
                    adapter.e = true;
                }
                k.n_2 itemData = itemView.getItemData();
                boolean handled = presenter.A.q(itemData, presenter, 0);
                if (itemData != null && itemData.isCheckable() && handled) {
                    presenter.C.n(itemData);
                } else {
                    checkedChanged = false;
                }
                com.google.android.material.internal.h_2 adapter1 = presenter.C;
                if (adapter1 != null) {
                    adapter1.e = false;
                }
                if (checkedChanged) {
                    presenter.j(false);
                }
                return;
            }
            case 7: {
                k.n_2 itemData = ((com.google.android.material.navigation.d_2) view).getItemData();
                com.google.android.material.navigation.f menuView = (com.google.android.material.navigation.f) this.target;
                // The item is checked locally only when performing it was not handled.
                if (!menuView.c0.q(itemData, menuView.b0, 0)) {
                    itemData.setChecked(true);
                }
                return;
            }
            case 8: {
                com.google.android.material.textfield.m_2 delegate = (com.google.android.material.textfield.e_2) this.target;
                Editable text = delegate.a.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout layout = delegate.a;
                layout.j(layout.I0, layout.K0);
                return;
            }
            case 9: {
                com.google.android.material.textfield.l_2 delegate = (com.google.android.material.textfield.l_2) this.target;
                com.google.android.material.textfield.l_2.d(delegate, (AutoCompleteTextView) delegate.a.getEditText());
                return;
            }
            default: {
                com.google.android.material.textfield.q_2 delegate = (com.google.android.material.textfield.q_2) this.target;
                EditText editText = delegate.a.getEditText();
                if (editText != null) {
                    // The cursor position is saved before the transformation method changes and
                    // restored afterwards, so toggling visibility keeps the caret. A negative
                    // value means there is no selection.
                    int selectionEnd = editText.getSelectionEnd();
                    if (com.google.android.material.textfield.q_2.d(delegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout layout = delegate.a;
                    layout.j(layout.I0, layout.K0);
                }
                return;
            }
        }
    }
}
