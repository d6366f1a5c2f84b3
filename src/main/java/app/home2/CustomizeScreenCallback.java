/*
 * Passes one-argument callbacks to a CustomizeHomeScreenFragment, and the int given to the
 * constructor picks the action. Variants 0 and 1 both hand a list of staged customizations to
 * submitCustomizations. Variant 2 takes a Boolean: when it is true, it posts a ConfirmEvent to the
 * analytics view model, shows a success message over the main activity's root view and dismisses
 * the fragment. Any other variant takes a DialogFragmentRef and dismisses the fragment. Every call
 * returns Unit.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import app.core.ConfirmEvent;

import app.base2.AnalyticsViewModel;

import app.dialog.DialogFragmentRef;

import android.view.View;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;

import java.util.List;

public final class CustomizeScreenCallback implements Function1 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int variant;
    /**
     * Fragment that every variant acts on.
     */
    public final CustomizeHomeScreenFragment fragment;

    public CustomizeScreenCallback(CustomizeHomeScreenFragment customizeHomeScreenFragment, int i) {
        this.variant = i;
        this.fragment = customizeHomeScreenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        CustomizeHomeScreenFragment customizeHomeScreenFragment = this.fragment;
        switch (i) {
            case 0:
                List stagedCustomizations = (List) obj;
                Intrinsics.checkNotNullParameter(customizeHomeScreenFragment, "this$0");
                // A null list fails here with an exception, before submitCustomizations is
                // reached.
                Intrinsics.checkNotNull(stagedCustomizations);
                customizeHomeScreenFragment.submitCustomizations(stagedCustomizations);
                return unit;
            case 1:
                List staged = (List) obj;
                Intrinsics.checkNotNullParameter(customizeHomeScreenFragment, "this$0");
                Intrinsics.checkNotNull(staged);
                customizeHomeScreenFragment.submitCustomizations(staged);
                return unit;
            case 2:
                // Unboxing means a null argument throws NullPointerException before any other
                // step.
                boolean bool = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(customizeHomeScreenFragment, "this$0");
                // False leaves the fragment open and changes nothing.
                if (bool) {
                    ((AnalyticsViewModel) customizeHomeScreenFragment.analyticsViewModelLazy.getValue()).accountLabelLive.setValue(new ConfirmEvent(Boolean.TRUE));
                    // The cast assumes the fragment's host is MainActivity; any other host throws
                    // ClassCastException.
                    View root = ((MainActivity) customizeHomeScreenFragment.requireActivity()).getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The message text is the home view model's current labelText value, and the
                    // trailing 28 is passed as it stands.
                    ViewUtilsKt.showMessage(root, (String) customizeHomeScreenFragment.getHomeViewModel().labelText.getValue(), Severity.SUCCESS, 28);
                    // The message is attached to the activity's root view, not the fragment's, and
                    // the fragment is dismissed only after the message is posted.
                    customizeHomeScreenFragment.dismiss();
                }
                return unit;
            default:
                DialogFragmentRef it = (DialogFragmentRef) obj;
                Intrinsics.checkNotNullParameter(customizeHomeScreenFragment, "this$0");
                // The DialogFragmentRef is only null-checked; none of its contents are read.
                Intrinsics.checkNotNullParameter(it, "it");
                customizeHomeScreenFragment.dismiss();
                return unit;
        }
    }
}
