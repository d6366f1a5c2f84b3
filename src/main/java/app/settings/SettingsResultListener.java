/*
 * Handles a (request key, Bundle) result for the settings screen; each instance is bound to one
 * fragment and an index that picks which boolean flag it checks and what it does. Indexes 0 and 1
 * launch a library-card refresh coroutine in the view model's scope when their flag is true. Every
 * other index calls the fragment's onResume when isDismissed is true. The first argument is cast
 * to the request key String and the second to a Bundle, and Unit is returned in every case.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import app.support.ValueUtils;
import kotlin.Unit;

import com.selsanex.ui.fragments.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultListener implements Function2 {
    public final SettingsFragment fragment;
    public final int index;

    public SettingsResultListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result, Object bundle) {
        Bundle bundleBundle;
        String requestKeyString;
        boolean isDismissed;
        switch (index) {
            case 0: {
                String requestKey = (String) result;
                bundleBundle = (Bundle) bundle;
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag name checked here is accountSettingSwitched; nothing happens unless
                // ValueUtils.getBundleBoolean returns true.
                isDismissed = ValueUtils.getBundleBoolean(
                        requestKey, "<unused var>", bundleBundle, "bundle",
                        "accountSettingSwitched");
                if (isDismissed) {
                    // The view model comes from the fragment's settingsViewModel lazy, so this may
                    // be the first access that creates it. The coroutine starts with no extra
                    // context and default start, and viewModelScope cancels it when the view model
                    // is cleared.
                    SettingsViewModel settingsViewModel =
                            (SettingsViewModel) fragment.settingsViewModel.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RefreshLibraryCardSuspendLambda(settingsViewModel, null));
                }
                break;
            }
            case 1: {
                requestKeyString = (String) result;
                bundleBundle = (Bundle) bundle;
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same refresh as index 0, but keyed on isCardSwitched.
                isDismissed = ValueUtils.getBundleBoolean(
                        requestKeyString, "<unused var>", bundleBundle,
                        "bundle", "isCardSwitched");
                if (isDismissed) {
                    SettingsViewModel settingsViewModel =
                            (SettingsViewModel) fragment.settingsViewModel.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RefreshLibraryCardSuspendLambda(settingsViewModel, null));
                }
                break;
            }
            case 2: {
                requestKeyString = (String) result;
                bundleBundle = (Bundle) bundle;
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Indexes 2 through 4 and the default all check isDismissed and respond the same
                // way.
                isDismissed = ValueUtils.getBundleBoolean(
                        requestKeyString, "<unused var>", bundleBundle, "bundle", "isDismissed");
                if (isDismissed) {
                    // onResume is called directly as a plain method, so its code runs again
                    // without any lifecycle change.
                    fragment.onResume();
                }
                break;
            }
            case 3: {
                requestKeyString = (String) result;
                bundleBundle = (Bundle) bundle;
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                isDismissed = ValueUtils.getBundleBoolean(
                        requestKeyString, "<unused var>", bundleBundle, "bundle", "isDismissed");
                if (isDismissed) {
                    fragment.onResume();
                }
                break;
            }
            case 4: {
                requestKeyString = (String) result;
                bundleBundle = (Bundle) bundle;
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                isDismissed = ValueUtils.getBundleBoolean(
                        requestKeyString, "<unused var>", bundleBundle, "bundle",
                        "isDismissed");
                if (isDismissed) {
                    fragment.onResume();
                }
                break;
            }
            default: {
                requestKeyString = (String) result;
                bundleBundle = (Bundle) bundle;
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                isDismissed = ValueUtils.getBundleBoolean(
                        requestKeyString, "<unused var>", bundleBundle, "bundle",
                        "isDismissed");
                if (isDismissed) {
                    fragment.onResume();
                }
                break;
            }
        }
        // Unit is returned for every index, as Function2 requires a result.
        return Unit.INSTANCE;
    }
}
