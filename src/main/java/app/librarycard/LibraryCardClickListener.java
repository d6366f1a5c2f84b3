/*
 * Click handling for the library card fragment, where caseId picks the button. Id 0 opens the
 * add-card screen unless the card limit is reached, 1 logs the user out, and any other id
 * navigates back. Each case reads the fragment's view model, binding or logout helper at click
 * time, so those must be ready by then.
 */
package app.librarycard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.core.LogoutUtility;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;
import app.barcode.internal.ActionDispatcher;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;

import java.util.List;

public final class LibraryCardClickListener implements android.view.View.OnClickListener {
    public final int caseId;
    public final com.selsanex.ui.fragments.librarycard.LibraryCardFragment fragment;

    public LibraryCardClickListener(com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment, int i) {
        this.caseId = i;
        this.fragment = libraryCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.caseId) {
            case 0:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment = this.fragment;
                Intrinsics.checkNotNullParameter(libraryCardFragment, "this$0");
                // Reads the current card list from the view model's cards value at click time.
                List list = (List) libraryCardFragment.getViewModel().cards.getValue();
                // A null card list counts as zero. With 7 cards, 7 < 8 allows adding, while 8 or
                // more shows the error instead.
                boolean canAddCard = (list != null ? list.size() : 0) < 8;
                if (canAddCard) {
                    NavigationTransition transition = NavigationTransition.FROM_LIBRARY_CARD;
                    Presenter presenter = Presenter.LIBRARY_CARD;
                    Intrinsics.checkNotNullParameter(presenter, "presenter");
                    Intrinsics.checkNotNullParameter(transition, "from");
                    // The destination is told the LIBRARY_CARD presenter and the FROM_LIBRARY_CARD
                    // transition it came from.
                    ActionDispatcher.navigate(libraryCardFragment, new ToAddCard(presenter, transition));
                } else if (!canAddCard) {
                    ViewDataBinding fragmentBinding = libraryCardFragment.binding;
                    if (fragmentBinding != null) {
                        View rootView = fragmentBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                        // 28 is the default-argument mask
                        ViewUtilsKt.showMessage(rootView, (String) libraryCardFragment.getViewModel().errorMessage.getValue(), Severity.CRITICAL, 28);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(libraryCardFragment2, "this$0");
                LogoutUtility logoutUtility = libraryCardFragment2.logoutUtility;
                // logoutUtility must be injected before a click, or an uninitialized-property
                // exception is thrown.
                if (logoutUtility != null) {
                    // The fragment is handed to the logout callback through CallbackDispatcher.
                    logoutUtility.logout(libraryCardFragment2.requireContext(), new CallbackDispatcher(29, libraryCardFragment2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("logoutUtility");
                    throw null;
                }
            default:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(libraryCardFragment3, "this$0");
                // Pops back from the library card screen.
                ActionDispatcher.navigateBack(libraryCardFragment3);
                return;
        }
    }
}
