/*
 * Handles taps on the app-switcher screen in one of two ways fixed at construction. It either
 * opens a popup menu of environments anchored to the selected-environment text, or submits the
 * typed library identifier to the activity. Both paths read views from the same binding and act on
 * the same activity.
 */
package app.background;

import app.support2.StringCaseUtils;

import app.text.UrlUtils;

import app.ui.actions.ActionHandler;

import app.ui.binding2.CoordinatorToolbarBinding;

import app.view.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import checkout.CheckoutProgressBinding;

import com.selsanex.R;
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;

import androidx.appcompat.view.SupportMenuInflater;

import menu.l_2;
import menu.u;

import layouts.IncludedLayouts;

public final class AppSwitcherClickListener implements View.OnClickListener {
    public final int mode;

    public final CheckoutProgressBinding binding;

    public final AppSwitcherActivity activity;

    /**
     * The binding-first argument order selects mode 1, the submit path. The two constructors
     * differ only in parameter order, so swapping the arguments changes behaviour.
     */
    public AppSwitcherClickListener(CheckoutProgressBinding binding, AppSwitcherActivity activity) {
        this.mode = 1;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity-first argument order selects mode 0, the environment popup.
     */
    public AppSwitcherClickListener(AppSwitcherActivity activity, CheckoutProgressBinding binding) {
        this.mode = 0;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AppSwitcherActivity ctx = this.activity;
        CheckoutProgressBinding checkoutProgressBinding = this.binding;
        // 0: show the environment popup menu; otherwise: submit the entered library identifier
        switch (this.mode) {
            case 0:
                int i = AppSwitcherActivity.defaultInt;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Intrinsics.checkNotNullParameter(checkoutProgressBinding, "$this_apply");
                TextView textView = (TextView) checkoutProgressBinding.environmentSelected;
                Intrinsics.checkNotNullExpressionValue(textView, "environmentSelected");
                // The popup is anchored to environmentSelected, and the menu resource is inflated
                // into its menu before the show step.
                IncludedLayouts popup = new IncludedLayouts(ctx, textView);
                SupportMenuInflater menuInflater = new SupportMenuInflater(ctx);
                l_2 menuBuilder = (l_2) popup.menu;
                menuInflater.inflate(R.menu.menu_live_dev_switcher, menuBuilder);
                u menuPopupHelper = (u) popup.menuPopupHelper;
                if (!menuPopupHelper.b()) {
                    // Showing requires f to be set. When f is null, an IllegalStateException is
                    // thrown and nothing is shown.
                    if (menuPopupHelper.f == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    menuPopupHelper.d(0, 0, false, false);
                }
                // The dismiss listener is assigned only after the show step has run.
                popup.dismissListener = new ActionHandler(14, ctx);
                return;
            default:
                int i2 = AppSwitcherActivity.defaultInt;
                Intrinsics.checkNotNullParameter(checkoutProgressBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                EditText editText = (EditText) checkoutProgressBinding.libraryIdentifier;
                // When hasText accepts the field's text, the text goes through UrlUtils.trim and
                // then to selectLibrary. Otherwise a message is shown and nothing is selected.
                if (StringCaseUtils.hasText(editText.getText().toString())) {
                    ctx.selectLibrary(UrlUtils.trim(editText.getText().toString()).toString());
                    return;
                }
                CoordinatorToolbarBinding coordinatorToolbarBinding = ctx.binding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. An unset activity binding therefore ends the click with an
                // exception instead of a message.
                if (coordinatorToolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CoordinatorLayout coordinatorLayout = coordinatorToolbarBinding.coordinator;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "mainLayout");
                // The message is attached to the activity's coordinator layout, not to the edit
                // field.
                ViewUtilsKt.showMessage(coordinatorLayout, "Library Identifier cannot be empty", null, 30);
                return;
        }
    }
}
