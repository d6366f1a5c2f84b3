/*
 * Base binding for a search screen with a toolbar, an app bar and several sub-bindings: a list, a
 * body, a search toolbar, a loading shimmer and two recycler-view bindings. The constructor stores
 * each one once and then assigns the alias fields, which hold the very same objects. For example,
 * resultsList and scrollableList are headerBinding, and searchInput, searchOverlay and
 * savedSearchesLayout are searchBarBinding. The title TextView also backs headerTextView and
 * messageText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.search.SearchViewModel;

public abstract class ScreenToolbarBindingBase extends ViewDataBinding {
    public final ScrollableListBinding headerBinding;
    public final BodyBinding bodyBinding;
    public final SearchToolbarBinding searchToolbarBinding;
    public final ShimmerLoadingBinding progressBinding;
    public final RecyclerViewBinding searchBarBinding;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final RecyclerViewBinding sidebarBinding;
    public final TextView titleView;
    public SearchViewModel viewModel;
    // The names the search screen and its generated binding use for the same slots.
    public final SearchToolbarBinding searchToolbar;
    public final TextView headerTextView;
    public final TextView messageText;
    public final BodyBinding searchResults;
    public final ScrollableListBinding resultsList;
    public final ScrollableListBinding scrollableList;
    public final ShimmerLoadingBinding loadingLayout;
    public final ShimmerLoadingBinding shimmer;
    public final RecyclerViewBinding suggestionsLayout;
    public final RecyclerViewBinding recyclerView;
    public final RecyclerViewBinding savedSearchesLayout;
    public final RecyclerViewBinding searchOverlay;
    public final RecyclerViewBinding searchInput;
    public ActionButtonsBinding errorLayout;
    public final BodyBinding pagination;
    /** The screen's main content (the results), whose view a suggestion tap posts its search on. */
    public final BodyBinding contentBinding;

    public static final int includeLayoutId;

    public ScreenToolbarBindingBase(Object obj, View view, ScrollableListBinding scrollableListBinding, BodyBinding bodyBinding, SearchToolbarBinding searchToolbarBinding, ShimmerLoadingBinding shimmerLoadingBinding,
                                    RecyclerViewBinding recyclerViewBinding, AppBarLayout appBarLayout, Toolbar toolbar, RecyclerViewBinding recyclerViewBinding2, TextView textView) {
        // 12 is how many observable local fields the runtime reserves for this binding, so a
        // concrete binding's field ids must stay below 12.
        super(12, view, obj);
        this.headerBinding = scrollableListBinding;
        this.bodyBinding = bodyBinding;
        this.searchToolbarBinding = searchToolbarBinding;
        this.progressBinding = shimmerLoadingBinding;
        this.searchBarBinding = recyclerViewBinding;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.sidebarBinding = recyclerViewBinding2;
        this.titleView = textView;
        // An alias shares all state with its source. For example, loadingLayout, shimmer and
        // progressBinding are one binding, so changing one changes all three.
        this.searchToolbar = searchToolbarBinding;
        this.headerTextView = textView;
        this.messageText = textView;
        this.searchResults = bodyBinding;
        this.resultsList = scrollableListBinding;
        this.scrollableList = scrollableListBinding;
        this.loadingLayout = shimmerLoadingBinding;
        this.shimmer = shimmerLoadingBinding;
        this.suggestionsLayout = recyclerViewBinding2;
        this.recyclerView = recyclerViewBinding2;
        this.savedSearchesLayout = recyclerViewBinding;
        this.searchOverlay = recyclerViewBinding;
        this.searchInput = recyclerViewBinding;
        this.pagination = bodyBinding;
        this.contentBinding = bodyBinding;
    }

    static {
        includeLayoutId = 0;
    }
}
