/*
 * Handles taps on the no-library-card screen's two link buttons in NoLibraryCardFragment. Each tap
 * disables the buttons and reads the target link from the fragment's view model. If a link is
 * present, the tap either navigates inside the app to a web flow tagged with the no-library-card
 * presenter, or hands the URL to IntentHelper.openUrl. The Unit return fits the Function1
 * click-callback shape.
 */
package app.navigation.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import support2.EmptyStateBinding2;
import app.analytics2.CommonLabel;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

public final class NoLibraryCardClickAction implements Function1 {
    public final int action;
    public final NoLibraryCardFragment fragment;

    public NoLibraryCardClickAction(NoLibraryCardFragment noLibraryCardFragment, int action) {
        this.action = action;
        this.fragment = noLibraryCardFragment;
    }

    @Override
    public final Object invoke(Object input) {
        final NoLibraryCardFragment noLibraryCardFragment = this.fragment;
        // The callback argument must be a View: a non-View throws ClassCastException here, and a
        // null one fails the check below.
        View it = (View) input;
        // 0 opens the learn-more link, any other value the library's home page.
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(noLibraryCardFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The buttons are disabled before the link is examined, so this happens whether or
                // not a link exists.
                noLibraryCardFragment.setButtonsEnabled(false);
                // getValue computes the lazy link on first read and returns the cached value
                // afterwards. Null means there is no library information or no link, and the tap
                // then does nothing more.
                String learnMoreLink = (String) noLibraryCardFragment.getNoLibraryCardViewModel().learnMoreLink.getValue();
                if (learnMoreLink != null) {
                    // areEqual against TRUE counts a null flag as false, so a missing flag opens
                    // the link outside the app.
                    if (Intrinsics.areEqual((Boolean) noLibraryCardFragment.getNoLibraryCardViewModel().learnMoreOpensInternally.getValue(), Boolean.TRUE)) {
                        // The internal route carries the flow, the label key shown for it and the
                        // presenter, not the link itself.
                        ActionDispatcher.navigate(noLibraryCardFragment, EmptyStateBinding2.create(NavigationFlow.LEARN_MORE, CommonLabel.LEARN_MORE.getKey(), Presenter.NO_LIBRARY_CARD));
                    } else {
                        IntentHelper.openUrl(noLibraryCardFragment.requireContext(), learnMoreLink);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(noLibraryCardFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                noLibraryCardFragment.setButtonsEnabled(false);
                String homeLink = (String) noLibraryCardFragment.getNoLibraryCardViewModel().homeLink.getValue();
                if (homeLink != null) {
                    if (Intrinsics.areEqual((Boolean) noLibraryCardFragment.getNoLibraryCardViewModel().learnMoreOpensInternally.getValue(), Boolean.TRUE)) {
                        ActionDispatcher.navigate(noLibraryCardFragment, EmptyStateBinding2.create(NavigationFlow.VISIT_WEBSITE, CommonLabel.VISIT_WEBSITE.getKey(), Presenter.NO_LIBRARY_CARD));
                    } else {
                        IntentHelper.openUrl(noLibraryCardFragment.requireContext(), homeLink);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
