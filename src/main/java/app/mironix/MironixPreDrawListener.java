/*
 * Pre-draw hook that holds back drawing of a view in the splash activity until the splash view
 * model has a navigation event or a settled state. Both values are read again on every frame, and
 * the hook detaches itself once an ErrorState or SuccessState appears.
 */
package app.mironix;

import app.core.ErrorState;
import app.core.SuccessState;

import android.view.View;
import android.view.ViewTreeObserver;

import com.selsanex.ui.activities.splash.CustomInitialActivity;

public final class MironixPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CustomInitialActivity activity;
    public final View view;

    public MironixPreDrawListener(CustomInitialActivity customInitialActivity, View view) {
        this.activity = customInitialActivity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int index = CustomInitialActivity.initMarker;
        Object eventData = this.activity.getSplashViewModel().getNavigationEventsView().getValue();
        if (eventData != null) {
            // A pending navigation event lets the frame draw, but the listener stays registered,
            // so later frames are checked again.
            return true;
        }
        Object stateData = this.activity.getSplashViewModel().getViewState().getValue();
        boolean shouldDraw = false;
        // Keep the splash screen until the screen state has settled
        if (!(stateData instanceof ErrorState) && !(stateData instanceof SuccessState)) {
            // Returning false cancels this drawing pass, so the view stays undrawn while the state
            // is neither error nor success.
            shouldDraw = false;
        } else {
            shouldDraw = true;
            // Detaching once the state has settled stops this check from running on every later
            // frame.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        return shouldDraw;
    }
}
