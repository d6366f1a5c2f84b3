/*
 * Puts the CheckedOutFragment's LiveData observers into one Function1, with id choosing the
 * branch. Branches fill the item list, set the toolbar account label or avatar, handle a finished
 * checkout and route UI events to a dialog or snackbar. Each branch that touches the view reads
 * fragment.binding and throws an uninitialized-property error if it is null. These observers must
 * therefore only receive values once the binding is set.
 */
package app.checkout;

import com.selsanex.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.actions.screen.FragmentAction;

import app.base2.AnalyticsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.ui.binding2.ListScreenBinding2;

import app.support2.ViewBindingAdapters;

import kotlin.jvm.functions.Function1;

import app.barcode.internal.IntentHelper;
import helpers.MenuItemHelper;
import app.barcode.internal.SnackbarUtils;

import librarycard.CheckoutMethod;
import app.librarycard.DialogEvent;
import app.librarycard.SnackbarEvent;
import app.librarycard.UiEvent;

import snackbar.ManualCheckoutBinder;

import state.EmptyState;
import state.SuccessState;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Observers of {@link CheckedOutFragment}; {@code id} selects which one runs.
 */
public final class CheckoutFragmentObservers implements Function1 {
    /**
     * Case 0 sets the item list, 1 refreshes it, 2 and 3 set the toolbar text, 4 handles a
     * finished checkout, 5 shows UI events, 6 clears the signed-in flag, 7 shows a success
     * snackbar, and any other id shows the avatar.
     */
    public final int id;
    public final CheckedOutFragment fragment;

    public CheckoutFragmentObservers(CheckedOutFragment checkedOutFragment, int i) {
        this.id = i;
        this.fragment = checkedOutFragment;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        View actionView;
        CircleImageView circleImageView;
        switch (this.id) {
            case 0:
                List list = (List) arg;
                CheckedOutFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list throws here; each emission installs a new CheckedOutItemsAdapter in
                // place of the previous one.
                Intrinsics.checkNotNull(list);
                CheckedOutItemsAdapter checkedOutItemsAdapter = new CheckedOutItemsAdapter(list);
                ListScreenBinding2 listScreenBinding2 = fragment.binding;
                if (listScreenBinding2 != null) {
                    RecyclerView recyclerView = listScreenBinding2.itemList;
                    recyclerView.setAdapter(checkedOutItemsAdapter);
                    ViewUtilsKt.addDivider(recyclerView);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                List it = (List) arg;
                CheckedOutFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The emitted list is not used; updateItems on the fragment does the refresh.
                fragment2.updateItems();
                return Unit.INSTANCE;
            case 2:
                String str = (String) arg;
                CheckedOutFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ListScreenBinding2 listScreenBinding22 = fragment3.binding;
                if (listScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = listScreenBinding22.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                // If the toolbar has no action text view, the text is dropped without error.
                TextView findActionTextView = CheckedOutFragment.findActionTextView(toolbar);
                if (findActionTextView != null) {
                    ViewBindingAdapters.bindText(findActionTextView, str);
                }
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) arg;
                CheckedOutFragment fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                ListScreenBinding2 listScreenBinding23 = fragment4.binding;
                CircleImageView circleImageView2 = null;
                if (listScreenBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar2 = listScreenBinding23.toolbar;
                Intrinsics.checkNotNull(toolbar2);
                // Hides the avatar (8 is View.GONE) and shows the text label (0 is View.VISIBLE),
                // the reverse of the default branch.
                actionView = CheckedOutFragment.findMenuItem(toolbar2).getActionView();
                if (actionView != null) {
                    circleImageView2 = (CircleImageView) actionView.findViewById(R.id.toolbar_user_avatar);
                }
                if (circleImageView2 != null) {
                    circleImageView2.setVisibility(8);
                }
                TextView findActionTextView2 = CheckedOutFragment.findActionTextView(toolbar2);
                if (findActionTextView2 != null) {
                    findActionTextView2.setVisibility(0);
                    findActionTextView2.setText(str2);
                    // The text view, menu title and menu content description all get the view
                    // model's accessibility text, so screen readers read the account rather than
                    // the raw label.
                    findActionTextView2.setContentDescription(fragment4.getViewModel().buildAccessibilityText());
                }
                MenuItem findMenuItem2 = CheckedOutFragment.findMenuItem(toolbar2);
                findMenuItem2.setTitle(fragment4.getViewModel().buildAccessibilityText());
                MenuItemHelper.setContentDescription(findMenuItem2, fragment4.getViewModel().buildAccessibilityText());
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) arg;
                CheckedOutFragment fragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Only a true value acts; false returns without touching the view.
                if (bool.booleanValue()) {
                    androidx.databinding.j_2 viewBinding = fragment5.binding;
                    if (viewBinding != null) {
                        View root = viewBinding.B;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
                        SnackbarUtils.setMessageWithSeverity(snackbar, fragment5.getTasksViewModel().getSuccessMessage(), Severity.SUCCESS);
                        snackbar.show();
                        // After the success snackbar, the loading state is set to EmptyState and
                        // the view model is refreshed. The tasks view model is then reset, and the
                        // analytics holder gets true.
                        androidx.lifecycle.MutableLiveData loadingState = fragment5.getViewModel().loadingState;
                        EmptyState emptyState = EmptyState.INSTANCE;
                        loadingState.setValue(emptyState);
                        CheckoutViewModel viewModel = fragment5.getViewModel();
                        androidx.lifecycle.MutableLiveData viewModelLoadingState = viewModel.loadingState;
                        if (!(viewModelLoadingState.getValue() instanceof SuccessState)) {
                            viewModelLoadingState.setValue(emptyState);
                        }
                        viewModel.refresh();
                        fragment5.getViewModel().refresh();
                        fragment5.getTasksViewModel().reset();
                        ((AnalyticsViewModel) fragment5.analyticsViewModel.getValue()).signedInTextLive.setValue(bool);
                        // onResume is called directly, so whatever the fragment does there runs
                        // again without a lifecycle change.
                        fragment5.onResume();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                UiEvent uiEvent = (UiEvent) arg;
                CheckedOutFragment fragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // DialogEvent opens a message dialog whose action is a FragmentAction on this
                // fragment. SnackbarEvent shows a CRITICAL snackbar. Any other UiEvent type throws
                // NoWhenBranchMatchedException.
                if (uiEvent instanceof DialogEvent) {
                    IntentHelper.showMessageDialog(fragment6.requireContext(), ((DialogEvent) uiEvent).message, new FragmentAction(fragment6, 9, uiEvent));
                } else {
                    if (!(uiEvent instanceof SnackbarEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    androidx.databinding.j_2 viewBinding2 = fragment6.binding;
                    if (viewBinding2 != null) {
                        View root2 = viewBinding2.B;
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        ManualCheckoutBinder snackbar2 = SnackbarUtils.makeSnackbar(root2);
                        SnackbarUtils.setMessageWithSeverity(snackbar2, ((SnackbarEvent) uiEvent).message.text, Severity.CRITICAL);
                        snackbar2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Boolean isSignedIn = (Boolean) arg;
                CheckedOutFragment fragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                // True writes FALSE to the same analytics holder that case 4 sets to true; false
                // leaves it alone.
                if (isSignedIn.booleanValue()) {
                    ((AnalyticsViewModel) fragment7.analyticsViewModel.getValue()).signedInTextLive.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                Pair pair = (Pair) arg;
                CheckedOutFragment fragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                // The pair is (success flag, checkout method). MANUAL picks the manual success
                // text; any other method, null included, picks the scan success text.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    androidx.databinding.j_2 viewBinding3 = fragment8.binding;
                    if (viewBinding3 != null) {
                        View root3 = viewBinding3.B;
                        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        ManualCheckoutBinder snackbar3 = SnackbarUtils.makeSnackbar(root3);
                        Object obj = pair.getSecond();
                        SnackbarUtils.setMessageWithSeverity(snackbar3, obj == CheckoutMethod.MANUAL ? fragment8.getTasksViewModel().getManualSuccessMessage() : fragment8.getTasksViewModel().getScanSuccessMessage(), Severity.SUCCESS);
                        snackbar3.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) arg;
                CheckedOutFragment fragment9 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                ListScreenBinding2 listScreenBinding24 = fragment9.binding;
                circleImageView = null;
                if (listScreenBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar3 = listScreenBinding24.toolbar;
                Intrinsics.checkNotNull(toolbar3);
                TextView findActionTextView3 = CheckedOutFragment.findActionTextView(toolbar3);
                if (findActionTextView3 != null) {
                    // Hides the text label and shows the avatar. Glide loads the emitted string as
                    // a bitmap into it; the code skips this if the menu item's action view has no
                    // avatar.
                    findActionTextView3.setVisibility(8);
                }
                actionView = CheckedOutFragment.findMenuItem(toolbar3).getActionView();
                if (actionView != null) {
                    circleImageView = (CircleImageView) actionView.findViewById(R.id.toolbar_user_avatar);
                }
                if (circleImageView != null) {
                    circleImageView.setVisibility(0);
                    RequestBuilder requestBuilder = Glide.with(circleImageView.getContext()).asBitmap();
                    requestBuilder.load(str3);
                    requestBuilder.into(circleImageView);
                }
                return Unit.INSTANCE;
        }
    }
}
