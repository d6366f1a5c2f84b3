/*
 * A one-argument callback with two uses, chosen by kind. Kind 0 answers, for a RecyclerView,
 * whether the view model's result is anything other than Loaded. Every other kind handles each
 * ItemRepository state. Idle shows progress and Loaded hides it. Error shows an error dialog whose
 * dismiss callback is DismissAction kind 1. Completed updates the dashboard view model, posts a
 * dismissed result to the parent fragment manager and dismisses the fragment.
 */
package app.events.filter;

import app.ui.actions.DashboardViewModel;
import bundle.BundleFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import kotlin.Lazy;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.DashboardDataModel;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

public final class FilterStateListener implements Function1 {
    public final int kind;
    public final EventsFilterFragment fragment;

    public FilterStateListener(EventsFilterFragment eventsFilterFragment, int i) {
        this.kind = i;
        this.fragment = eventsFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EventsFilterFragment eventsFilterFragment = this.fragment;
        boolean z = false;
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(eventsFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // The RecyclerView is only null-checked. For example, while the result is Idle
                // this returns true, and once it is Loaded it returns false.
                if (!(eventsFilterFragment.getViewModel().result.getValue() instanceof Loaded)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ItemRepository itemRepository = (ItemRepository) obj;
                Intrinsics.checkNotNullParameter(eventsFilterFragment, "this$0");
                // A null state throws here, before any branch runs.
                Intrinsics.checkNotNull(itemRepository);
                if (itemRepository instanceof Idle) {
                    eventsFilterFragment.showProgress(true);
                } else if (itemRepository instanceof Loaded) {
                    eventsFilterFragment.showProgress(false);
                } else if (itemRepository instanceof Error) {
                    Context q = eventsFilterFragment.getContext();
                    // With no context, for example when the fragment is not attached, no dialog is
                    // shown and the error is dropped.
                    if (q != null) {
                        IntentHelper.showErrorDialog(q, ((Error) itemRepository).message, new DismissAction(eventsFilterFragment, 1));
                    }
                } else if (itemRepository instanceof Completed) {
                    DashboardDataModel dashboardDataModel = ((Completed) itemRepository).dashboardDataModel;
                    // A Completed state without data still posts the result and dismisses the
                    // fragment. Only the dashboard update is skipped.
                    if (dashboardDataModel != null) {
                        // The second argument to updateSections is true only when the shared
                        // preference storage returns non-null saved data.
                        Lazy lazyViewModel = eventsFilterFragment.dashboardViewModelLazy;
                        ((DashboardViewModel) lazyViewModel.getValue()).updateSections(dashboardDataModel, ((DashboardViewModel) lazyViewModel.getValue()).sharedPreferenceStorage.getSavedData() != null);
                    }
                    // The EVENTS_FILTER result with isDismissed set to true is posted before
                    // dismiss is called, so listeners on that key receive it as the fragment
                    // closes.
                    eventsFilterFragment.getParentFragmentManager().setFragmentResult("EVENTS_FILTER", BundleFactory.fromPairs(new Pair[]{new Pair("isDismissed", Boolean.TRUE)}));
                    ActionDispatcher.dismiss(eventsFilterFragment);
                } else {
                    // Any state type other than these four throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
