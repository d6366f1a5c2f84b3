package app.home2;

import I7.q_2;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import app.core.ConfirmEvent;

import W7.j_2;

import app.base2.AnalyticsViewModel;

import app.dialog.DialogFragmentRef;

import android.view.View;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;

import java.util.List;

/**
 * One class serves four callbacks of the customize fragment. The variant picks which one runs, and
 * this instance holds no other state.
 */
public final class CustomizeScreenCallback implements V7.b_2 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int variant;
    public final CustomizeHomeScreenFragment fragment;

    public CustomizeScreenCallback(CustomizeHomeScreenFragment customizeHomeScreenFragment, int i) {
        this.variant = i;
        this.fragment = customizeHomeScreenFragment;
    }

    @Override
    public final Object f(Object obj) {
        q_2 unit = q_2.a;
        int i = this.variant;
        CustomizeHomeScreenFragment customizeHomeScreenFragment = this.fragment;
        switch (i) {
            // Cases 0 and 1 both submit the staged list unchanged.
            case 0:
                List stagedCustomizations = (List) obj;
                j_2.f("this$0", customizeHomeScreenFragment);
                j_2.c(stagedCustomizations);
                customizeHomeScreenFragment.submitCustomizations(stagedCustomizations);
                return unit;
            case 1:
                List staged = (List) obj;
                j_2.f("this$0", customizeHomeScreenFragment);
                j_2.c(staged);
                customizeHomeScreenFragment.submitCustomizations(staged);
                return unit;
            case 2:
                // Unboxing throws if obj is not a Boolean. A false value does nothing.
                boolean bool = ((Boolean) obj).booleanValue();
                j_2.f("this$0", customizeHomeScreenFragment);
                // Order is: publish the confirm event, show the success message, then call
                // f0(false, false). The message text is read from labelText at this moment.
                if (bool) {
                    ((AnalyticsViewModel) customizeHomeScreenFragment.analyticsViewModelLazy.getValue()).accountLabelLive.j(new ConfirmEvent(Boolean.TRUE));
                    // The result of W() is cast to MainActivity, so this case requires the
                    // fragment to be hosted by it.
                    View root = ((MainActivity) customizeHomeScreenFragment.W()).getBinding().root;
                    j_2.e("getRoot(...)", root);
                    ViewUtilsKt.showMessage(root, (String) customizeHomeScreenFragment.getHomeViewModel().labelText.getValue(), Severity.SUCCESS, 28);
                    customizeHomeScreenFragment.f0(false, false);
                }
                return unit;
            // Every variant other than 0 to 2 lands here and casts obj to DialogFragmentRef.
            default:
                DialogFragmentRef it = (DialogFragmentRef) obj;
                j_2.f("this$0", customizeHomeScreenFragment);
                j_2.f("it", it);
                customizeHomeScreenFragment.f0(false, false);
                return unit;
        }
    }
}
