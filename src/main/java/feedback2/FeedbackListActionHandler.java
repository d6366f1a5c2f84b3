/*
 * Acts as the one callback type for two observers of the feedback list fragment, with kind
 * choosing the branch. Kind 0 takes a FeedbackListDataModel, turns its sections into one flat list
 * of headers and rows, and gives that list to the fragment's list adapter. Any other kind takes a
 * FeedbackNavigation and either dispatches a screen action or opens a link. Both branches work
 * only through the fragment passed in.
 */
package feedback2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import navigation.NavigationDirections;
import app.settings.ToSettingsWebviewAction;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import app.core.LibraryInfoProvider;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FeedbackListActionHandler implements Function1<Object, Unit> {
    /**
     * 0 selects the list update; every other value selects the navigation branch.
     */
    public final int kind;
    public final FeedbackListFragment fragment;

    public FeedbackListActionHandler(
            final FeedbackListFragment fragment,
            final int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Object arg) {
        switch (this.kind) {
            case 0: {
                final FeedbackListDataModel dataModel = (FeedbackListDataModel) arg;
                final FeedbackListFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final ListAdapter listAdapter = owner.listAdapter;
                // The adapter must be set before the first data arrives; if not, reading it throws
                // an uninitialized property error.
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                final List sections;
                final List data;
                // With no model, or a model with null sections, an empty list is submitted and the
                // screen shows no rows.
                if (dataModel != null && (sections = dataModel.sections) != null) {
                    final Iterable iterable = (Iterable) sections;
                    // The starting size is the section count (or 10 for a non-collection); the
                    // list grows as headers and rows are added.
                    final ArrayList collection = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(iterable, 10)
                    );
                    // Each section becomes its header followed by its items.
                    for (final FeedbackSection section : (Iterable<FeedbackSection>) iterable) {
                        final Collection headerOnlyList =
                            (Collection) ViewUtils.singletonOf(section.header);
                        // Example: a section with header H and items A, B adds the list [H, A, B];
                        // its rows are added one by one, so the list stays flat.
                        collection.addAll(CollectionsKt.plus(headerOnlyList, (Iterable) section.items));
                    }
                    // A read-only copy is submitted, so later edits to the working list cannot
                    // reach the adapter.
                    data = CollectionsKt.toList(collection);
                } else {
                    data = EmptyList.INSTANCE;
                }
                listAdapter.submitList(data);
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Non-zero kinds expect a FeedbackNavigation, and any other argument fails the cast.
        final FeedbackNavigation navigation = (FeedbackNavigation) arg;
        final FeedbackListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        if (navigation instanceof FeedbackInput) {
            final Presenter presenter;
            boolean purchasesEnabled = false;
            final FeedbackInput state = (FeedbackInput) navigation;
            final String category = state.category;
            final NavigationDirections navState;
            // Only the suggest_for_purchase category reads the library information; every other
            // category leaves purchasesEnabled false.
            if (Intrinsics.areEqual(category, "suggest_for_purchase")) {
                // ViewModelProvider scoped to the fragment returns that fragment's
                // FeedbackListViewModel, the same instance on each call, and its provider is read
                // for the current library information.
                final LibraryInformation information =
                    ((LibraryInfoProvider) new ViewModelProvider(fragment).get(FeedbackListViewModel.class).libraryInfoProvider)
                        .getLibraryInformation();
                // Missing library information counts as disabled, so the ordinary input form is
                // used.
                purchasesEnabled = information != null ? information.isSuggestedPurchasesEnabled() : false;
            }
            if (purchasesEnabled) {
                final SettingsNavigationFlow flow = SettingsNavigationFlow.SETTINGS_SUGGEST_FOR_PURCHASE;
                presenter = Presenter.FEEDBACK_LIST;
                Intrinsics.checkNotNullParameter(category, "titleKey");
                Intrinsics.checkNotNullParameter(flow, "link");
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                // Example: category suggest_for_purchase with suggested purchases enabled opens
                // the settings web view flow, with the category as title key and the input's
                // title.
                navState = new ToSettingsWebviewAction(category, flow, presenter, state.title, false);
            } else {
                presenter = Presenter.FEEDBACK_LIST;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                Intrinsics.checkNotNullParameter(category, "category");
                final String title = state.title;
                Intrinsics.checkNotNullParameter(title, "title");
                // Every other case opens the feedback input form for this category and title, with
                // FEEDBACK_LIST as presenter.
                navState = new ToFeedbackInput(presenter, category, title);
            }
            ActionDispatcher.dispatch(fragment, navState);
        } else {
            // Only FeedbackInput and FeedbackLinkAction are handled; any other navigation throws
            // NoWhenBranchMatchedException.
            if (!(navigation instanceof FeedbackLinkAction)) {
                throw new NoWhenBranchMatchedException();
            }
            final Context context = fragment.getContext();
            // A fragment with no context, for example one not attached, opens nothing and the tap
            // is dropped.
            if (context != null) {
                final String url = ((FeedbackLinkAction) navigation).url;
                IntentHelper.openLink(context, url);
            }
        }
        return Unit.INSTANCE;
    }
}
