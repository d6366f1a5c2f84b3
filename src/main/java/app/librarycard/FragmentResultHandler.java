/*
 * Reacts to fragment results delivered to the library card fragment as a (request key, bundle)
 * pair. The caseId picked at construction decides the branch. Id 0 handles a card-added result by
 * reloading cards, switching to the add-card state and showing a success message. Any other id
 * handles a dismissal by re-running the fragment's onResume. Both branches return Unit whatever
 * the bundle holds.
 */
package app.librarycard;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.support.ValueUtils;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

public final class FragmentResultHandler implements Function2<Object, Object, Unit> {
    public final int caseId;
    public final com.selsanex.ui.fragments.librarycard.LibraryCardFragment fragment;

    public FragmentResultHandler(com.selsanex.ui.fragments.librarycard.LibraryCardFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override // Function2
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment = this.fragment;
                String str = (String) obj;
                android.os.Bundle bundle = (android.os.Bundle) obj2;
                Intrinsics.checkNotNullParameter(libraryCardFragment, "this$0");
                // Reads the isCardAdded flag from the bundle; when it is false the result is
                // ignored.
                if (ValueUtils.getBundleBoolean(str, "<unused var>", bundle, "bundle", "isCardAdded")) {
                    try {
                        // Blocks the calling thread for 10 ms before reloading; an interrupt is
                        // passed on unchecked through rethrow.
                        java.lang.Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        throw rethrow(e);
                    }
                    AccountState accountState = libraryCardFragment.getViewModel();
                    // 3 is the default-argument mask
                    BuildersKt.launch(ViewModelKt.getViewModelScope(accountState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCardsCoroutine(accountState, null));
                    libraryCardFragment.setCardFlowState(CardFlowState.ADD_CARD);
                    ViewDataBinding fragmentBinding = libraryCardFragment.binding;
                    // The binding must be set before a result arrives, or an
                    // uninitialized-property exception is thrown.
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = fragmentBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    // 28 is the default-argument mask
                    ViewUtilsKt.showMessage(view, (String) libraryCardFragment.getViewModel().successMessage.getValue(), Severity.SUCCESS, 28);
                }
                return Unit.INSTANCE;
            default:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment2 = this.fragment;
                String str2 = (String) obj;
                android.os.Bundle bundle2 = (android.os.Bundle) obj2;
                Intrinsics.checkNotNullParameter(libraryCardFragment2, "this$0");
                // Any id other than 0 lands here and reads the isDismissed flag instead.
                if (ValueUtils.getBundleBoolean(str2, "<unused var>", bundle2, "bundle", "isDismissed")) {
                    libraryCardFragment2.onResume();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original checked exception is thrown as
        // is. The return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
