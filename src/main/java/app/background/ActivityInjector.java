/*
 * Runs once an activity's context becomes available and, according to a mode fixed at
 * construction, either injects one of several Hilt-backed activity types or sets up the AppCompat
 * delegate. For the injection modes it casts the held activity to the expected generated base
 * class, sets its injected flag so later callbacks do nothing, and fetches the generated
 * component. Only the main-activity mode copies a dependency into a field. The mode and the
 * concrete activity type must agree, because each branch casts without checking.
 */
package app.background;

import androidx.savedstate.SavedStateRegistry;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.ViewModelComponentImpl;

import app.login.CardLoginRepository;

import app.mironix.CustomInitialComponent;

import members.LibraryMembersComponent;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import login.flow.RegistrationComponent;

import navigationargs.OnboardingComponent;

import nfc.ActivityComponent;

import com.selsanex.ui.activities.appswitcher.Hilt_AppSwitcherActivity;
import com.selsanex.ui.activities.mironix.Hilt_LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.main.Hilt_MainActivity;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.Hilt_OnboardingActivity;
import com.selsanex.ui.activities.registration.Hilt_RegistrationActivity;
import com.selsanex.ui.activities.splash.Hilt_CustomInitialActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch. Values 0 to 5 pick specific screens, and any other value, including a
     * negative one, is treated as the initial-screen activity.
     */
    public final int mode;

    /**
     * Cast to whatever class the mode expects. A mismatch throws ClassCastException when the
     * callback fires, not at construction.
     */
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.mode) {
            case 0:
                Hilt_AppSwitcherActivity hilt_AppSwitcherActivity = (Hilt_AppSwitcherActivity) activity;
                // The flag stops injection from running twice if the listener is called again. It
                // is set before the component is fetched, so it stays true even if the fetch
                // throws.
                if (!hilt_AppSwitcherActivity.injected) {
                    hilt_AppSwitcherActivity.injected = true;
                    ((AppSwitcherActivity_GeneratedInjector) hilt_AppSwitcherActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                // Restores the AppCompat delegate's saved state
                AppCompatActivity appCompatActivity = activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // installViewFactory runs before onCreate is handed the bundle stored under the
                // key androidx:appcompat. That key must match the key the state was saved under,
                // or onCreate receives null.
                delegate.installViewFactory();
                // consumeRestoredStateForKey hands the bundle over and removes it from the
                // registry, so a second call for the same key gets null.
                delegate.onCreate(((SavedStateRegistry) appCompatActivity.getSavedStateRegistry()).consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 2:
                Hilt_LibraryMembersSelectionActivity hilt_LibraryMembersSelectionActivity = (Hilt_LibraryMembersSelectionActivity) activity;
                if (!hilt_LibraryMembersSelectionActivity.injected) {
                    hilt_LibraryMembersSelectionActivity.injected = true;
                    ((LibraryMembersComponent) hilt_LibraryMembersSelectionActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 3:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) activity;
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    // Only this branch uses the component. It is cast to ViewModelComponentImpl to
                    // reach the app component's card login provider, and the result is stored in
                    // MainActivity.userSessionManager. This requires the held activity to really
                    // be a MainActivity.
                    ActivityComponent activityComponent = (ActivityComponent) hilt_MainActivity.generatedComponent();
                    ((MainActivity) hilt_MainActivity).userSessionManager = (CardLoginRepository) ((ViewModelComponentImpl) activityComponent).appComponent.cardLoginRepositoryProvider.get();
                    return;
                }
                return;
            case 4:
                Hilt_OnboardingActivity hilt_OnboardingActivity = (Hilt_OnboardingActivity) activity;
                if (!hilt_OnboardingActivity.injected) {
                    hilt_OnboardingActivity.injected = true;
                    ((OnboardingComponent) hilt_OnboardingActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 5:
                Hilt_RegistrationActivity hilt_RegistrationActivity = (Hilt_RegistrationActivity) activity;
                if (!hilt_RegistrationActivity.injected) {
                    hilt_RegistrationActivity.injected = true;
                    ((RegistrationComponent) hilt_RegistrationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_CustomInitialActivity hilt_CustomInitialActivity = (Hilt_CustomInitialActivity) activity;
                if (!hilt_CustomInitialActivity.injected) {
                    hilt_CustomInitialActivity.injected = true;
                    ((CustomInitialComponent) hilt_CustomInitialActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
