/*
 * View model of the saved searches screen. It loads pages of saved searches in coroutines and
 * exposes the model, an action flag and errors as LiveData. It answers localized string requests
 * by forwarding them to the injected strings and dismiss providers. The first page is requested
 * from the constructor, and paginate derives later pages from the pagination of the model it
 * currently holds. Labels and dialog texts are lazy, so each string is looked up only on first
 * use.
 */
package app.selsanex.util;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.actions.CaseFunction;
import app.ui.actions.StringSupplier;

import app.search.PageLoadType;

import app.localization.LocalizedText;

import app.analytics2.LocaleProvider;

import app.api.BibManager;


import kotlin.Lazy;
import kotlin.LazyKt;

import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.SavedSearchModel;

import java.util.HashMap;

public final class SavedSearchViewModel extends ViewModel implements DismissActionProvider, LocalizedText {

    public final DismissActionProvider dismissProvider;

    public final LocalizedText strings;

    public final BibManager bibManager;

    /**
     * savedSearchModelMutable and savedSearchModel are one LiveData under two names, so a value
     * set through either one reaches observers of both.
     */
    public final MutableLiveData savedSearchModelMutable;

    public final MutableLiveData savedSearchModel;

    /**
     * action, requestSucceededMutable and actionMutable are the same object, and so are error,
     * errorMessageMutable and errorMutable.
     */
    public final MutableLiveData actionMutable;

    public final MutableLiveData action;

    public final MutableLiveData errorMutable;

    public final MutableLiveData error;

    /**
     * Each label Lazy resolves its string through SavedSearchLabelProvider on first access and
     * then keeps it.
     */
    public final Lazy savedSearchesLabel;

    public final Lazy runSearchLabel;

    public final Lazy removeSearchLabel;

    public final Lazy navigateCloseLabel;

    /**
     * Recomputed from savedSearchModel through CaseFunction whenever the model changes while this
     * LiveData is observed.
     */
    public final LiveData searchesLiveData;

    /**
     * The dialog title and message come from StringSupplier over the injected strings and are also
     * computed once.
     */
    public final Lazy dialogTitle;

    public final Lazy dialogMessage;

    /** Whether the last removal succeeded (action) and its error (error), under the names the removal sets. */
    public final MutableLiveData requestSucceededMutable;

    public final MutableLiveData errorMessageMutable;

    public SavedSearchViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionDescriptionProvider, LocaleProvider localeProvider, BibManager bibManager) {
        super();
        this.dismissProvider = dismissActionDescriptionProvider;
        this.strings = stringsDataSource;
        this.bibManager = bibManager;
        MutableLiveData savedSearchModelMutable = new MutableLiveData();
        this.savedSearchModelMutable = savedSearchModelMutable;
        this.savedSearchModel = savedSearchModelMutable;
        MutableLiveData actionMutable = new MutableLiveData();
        this.actionMutable = actionMutable;
        this.action = actionMutable;
        new MutableLiveData();
        MutableLiveData errorMutable = new MutableLiveData();
        this.errorMutable = errorMutable;
        this.error = errorMutable;
        this.requestSucceededMutable = actionMutable;
        this.errorMessageMutable = errorMutable;
        SavedSearchLabelProvider savedSearchesProvider = new SavedSearchLabelProvider(this, 0);
        this.savedSearchesLabel = LazyKt.lazy(savedSearchesProvider);
        SavedSearchLabelProvider runSearchProvider = new SavedSearchLabelProvider(this, 1);
        this.runSearchLabel = LazyKt.lazy(runSearchProvider);
        SavedSearchLabelProvider removeSearchProvider = new SavedSearchLabelProvider(this, 2);
        this.removeSearchLabel = LazyKt.lazy(removeSearchProvider);
        SavedSearchLabelProvider navigationCloseProvider = new SavedSearchLabelProvider(this, 3);
        this.navigateCloseLabel = LazyKt.lazy(navigationCloseProvider);
        this.searchesLiveData = Transformations.map(this.savedSearchModel, new CaseFunction(28, stringsDataSource, localeProvider));
        StringSupplier dialogTitleSupplier = new StringSupplier(stringsDataSource, 2);
        this.dialogTitle = LazyKt.lazy(dialogTitleSupplier);
        StringSupplier dialogMessageSupplier = new StringSupplier(stringsDataSource, 3);
        this.dialogMessage = LazyKt.lazy(dialogMessageSupplier);
        // This call comes last because viewModelScope dispatches on the main thread immediately.
        // The load may therefore start inside this call, so every field must already be set.
        this.loadPage(1);
    }

    /**
     * Every LocalizedText method forwards to strings, and getDismissActionDescription forwards to
     * dismissProvider. This lets the view model be handed to holders and label providers as a
     * strings source.
     */
    @Override
    public final String getAppName() {
        return this.strings.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        return this.strings.getStringOrDebugKey(key);
    }

    @Override
    public final String getLocalizedString(String key) {
        return this.strings.getLocalizedString(key);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int count) {
        return this.strings.getPluralString(hashMap, count);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        return this.strings.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public final String getLibraryFullName() {
        return this.strings.getLibraryFullName();
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.strings.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        return this.dismissProvider.getDismissActionDescription(dismissAction);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float count) {
        return this.strings.getFractionString(hashMap, count);
    }

    /** The pager buttons of the saved searches screen. */
    public final void fetchBackFirstPage() {
        // These make the same requests as cases 3 to 5 of SavedSearchFragmentCallback, which call
        // paginate directly.
        this.paginate(PageLoadType.FIRST_PAGE);
    }

    public final void fetchBackPreviousPage() {
        this.paginate(PageLoadType.BACK);
    }

    public final void fetchNextPage() {
        this.paginate(PageLoadType.FORWARD);
    }

    /** The removal dialog's result: once a saved search was removed, the first page is loaded again. */
    public final void removeSavedSearch(Bundle result) {
        // getBoolean returns false when the key is missing, so a result without it reloads
        // nothing.
        if (result.getBoolean("removed")) {
            this.refresh(1);
        }
    }

    /** Loads the given page again, e.g. page 1 after a removal. */
    public final void refresh(int page) {
        this.loadPage(page);
    }

    public final void loadPage(int i) {
        // Each call launches its own LoadSavedSearchCoroutine for that page in viewModelScope,
        // which is cancelled when the view model is cleared; earlier loads are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSavedSearchCoroutine(this, i, null));
    }

    public final void paginate(PageLoadType pageLoadType) {
        // The current page comes from the held model's pagination and defaults to 1 when there is
        // no model or no pagination.
        SavedSearchModel model = (SavedSearchModel) this.savedSearchModel.getValue();
        Pagination pagination;
        int page;
        if (model != null && (pagination = model.getPagination()) != null) {
            page = pagination.getPage();
        } else {
            page = 1;
        }
        // With page 3 held, FIRST_PAGE loads page 1, FORWARD page 4 and BACK page 2. With nothing
        // held, BACK asks for page 0 and FORWARD for page 2. Any other load type loads nothing.
        if (pageLoadType == PageLoadType.FIRST_PAGE) {
            this.loadPage(1);
        }
        if (pageLoadType == PageLoadType.FORWARD) {
            this.loadPage(page + 1);
        }
        if (pageLoadType == PageLoadType.BACK) {
            this.loadPage(page - 1);
        }
    }
}
