/*
 * Loads paged lists of web content posts for a selected post type. It exposes them as LiveData for
 * the web content screen, together with the sorting order, loading state, scroll requests and
 * paging events. selectPostType must run first: it stores the post type and loads page 1 of both
 * the featured and recent lists, and paginate does nothing until a post type is set. Paging reads
 * the current page from whichever list matches the current sorting order, and each fetch runs as a
 * coroutine in the view model scope. The localized text, dismiss description and locale interfaces
 * are implemented by forwarding each call to the provider passed in.
 */
package app.webview;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import app.ui.actions.CallbackDispatcher;
import app.analytics2.LocaleProvider;
import app.api.WebContentDataSource;
import app.localization.LocalizedText;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.search.PageLoadType;
import app.core.LibraryInfo;
import app.core.LoadingState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.core.datamodels.webcontent.WebContentEntities;
import com.selsanex.core.datamodels.webcontent.WebContentModel;
import com.selsanex.core.datamodels.webcontent.WebContentPostType;

import java.util.HashMap;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A view model that interfaces with the web content data source manager to populate the lists of web content modal posts that drive the web content fragment view. It also handles page numbers and pagination.
 */
public final class WebContentViewModel extends ViewModel implements LocalizedText, DismissActionProvider, LocaleProvider {

    public final LocalizedText stringsDataSource;

    public final DismissActionProvider dismissActionDescriptionProvider;

    public final LocaleProvider localeProvider;

    public final WebContentDataSource dashboardManager;

    public final MutableLiveData messages = new MutableLiveData();

    public final Lazy libraryFlow;

    public final MutableLiveData loadingState;

    /**
     * Starts in the loading state; loadingState exposes this same object.
     */
    public final MutableLiveData loadingStateData = new MutableLiveData(LoadingState.INSTANCE);

    public final ContentLiveData<WebContentModel> recentModelData;

    public final ContentLiveData<WebContentModel> featuredModelData;

    /** The recent and featured models under the names the web content lists read them by. */
    public final ContentLiveData<WebContentModel> recentContent;

    public final ContentLiveData<WebContentModel> alternateContent;

    public final MutableLiveData scrollRequests;

    public final MutableLiveData events;

    public final MutableLiveData<SortingOrder> sortingOrder;

    public final MutableLiveData sortingOrderData;

    public final MutableLiveData eventData;

    public final MutableLiveData scrollRequestData;

    public WebContentPostType selectedPostType;

    public WebContentViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionDescriptionProvider, LocaleProvider localeProvider, LibraryInfo libraryInformationProvider, WebContentDataSource dashboardManager) {
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionDescriptionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(dashboardManager, "dashboardManager");
        this.stringsDataSource = stringsDataSource;
        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
        this.localeProvider = localeProvider;
        this.dashboardManager = dashboardManager;

        this.loadingState = loadingStateData;

        // Each public name below is an alias of a backing object created here, not a separate
        // copy, so a value set through either name is seen through both.
        recentModelData = new ContentLiveData();
        featuredModelData = new ContentLiveData();
        recentContent = recentModelData;
        alternateContent = featuredModelData;
        scrollRequestData = new MutableLiveData();
        scrollRequests = scrollRequestData;
        // The sorting order starts as RECENT. It supplies the fallback order for fetches and
        // decides which list paginate reads its page from.
        sortingOrderData = new MutableLiveData(SortingOrder.RECENT);
        sortingOrder = sortingOrderData;

        eventData = new MutableLiveData();
        events = eventData;
        // The lazy value is built on first access, not here.
        libraryFlow = LazyKt.lazy(new CallbackDispatcher(21, libraryInformationProvider));
    }

    // Bit 2 of n drops the sorting order, bit 4 resets the page to 1
    public static void fetchWebContent(final WebContentViewModel viewModel, final WebContentPostType postType, SortingOrder sortingOrder, int pageNumber, int n) {
        if ((n & 2) != 0) {
            sortingOrder = null;
        }
        if ((n & 4) != 0) {
            pageNumber = 1;
        }
        // A fetch with no explicit order uses the current sortingOrder value, or RECENT if that is
        // null. For example, a FIRST_PAGE call passes n = 6, which sets both bits: the order comes
        // from sortingOrder and the page becomes 1 whatever pageNumber was.
        if (sortingOrder == null) {
            final SortingOrder sortingOrder2 = (SortingOrder) viewModel.sortingOrder.getValue();
            if (sortingOrder2 == null) {
                sortingOrder = SortingOrder.RECENT;
            }
            else {
                sortingOrder = sortingOrder2;
            }
        }
        // The coroutine is launched in viewModelScope, so it is cancelled when the view model is
        // cleared; WebContentLoader receives the resolved post type, page and order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebContentLoader(viewModel, postType, pageNumber, sortingOrder, null));
    }

    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(final String s) {
        // Each forwarding method rejects a null argument through Intrinsics before passing it to
        // its provider.
        Intrinsics.checkNotNullParameter(s, "key");
        return this.stringsDataSource.getStringOrDebugKey(s);
    }

    @Override
    public final String getLocalizedString(final String s) {
        Intrinsics.checkNotNullParameter(s, "key");
        return this.stringsDataSource.getLocalizedString(s);
    }

    @Override
    public final String getPluralString(final HashMap map, final int n) {
        Intrinsics.checkNotNullParameter(map, "hashMap");
        return this.stringsDataSource.getPluralString(map, n);
    }

    @Override
    public final String getStringOrFallback(final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "key");
        Intrinsics.checkNotNullParameter(s2, "fallbackValue");
        return this.stringsDataSource.getStringOrFallback(s, s2);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getDismissActionDescription(final NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(final HashMap map, final float n) {
        Intrinsics.checkNotNullParameter(map, "hashMap");
        return this.stringsDataSource.getFractionString(map, n);
    }

    @Override
    public final Locale getLocale() {
        return this.localeProvider.getLocale();
    }

    public final void selectPostType(final WebContentPostType selectedPostType) {
        // The post type is stored before the fetches, so later paginate calls have a type to use.
        // n = 4 resets the page to 1 but keeps the explicit order, so the two fetches load page 1
        // of the featured list and of the recent list.
        this.selectedPostType = selectedPostType;
        // Loads both the featured and the recent lists
        fetchWebContent(this, selectedPostType, SortingOrder.FEATURED, 0, 4);
        fetchWebContent(this, selectedPostType, SortingOrder.RECENT, 0, 4);
    }

    public final void paginate(final PageLoadType pageLoadType) {
        Intrinsics.checkNotNullParameter(pageLoadType, "paginationAction");
        WebContentModel model;
        // Only RECENT reads the recent list; any other order, including a null value, reads the
        // featured list.
        if (this.sortingOrder.getValue() == SortingOrder.RECENT) {
            model = (WebContentModel) this.recentModelData.getValue();
        }
        else {
            model = (WebContentModel) this.featuredModelData.getValue();
        }
        final WebContentPostType selectedPostType = this.selectedPostType;
        // Before selectPostType has run there is nothing to page, so the call is ignored.
        if (selectedPostType == null) {
            return;
        }
        final PageLoadType paginationAction2 = PageLoadType.FIRST_PAGE;
        if (pageLoadType == paginationAction2) {
            fetchWebContent(this, selectedPostType, null, 0, 6);
            return;
        }
        final PageLoadType paginationAction3 = PageLoadType.FORWARD;
        if (pageLoadType == paginationAction3) {
            // The page defaults to 0 when the model, its entities or its pagination is absent. For
            // example, with page 3 loaded, FORWARD calls fetchWebContent with page 4 and n = 2.
            // That bit drops the order, which is already null, so the current sortingOrder is
            // used.
            int page = 0;
            if (model != null) {
                final WebContentEntities entities = model.getEntities();
                if (entities != null) {
                    final Pagination pagination = entities.getPagination();
                    if (pagination != null) {
                        page = pagination.getPage();
                    }
                }
            }
            fetchWebContent(this, selectedPostType, null, page + 1, 2);
            return;
        }
        final PageLoadType paginationAction4 = PageLoadType.BACK;
        if (pageLoadType == paginationAction4) {
            int page = 0;
            if (model != null) {
                final WebContentEntities entities2 = model.getEntities();
                if (entities2 != null) {
                    final Pagination pagination = entities2.getPagination();
                    if (pagination != null) {
                        page = pagination.getPage();
                    }
                }
            }
            // BACK asks for the current page minus one, read the same way, and passes the result
            // on unchanged.
            fetchWebContent(this, selectedPostType, null, page - 1, 2);
        }
    }

    /** The loaded pages' models, under the name the web content screen observes them by. */
    public final LiveData<WebContentModel> getPagingData() {
        return this.events;
    }

    /** The screen's title: the localized text of the title key the screen was opened with. */
    public final String resolveMessage(String titleKey) {
        return getStringOrDebugKey(titleKey);
    }

    public final void goToFirstPage() {
        // The three page helpers are shorthands for paginate with a fixed action.
        paginate(PageLoadType.FIRST_PAGE);
    }

    public final void goToPreviousPage() {
        paginate(PageLoadType.BACK);
    }

    public final void goToNextPage() {
        paginate(PageLoadType.FORWARD);
    }
}
