/*
 * Observer callback for the library card fragment, one instance per caseId, with each id fed a
 * different kind of value. Id 0 takes a card list and redraws it. Id 1 takes a Boolean that
 * redraws the view model's cards, and id 2 a Boolean that marks a closing. Id 3 takes a Pair of
 * success flag and removal type. Any other id takes a UiEvent shown as a dialog or snackbar. Every
 * branch acts on the fragment passed in and returns Unit.
 */
package app.librarycard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.FragmentAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.base2.AnalyticsViewModel;
import app.view.util.Severity;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.SnackbarUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class LibraryCardObserver implements Function1<Object, Unit> {
    public final int caseId;
    public final com.selsanex.ui.fragments.librarycard.LibraryCardFragment fragment;

    public LibraryCardObserver(com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment, int i) {
        this.caseId = i;
        this.fragment = libraryCardFragment;
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The branch is fixed by the caseId given at construction; each id expects its own value
        // type, and a wrong type fails at the cast.
        switch (this.caseId) {
            case 0:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(libraryCardFragment, "this$0");
                // A null card list throws here instead of reaching updateCards.
                Intrinsics.checkNotNull(list);
                libraryCardFragment.updateCards(list);
                return unit;
            case 1:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment2 = this.fragment;
                // Unboxing a null Boolean would throw, so the observed value must be non-null.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(libraryCardFragment2, "this$0");
                // False is ignored; true redraws from the view model's current cards, skipped when
                // that list is null.
                if (bool.booleanValue()) {
                    List list2 = (List) libraryCardFragment2.getViewModel().cards.getValue();
                    if (list2 != null) {
                        libraryCardFragment2.updateCards(list2);
                    }
                }
                return unit;
            case 2:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(libraryCardFragment3, "this$0");
                // Only a true value acts. The steps below show the closing message, re-run
                // onResume, tell the view model onClosed, then push true into the analytics
                // model's signedInTextLive.
                if (bool2.booleanValue()) {
                    ViewDataBinding fragmentBinding = libraryCardFragment3.binding;
                    // Every snackbar branch needs the binding set, or an uninitialized-property
                    // exception is thrown.
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = fragmentBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    Snackbar messageBar = SnackbarUtils.make(view);
                    SnackbarUtils.setMessage(messageBar, libraryCardFragment3.getViewModel().getClosingMessage(), Severity.SUCCESS);
                    messageBar.show();
                    libraryCardFragment3.onResume();
                    libraryCardFragment3.getViewModel().onClosed();
                    // bool2 is known to be true here, so true is always the value set.
                    libraryCardFragment3.analyticsModel().signedInTextLive.setValue(bool2);
                }
                return unit;
            case 3:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment4 = this.fragment;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(libraryCardFragment4, "this$0");
                // The first pair element is the success flag; false shows nothing.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ViewDataBinding fragmentBinding2 = libraryCardFragment4.binding;
                    if (fragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = fragmentBinding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                    Snackbar messageBar2 = SnackbarUtils.make(view2);
                    // A MANUAL removal type picks the manual message; any other second value,
                    // including null, picks the default message.
                    SnackbarUtils.setMessage(messageBar2, pair.getSecond() == CardRemovalType.MANUAL ? libraryCardFragment4.getViewModel().getManualMessage() : libraryCardFragment4.getViewModel().getDefaultMessage(), Severity.SUCCESS);
                    messageBar2.show();
                }
                return unit;
            default:
                com.selsanex.ui.fragments.librarycard.LibraryCardFragment libraryCardFragment5 = this.fragment;
                // The cast throws ClassCastException if a value other than a UiEvent arrives.
                UiEvent uiEvent = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(libraryCardFragment5, "this$0");
                // DialogEvent and SnackbarEvent are the only accepted events; any other subtype
                // throws NoWhenBranchMatchedException.
                if (uiEvent instanceof DialogEvent) {
                    DialogEvent dialogEvent = (DialogEvent) uiEvent;
                    // The dialog takes the event's message, and the FragmentAction carries the
                    // fragment and the event itself for the dialog's action.
                    IntentHelper.showDialog(libraryCardFragment5.requireContext(), dialogEvent.message, new FragmentAction(libraryCardFragment5, 14, uiEvent));
                } else {
                    if (!(uiEvent instanceof SnackbarEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ViewDataBinding fragmentBinding3 = libraryCardFragment5.binding;
                    if (fragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = fragmentBinding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                    Snackbar messageBar3 = SnackbarUtils.make(view3);
                    // Only the message's description text is shown, at CRITICAL severity.
                    SnackbarUtils.setMessage(messageBar3, ((SnackbarEvent) uiEvent).message.description, Severity.CRITICAL);
                    messageBar3.show();
                }
                return unit;
        }
    }
}
