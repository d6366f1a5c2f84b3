/*
 * Binds a HomeListItem and a click listener to an error panel: an icon, a title, a subtitle, a
 * primary button, a secondary button and a link group, all inside a scroll view. Each setter
 * stores its value, sets a bit in dirtyFlags under the lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Unless the item is an
 * ErrorState, the texts are null, the conditional views are gone and the icon is cleared, and
 * which action control shows depends on the item's actionStyle.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewClickAdapter;
import com.google.android.material.button.MaterialButton;

import kotlin.text.StringsKt;

import app.core.ActionStyle;
import app.core.ErrorState;
import app.core.HomeListItem;
import app.support2.StringCaseUtils;
import app.view.util.ViewUtilsKt;

public final class ActionButtonsBinding extends ViewDataBinding {
    /**
     * Holds the item last passed to one of the state setters; only executeBindings reads it, so
     * assigning it directly schedules no redraw.
     */
    public HomeListItem viewState;
    public ViewActionListener clickHandler;
    public final MaterialButton primaryButton;
    public final LinearLayoutButton buttonGroup;
    public final TextView titleView;
    public final MaterialButton secondaryButton;
    public final TextView subtitleView;
    public final ImageView iconView;
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll replaces that with
     * 0x4; zero means nothing is pending.
     */
    public long dirtyFlags;
    public final ScrollView scrollView;

    public ActionButtonsBinding(View view) {
        // mapBindings fills seven slots: slot 0 is the ScrollView root, and slots 1 to 6 are the
        // icon, subtitle, title, primary button, secondary button and link group.
        this(view, mapBindings(view, 7, null, null));
    }

    private ActionButtonsBinding(View root, Object[] bindings) {
        super(0, root, null);
        primaryButton = (MaterialButton) bindings[4];
        buttonGroup = (LinearLayoutButton) bindings[6];
        titleView = (TextView) bindings[3];
        secondaryButton = (MaterialButton) bindings[5];
        subtitleView = (TextView) bindings[2];
        iconView = (ImageView) bindings[1];
        dirtyFlags = -1;
        primaryButton.setTag(null);
        buttonGroup.setTag(null);
        titleView.setTag(null);
        secondaryButton.setTag(null);
        subtitleView.setTag(null);
        iconView.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x4 set, which passes both masks in
        // executeBindings, so every view and every listener is set.
        invalidateAll();
    }

    public final void setClickHandler(ViewActionListener clickHandler) {
        this.clickHandler = clickHandler;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a call made during a bind is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    /** setViewState under the name the dashboard list binding calls. */
    public final void setState(HomeListItem viewState) {
        setViewState(viewState);
    }

    public final void setViewState(HomeListItem viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered in this binding, so no field change ever marks it
        // dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copying and zeroing the flags under the lock lets setters keep adding bits while the
            // views are updated from the copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HomeListItem viewState = this.viewState;
        ViewActionListener clickHandler = this.clickHandler;
        // 0x6 keeps the click-handler bit and the invalidation bit. For example, after only
        // setViewState the copy is 0x1, which passes the 0x5 test below but gives 0 here, so the
        // listeners are not reattached.
        long clickHandlerDirty = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x5L) != 0) {
            // Any item that is not an ErrorState, null included, leaves buttonsState null, so
            // every text below is null and every conditional view is hidden.
            boolean isButtonsState = viewState instanceof ErrorState;
            Drawable drawable = null;
            ErrorState buttonsState = isButtonsState ? (ErrorState) viewState : null;

            // primary button: shown only for button style with non-blank text
            primaryButton.setText(buttonsState != null ? buttonsState.actionText : null);
            // The text is read back from the button, so a null actionText comes back as empty text
            // and counts as blank.
            CharSequence primaryText = primaryButton.getText();
            int primaryVisibility;
            // The button is visible only when its text is not blank and actionStyle is BUTTON; a
            // LINK style with the same text shows the link group instead.
            if (!StringsKt.isBlank(primaryText)) {
                if ((buttonsState != null ? buttonsState.actionStyle : null) == ActionStyle.BUTTON) {
                    primaryVisibility = View.VISIBLE;
                } else {
                    primaryVisibility = View.GONE;
                }
            } else {
                primaryVisibility = View.GONE;
            }
            primaryButton.setVisibility(primaryVisibility);

            // link: text goes to the first TextView child of the group
            String linkText = buttonsState != null ? buttonsState.actionText : null;
            // Finds the group's first TextView child. For example, with an ImageView at index 0
            // and a TextView at index 1, the loop stops at 1; with no TextView child it ends with
            // child null, and the text is not set.
            int index = 0;
            View child;
            while (true) {
                if (index >= buttonGroup.getChildCount()) {
                    child = null;
                    break;
                }
                int next = index + 1;
                child = buttonGroup.getChildAt(index);
                if (child == null) {
                    // A null child within the child count stops the whole bind with this
                    // exception.
                    throw new IndexOutOfBoundsException();
                }
                if (child instanceof TextView) {
                    break;
                }
                index = next;
            }
            TextView linkTextView = child instanceof TextView ? (TextView) child : null;
            if (linkTextView != null) {
                linkTextView.setText(linkText);
            }
            int linkVisibility;
            // Unlike the buttons, this tests the actionText field itself, checking for null before
            // calling isBlank.
            if (linkText != null && !StringsKt.isBlank(linkText)) {
                if ((buttonsState != null ? buttonsState.actionStyle : null) == ActionStyle.LINK) {
                    linkVisibility = View.VISIBLE;
                } else {
                    linkVisibility = View.GONE;
                }
            } else {
                linkVisibility = View.GONE;
            }
            // The visibility is applied to the whole group, not to the TextView inside it.
            buttonGroup.setVisibility(linkVisibility);

            String viewStateTitle = buttonsState != null ? buttonsState.title : null;
            titleView.setText(viewStateTitle);
            // The title view is visible only when StringCaseUtils.hasText accepts the title, so a
            // null title both blanks and hides it.
            titleView.setVisibility(StringCaseUtils.hasText(viewStateTitle) ? View.VISIBLE : View.GONE);

            secondaryButton.setText(buttonsState != null ? buttonsState.secondaryActionText : null);
            CharSequence secondaryText = secondaryButton.getText();
            int secondaryVisibility;
            // Uses the same BUTTON rule as the primary button, but with secondaryActionText, so
            // each button's visibility depends on its own text.
            if (!StringsKt.isBlank(secondaryText)) {
                if ((buttonsState != null ? buttonsState.actionStyle : null) == ActionStyle.BUTTON) {
                    secondaryVisibility = View.VISIBLE;
                } else {
                    secondaryVisibility = View.GONE;
                }
            } else {
                secondaryVisibility = View.GONE;
            }
            secondaryButton.setVisibility(secondaryVisibility);

            String viewStateSubtitle = buttonsState != null ? buttonsState.subtitle : null;
            subtitleView.setText(viewStateSubtitle);
            subtitleView.setVisibility(!StringCaseUtils.hasText(viewStateSubtitle) ? View.GONE : View.VISIBLE);

            // drawable stays null unless there is an ErrorState with a non-null icon resource, so
            // setImageDrawable below clears any earlier icon.
            if (buttonsState != null) {
                Integer icon = buttonsState.icon;
                if (icon != null) {
                    int iconRes = icon;
                    Context context = iconView.getContext();
                    drawable = ContextCompat.getDrawable(context, iconRes);
                }
            }
            iconView.setImageDrawable(drawable);
            // The scroll view's visibility depends only on whether the item is an ErrorState, not
            // on whether any child ended up visible.
            scrollView.setVisibility(ViewUtilsKt.toVisibility(isButtonsState));
        }
        if (clickHandlerDirty != 0) {
            // A new adapter wrapping the current clickHandler, which may be null, is made on each
            // pass. The primary button and the link group are both wrapped with index 0, and the
            // secondary button with index 1.
            ViewUtilsKt.setOnClickAction(primaryButton, new ViewClickAdapter(clickHandler, 0));
            ViewUtilsKt.setOnClickAction(buttonGroup, new ViewClickAdapter(clickHandler, 0));
            ViewUtilsKt.setOnClickAction(secondaryButton, new ViewClickAdapter(clickHandler, 1));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    /** The list screens' name for {@link #setClickHandler}: their view model handles retry. */
    public final void setViewModel(ViewActionListener viewModel) {
        setClickHandler(viewModel);
    }

    /** The members screen's name for {@link #setViewState}. */
    public final void setListItem(HomeListItem listItem) {
        setViewState(listItem);
    }

    /** The list screens' name for {@link #setViewState}. */
    public final void setResult(HomeListItem result) {
        setViewState(result);
    }
}
