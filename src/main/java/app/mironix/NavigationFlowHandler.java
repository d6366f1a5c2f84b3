/*
 * Callback for the splash activity that either routes a navigation flow or shows a dialog, picked
 * by the variant given at construction. Variant 0 takes a NavigationFlow and starts onboarding,
 * the main screen or member selection, or opens an external URL, then finishes the splash activity
 * unless the link was external. Any other variant takes a Boolean and, when it is true, shows a
 * dialog whose texts come from the splash view model. Both paths return Unit.
 */
package app.mironix;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.CallbackDispatcher;

import android.content.Intent;
import android.os.Bundle;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.activities.mironix.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.splash.CustomInitialActivity;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;

import app.download.DialogMessage;

import app.barcode.internal.IntentHelper;

public final class NavigationFlowHandler implements Function1 {
    public final int variant;
    public final CustomInitialActivity activity;

    public NavigationFlowHandler(CustomInitialActivity customInitialActivity, int variant) {
        this.variant = variant;
        this.activity = customInitialActivity;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.variant) {
            case 0: {
                Unit unit2 = Unit.INSTANCE;
                final CustomInitialActivity customInitialActivity = this.activity;
                final NavigationFlow navigationFlow = (NavigationFlow) obj;
                int i = CustomInitialActivity.initMarker;
                Intrinsics.checkNotNullParameter(customInitialActivity, "this$0");
                Intrinsics.checkNotNullParameter(navigationFlow, "navigationFlow");
                // Flows are tested in order: the three shared NavigationFlowTypes values by equals
                // and ExternalLinkFlow by type; a flow matching none of them throws
                // NoWhenBranchMatchedException before finish is reached, so the activity stays
                // open.
                if (navigationFlow.equals(NavigationFlowTypes.ONBOARDING)) {
                    customInitialActivity.startActivity(new Intent(customInitialActivity, OnboardingActivity.class));
                } else {
                    if (navigationFlow.equals(NavigationFlowTypes.MAIN)) {
                        customInitialActivity.startActivity(new Intent(customInitialActivity, MainActivity.class));
                    } else {
                        if (navigationFlow instanceof ExternalLinkFlow) {
                            // The stored URL is passed on directly; the ExternalLinkFlow
                            // constructor has already rejected null.
                            IntentHelper.openUrl(customInitialActivity, ((ExternalLinkFlow) navigationFlow).url);
                        } else {
                            if (navigationFlow.equals(NavigationFlowTypes.ONBOARDING_MIRONIX_SELECTION)) {
                                Bundle bundle = new Bundle();
                                Presenter presenter = Presenter.ONBOARDING;
                                // Both values go into the bundle and again as direct extras under
                                // the same keys; after putExtras merges the bundle, the direct
                                // puts write the same values to those keys.
                                bundle.putSerializable("presenter", presenter);
                                NavigateFrom navigateFrom = NavigateFrom.ONBOARDING;
                                bundle.putSerializable("navigatedFrom", navigateFrom);
                                final Intent intent = new Intent(customInitialActivity, LibraryMembersSelectionActivity.class);
                                intent.putExtras(bundle);
                                intent.putExtra("navigatedFrom", navigateFrom);
                                intent.putExtra("presenter", presenter);
                                customInitialActivity.startActivity(intent);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                // External links open on top, so the splash activity stays alive for them
                if (!(navigationFlow instanceof ExternalLinkFlow)) {
                    customInitialActivity.finish();
                }
                return unit2;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                final CustomInitialActivity customInitialActivity = this.activity;
                final Boolean b = (Boolean) obj;
                int i = CustomInitialActivity.initMarker;
                Intrinsics.checkNotNullParameter(customInitialActivity, "this$0");
                // Unboxing means a null argument throws NullPointerException; false shows nothing
                // and just returns Unit.
                if (b) {
                    // Title, message and button label are read at call time and cast to String,
                    // with no null check here.
                    final String s = (String) customInitialActivity.getSplashViewModel().dialogTitle.getValue();
                    final String s2 = (String) customInitialActivity.getSplashViewModel().dialogMessage.getValue();
                    final String s3 = (String) customInitialActivity.getSplashViewModel().dialogButtonLabel.getValue();
                    final DialogMessage dialogMessage = new DialogMessage(s, s2, s3, null, 24);
                    final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(14, customInitialActivity);
                    // The dispatcher, built around this activity, is handed to showDialog together
                    // with the message.
                    IntentHelper.showDialog(customInitialActivity, dialogMessage, callbackDispatcher);
                }
                return unit2;
            }
        }
    }
}
