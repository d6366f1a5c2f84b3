/*
 * Turns the search screen's clicks, dialog results and observed view-model values into changes on
 * a SearchFragment, packing every handler into one Function1 whose branch number picks the
 * behaviour. Each branch casts the single argument of invoke to what it expects: a clicked View, a
 * Pair, a Boolean, a String, a List, a search result, an input state or a MaterialDialog. The
 * branches share state kept on the fragment and its view model: savedSearchId decides in branch 2
 * whether saving or deleting is offered, branch 4 sets it, and branch 18 deletes by it. View work
 * is wrapped in null checks on the binding, so a callback that arrives without a view still
 * changes fragment and view-model state but touches no views.
 */
package app.search;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.ui.binding2.ScreenToolbarBindingBase;
import app.ui.binding2.SearchResultsBinding;
import app.ui.binding2.BodyBinding;
import app.ui.binding2.SearchToolbarBinding;
import app.ui.binding2.EditFieldBinding;

import app.barcode.internal.IntentHelper;
import app.barcode.internal.ViewUtils2;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.LinkResolver;
import app.barcode.internal.NavigationFactories;

import app.support2.StringFormatter;
import app.support2.TextChecks;

import app.view.util.ViewUtilsKt;
import app.view.util.Severity;
import app.view.util.ViewClickListener;

import app.search.sheet.SearchSheetFragment;
import app.search.sheet.SavedSearchesAdapter;

import search.results.SearchResultsAdapter;
import search.results.MultiTypeSearchAdapter;

import app.analytics.TraceAction;
import app.analytics.ViewName;
import app.analytics.ScreenEvent;
import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;

import app.analytics2.SearchStrings;
import app.analytics2.ProfileStrings;
import app.analytics2.CommonLabel;
import app.analytics2.BibLabel;

import app.ui.actions.CallbackRouter;
import app.ui.actions.ActionHandler;
import app.ui.actions.CaseFunction;
import app.ui.actions.ClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.afollestad.materialdialogs.MaterialDialog;
import app.tasks.SuggestionRunnable;

import app.text.UrlUtils;

import app.download.DialogMessage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelKt;
import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.SearchResults;
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the one-argument Kotlin function type so one class can act as click action, observer
 * or dialog callback, depending on the branch it was built with.
 */
public final class SearchFragmentActions implements Function1 {
    /**
     * Selects the behaviour in invoke; values 0 to 21 each have their own case and any other value
     * falls to the default, which opens the barcode scanner.
     */
    public final int branch;
    /**
     * Fragment every branch reads and mutates; the field is final, so one instance always acts on
     * the same fragment.
     */
    public final SearchFragment fragment;

    /**
     * Stores both values without checking them; a branch that does not match the argument type of
     * the callback it is used for only fails later, when invoke casts the argument.
     */
    public SearchFragmentActions(SearchFragment searchFragment, int i) {
        this.branch = i;
        this.fragment = searchFragment;
    }

    /**
     * Dispatches on branch and casts obj to the type that case expects, so a mismatch throws
     * ClassCastException; cases that check "it" also reject a null argument. Every case returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared empty list used by branches 3 and 10 to clear the result adapter or stand in for
        // missing bibs.
        List list = EmptyList.INSTANCE;
        // Default text: branch 2 overwrites it with the current query for the tablet dialog, and
        // branch 4 falls back to it when no error message arrives, so in branch 4 it is always
        // empty.
        String str = "";
        // View.GONE (8), used by branches 12 and 15 as the hidden visibility.
        int i = 8;
        // Brand colour for the filter button in branch 11; stays null when branding or its primary
        // colour is absent.
        Integer num = null;
        // Null fallback handed to copyFrom in branch 2 when the dialog has no window.
        WindowManager.LayoutParams layoutParams = null;
        Unit unit = Unit.INSTANCE;
        final SearchFragment searchFragment = this.fragment;
        // The branch selects which of the fragment's callbacks this instance runs.
        switch (this.branch) {
            // Branch 0: a click that sets the view model's input state to an active SearchInput,
            // the same state type branch 12 lays out.
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                searchFragment.getViewModel().stateLive.setValue(new SearchInput(true));
                return unit;
            // Branch 1: a click that opens an ActionSheetFragment through the child fragment
            // manager, without a tag.
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                new ActionSheetFragment().show(searchFragment.getChildFragmentManager(), null);
                return unit;
            // Branch 2: the save-search click. With no savedSearchId it offers to save the current
            // search; with one it asks about the existing saved search instead.
            case 2:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // savedSearchId is filled by branch 4 after a successful save, which switches
                // later clicks to the else path below.
                if (searchFragment.savedSearchId == null) {
                    // The same holder serves both paths: the tablet dialog's save action receives
                    // it and the sheet stores it as its factory.
                    SearchFragmentHolder searchFragmentHolder = new SearchFragmentHolder(searchFragment);
                    // Tablets get an in-place Dialog stretched to full width; other devices get a
                    // SearchSheetFragment shown through the child fragment manager.
                    if (IntentHelper.isTablet(searchFragment.requireContext())) {
                        SearchViewModel viewModel2 = searchFragment.getViewModel();
                        Context context = searchFragment.requireContext();
                        String query2;
                        SearchRequest searchRequest = searchFragment.getViewModel().searchRequest;
                        // Prefill falls back to the empty str when there is no request or its
                        // query is null.
                        if (searchRequest != null && (query2 = searchRequest.getQuery()) != null) {
                            str = query2;
                        }
                        Dialog dialog3 = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                        // setContentView; cancelable false stops back presses and outside taps
                        // from dismissing the dialog, so its own buttons are the way out.
                        dialog3.requestWindowFeature(1);
                        dialog3.setCancelable(false);
                        LayoutInflater from = LayoutInflater.from(context);
                        // Inflates the edit-field layout without a parent and gives it the view
                        // model before its root becomes the dialog content.
                        EditFieldBinding editFieldBinding = (EditFieldBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, 2131558565, null, false, null);
                        editFieldBinding.setViewModel(viewModel2);
                        dialog3.setContentView(editFieldBinding.mRoot);
                        editFieldBinding.queryInput.setText(str);
                        MaterialButton closeButton = editFieldBinding.closeButton;
                        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
                        // Close and save actions are attached through view utilities; the save
                        // action receives the dialog, the holder and the binding together.
                        ViewUtilsKt.setOnClickAction(closeButton, new CallbackRouter(10, dialog3));
                        MaterialButton saveSearchButton = editFieldBinding.saveSearchButton;
                        Intrinsics.checkNotNullExpressionValue(saveSearchButton, "saveSearchButton");
                        ViewUtilsKt.setOnClickAction(saveSearchButton, new ActionHandler(dialog3, searchFragmentHolder, editFieldBinding, 5));
                        dialog3.show();
                        // Attributes are copied from the shown dialog's window and written back
                        // with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), giving a
                        // full-width dialog as tall as its content.
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                        Window window = dialog3.getWindow();
                        layoutParams2.copyFrom(window != null ? window.getAttributes() : layoutParams);
                        layoutParams2.width = -1;
                        layoutParams2.height = -2;
                        Window window2 = dialog3.getWindow();
                        if (window2 != null) {
                            window2.setAttributes(layoutParams2);
                        }
                    } else {
                        SearchRequest searchRequest2 = searchFragment.getViewModel().searchRequest;
                        // Here a null query is put into the bundle as is, unlike the tablet path,
                        // which substitutes an empty string.
                        String query3 = searchRequest2 != null ? searchRequest2.getQuery() : null;
                        SearchSheetFragment searchSheetFragment = new SearchSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("query", query3);
                        searchSheetFragment.setArguments(bundle);
                        // The factory is set on the instance rather than through the bundle, so it
                        // exists only on this object and not in its arguments.
                        searchSheetFragment.factory = searchFragmentHolder;
                        searchSheetFragment.show(searchFragment.getChildFragmentManager(), null);
                    }
                } else {
                    // A saved search already exists: a dialog is shown from the view model's
                    // empty-state message and is passed branch 18 of this class, which deletes by
                    // savedSearchId and dismisses the dialog, plus CaseFunction 25.
                    IntentHelper.showDialog(searchFragment.requireContext(), (DialogMessage) searchFragment.getViewModel().emptyStateLazy.getValue(), null, new SearchFragmentActions(searchFragment, 18), new CaseFunction(25));
                }
                return unit;
            // Branch 3: reacts to a tab change. EVENTS clears results and overlays and resets the
            // header; any other mode decides whether results need refreshing and may load saved
            // searches.
            case 3:
                SearchMode it4 = (SearchMode) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (it4 == SearchMode.EVENTS) {
                    searchFragment.resetSearch();
                    SearchResultsAdapter searchResultsAdapter = searchFragment.searchAdapter;
                    // An uninitialized adapter throws UninitializedPropertyAccessException, so
                    // this branch needs searchAdapter to exist first; the same guard protects the
                    // adapters in branches 9, 10 and 15.
                    if (searchResultsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                    // Items are replaced by the shared empty list and the whole list is redrawn.
                    searchResultsAdapter.items = list;
                    searchResultsAdapter.notifyDataSetChanged();
                    searchFragment.clearSuggestions();
                    searchFragment.hideSavedSearches();
                    searchFragment.shouldRefreshResults = true;
                    ScreenToolbarBindingBase screenToolbarBindingBase = searchFragment.binding;
                    if (screenToolbarBindingBase != null) {
                        TextView textView2 = screenToolbarBindingBase.headerTextView;
                        if (textView2 != null) {
                            // The active input state is posted only when the header view exists;
                            // the header is then hidden (8 is GONE) and emptied.
                            searchFragment.getViewModel().stateLive.setValue(new SearchInput(true));
                            textView2.setVisibility(8);
                            textView2.setText("");
                        }
                    }
                } else {
                    // Refresh is flagged only when navigation arguments carried a request:
                    // arriving with one sets true, arriving without sets false.
                    searchFragment.shouldRefreshResults = searchFragment.getNavArgs().request != null;
                    // Saved searches are loaded only when the screen was opened from elsewhere
                    // with no request and the navigation origin is not BIB, and then only if
                    // filterLazy yields true.
                    if (searchFragment.getNavArgs().from == NavigatedFrom.OTHER && searchFragment.getNavArgs().request == null && searchFragment.getViewModel().navigationOrigin != SearchDestination.BIB) {
                        SearchViewModel viewModel3 = searchFragment.getViewModel();
                        if (((Boolean) viewModel3.filterLazy.getValue()).booleanValue()) {
                            // Runs LoadSavedSearches in the view model's scope, so the coroutine
                            // is cancelled with the view model rather than with this fragment's
                            // view.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSavedSearches(viewModel3, null));
                        }
                    }
                }
                return unit;
            case 4:
                // Branch 4: result of creating a saved search. A non-null first value is the new
                // id; otherwise the second value is treated as an error message.
                Pair createSuccess = (Pair) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(createSuccess, "createSuccess");
                if (createSuccess.getFirst() != null) {
                    // Storing the id switches branch 2 to its existing-search path on the next
                    // click.
                    searchFragment.savedSearchId = (Long) createSuccess.getFirst();
                    searchFragment.updateSaveButton(true, true);
                    androidx.databinding.ViewDataBinding j_2Var = searchFragment.binding;
                    if (j_2Var != null) {
                        View view = j_2Var.mRoot;
                        if (view != null) {
                            // Success snackbar shows two strings from the view model and gets a
                            // SnackbarAction bound to the fragment; it appears only while the
                            // binding and its root exist.
                            ViewUtilsKt.makeSnackbar(view, (String) searchFragment.getViewModel().searchClickLazy.getValue(), Severity.SUCCESS, Boolean.TRUE, (String) searchFragment.getViewModel().hintLazy.getValue(), new SnackbarAction(0, searchFragment));
                        }
                    }
                } else {
                    androidx.databinding.ViewDataBinding j_2Var2 = searchFragment.binding;
                    if (j_2Var2 != null) {
                        View view2 = j_2Var2.mRoot;
                        if (view2 != null) {
                            // A missing message becomes the empty str, so showMessage still runs,
                            // with blank text, at CRITICAL severity.
                            String str2 = (String) createSuccess.getSecond();
                            if (str2 == null) {
                                str2 = str;
                            }
                            ViewUtilsKt.showMessage(view2, str2, Severity.CRITICAL, 28);
                        }
                    }
                }
                return unit;
            case 5:
                // Branch 5: asks to confirm editing a saved search, given a Pair whose second
                // value is the SavedSearchRequest; the whole pair goes on to the confirm handler.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                SearchViewModel viewModel4 = searchFragment.getViewModel();
                SavedSearchRequest savedSearchRequest = (SavedSearchRequest) pair.getSecond();
                String name = savedSearchRequest.getName();
                Intrinsics.checkNotNullParameter(name, "query");
                // Title, confirm and cancel labels are looked up by key through the view model;
                // the message fills its query placeholder with the saved search's name.
                String stringOrDebugKey2 = viewModel4.getStringOrDebugKey(SearchStrings.CONFIRM_EDIT_SAVED_SEARCH_TITLE.getKey());
                String key = SearchStrings.CONFIRM_EDIT_SAVED_SEARCH_MESSAGE.getKey();
                String b = StringFormatter.format(viewModel4, key, MapsKt.hashMapOf(new Pair("query", name)));
                String stringOrDebugKey3 = viewModel4.getStringOrDebugKey(CommonLabel.CONFIRM.getKey());
                String stringOrDebugKey4 = viewModel4.getStringOrDebugKey(ProfileStrings.CANCEL.getKey());
                Context context2 = searchFragment.requireContext();
                String name2 = savedSearchRequest.getName();
                // r is the position returned for the name wrapped in spaces, and the range runs
                // from r to r + 1 + length, covering the leading space plus the name. For message
                // "Update Books now?" and name "Books" found at 6, the range is 6 to 12, the text
                // " Books".
                int r = UrlUtils.indexOf(b, " " + name2 + " ", 0, false, 6);
                Range<Integer> range = new Range<>(Integer.valueOf(r), Integer.valueOf(name2.length() + (r + 1)));
                ClickHandler discardSearch = new ClickHandler(searchFragment, 12, pair);
                CaseFunction confStash = new CaseFunction(24);
                MaterialDialog dialogFragmentRef = new MaterialDialog(context2, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Title is set only when its string has text, so a blank title leaves the dialog
                // untitled.
                if (TextChecks.hasText(stringOrDebugKey2)) {
                    dialogFragmentRef.title(null, stringOrDebugKey2);
                }
                SpannableString spannableString = new SpannableString(b);
                // StyleSpan(1) is bold; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                // either edge of the span is not bolded.
                spannableString.setSpan(new StyleSpan(1), range.getLower().intValue(), range.getUpper().intValue(), 33);
                dialogFragmentRef.message(null, spannableString, null);
                // Both buttons wrap their handlers in ViewClickListener; confirm passes the pair
                // to ClickHandler 12 with the fragment, cancel uses CaseFunction 24.
                dialogFragmentRef.positiveButton(null, stringOrDebugKey3, new ViewClickListener(0, discardSearch));
                dialogFragmentRef.negativeButton(null, stringOrDebugKey4, new ViewClickListener(1, confStash));
                dialogFragmentRef.show();
                return unit;
            case 6:
                // Branch 6: a true value calls updateSaveButton(false, true), as branch 8 does;
                // false changes nothing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (booleanValue) {
                    searchFragment.updateSaveButton(false, true);
                }
                return unit;
            case 7:
                // Branch 7: shows an incoming error text on the root view at CRITICAL severity,
                // only while the binding exists.
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it5, "it");
                androidx.databinding.ViewDataBinding j_2Var3 = searchFragment.binding;
                if (j_2Var3 != null) {
                    View view3 = j_2Var3.mRoot;
                    if (view3 != null) {
                        ViewUtilsKt.showMessage(view3, it5, Severity.CRITICAL, 28);
                    }
                }
                return unit;
            case 8:
                // Branch 8: on true shows the success text from eventsClickLazy, if the view
                // exists, and then calls updateSaveButton(false, true) regardless of the view;
                // false is ignored.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (booleanValue2) {
                    androidx.databinding.ViewDataBinding j_2Var4 = searchFragment.binding;
                    if (j_2Var4 != null) {
                        View view4 = j_2Var4.mRoot;
                        if (view4 != null) {
                            ViewUtilsKt.showMessage(view4, (String) searchFragment.getViewModel().eventsClickLazy.getValue(), Severity.SUCCESS, 28);
                        }
                    }
                    searchFragment.updateSaveButton(false, true);
                }
                return unit;
            case 9:
                // Branch 9: search suggestions. Null or empty hides them; otherwise categories are
                // hidden, the suggestion list is filled and shown, and saved searches are hidden.
                List suggestionsList = (List) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (suggestionsList == null || suggestionsList.isEmpty()) {
                    searchFragment.hideSuggestions();
                } else {
                    searchFragment.hideCategories();
                    MultiTypeSearchAdapter multiTypeSearchAdapter = searchFragment.searchSuggestionsAdapter;
                    if (multiTypeSearchAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchSuggestionsAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(suggestionsList, "suggestionsList");
                    multiTypeSearchAdapter.items = suggestionsList;
                    multiTypeSearchAdapter.notifyDataSetChanged();
                    ScreenToolbarBindingBase screenToolbarBindingBase2 = searchFragment.binding;
                    if (screenToolbarBindingBase2 != null) {
                        SearchToolbarBinding searchToolbarBinding2 = screenToolbarBindingBase2.searchToolbar;
                        if (searchToolbarBinding2 != null) {
                            SearchView searchView = searchToolbarBinding2.searchView;
                            if (searchView != null) {
                                // setIconified(false) expands the search view while suggestions
                                // are listed.
                                searchView.setIconified(false);
                            }
                        }
                    }
                    ScreenToolbarBindingBase screenToolbarBindingBase3 = searchFragment.binding;
                    if (screenToolbarBindingBase3 != null) {
                        androidx.databinding.ViewDataBinding suggestionsLabelBinding = screenToolbarBindingBase3.suggestionsLayout;
                        if (suggestionsLabelBinding != null) {
                            View view5 = suggestionsLabelBinding.mRoot;
                            if (view5 != null) {
                                // Visibility 0 is VISIBLE for the suggestions section root.
                                view5.setVisibility(0);
                            }
                        }
                    }
                    searchFragment.hideSavedSearches();
                }
                return unit;
            case 10:
                // Branch 10: new search results. A null value does nothing at all; otherwise the
                // adapter gets the bibs, the container follows whether any arrived, and the
                // overlays are hidden.
                SearchResults searchResults = (SearchResults) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (searchResults != null) {
                    List<SearchBibData> bibs = searchResults.getBibs();
                    // Null bibs fall back to the shared empty list, so the adapter is cleared and
                    // the container below is hidden.
                    if (bibs == null) {
                        bibs = list;
                    }
                    SearchResultsAdapter searchResultsAdapter2 = searchFragment.searchAdapter;
                    if (searchResultsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                    searchResultsAdapter2.items = bibs;
                    searchResultsAdapter2.notifyDataSetChanged();
                    ScreenToolbarBindingBase screenToolbarBindingBase4 = searchFragment.binding;
                    if (screenToolbarBindingBase4 != null) {
                        BodyBinding searchResultsBinding = screenToolbarBindingBase4.searchResults;
                        if (searchResultsBinding != null) {
                            View view6 = searchResultsBinding.resultsContainer;
                            if (view6 != null) {
                                view6.setVisibility(ViewUtilsKt.toVisibility(!bibs.isEmpty()));
                            }
                        }
                    }
                    // Only when the fragment marks the query as typed by the user is a
                    // SuggestionRunnable posted on the results list; posting defers it to a later
                    // turn of the main thread's message loop.
                    if (searchFragment.isUserQuery) {
                        ScreenToolbarBindingBase screenToolbarBindingBase5 = searchFragment.binding;
                        if (screenToolbarBindingBase5 != null) {
                            BodyBinding searchResultsBinding2 = screenToolbarBindingBase5.searchResults;
                            if (searchResultsBinding2 != null) {
                                View resultsList = searchResultsBinding2.resultsList;
                                if (resultsList != null) {
                                    resultsList.post(new SuggestionRunnable(resultsList, 6, searchFragment));
                                }
                            }
                        }
                    }
                    ScreenToolbarBindingBase screenToolbarBindingBase6 = searchFragment.binding;
                    if (screenToolbarBindingBase6 != null) {
                        BodyBinding searchResultsBinding3 = screenToolbarBindingBase6.searchResults;
                        if (searchResultsBinding3 != null) {
                            TextView textView3 = searchResultsBinding3.resultsCountText;
                            if (textView3 != null) {
                                // The results count text gets a 50 ms postDelayed call from the
                                // view utilities, so that work also runs after this callback.
                                ViewUtilsKt.postDelayed(textView3, 50L);
                            }
                        }
                    }
                    // Records the FINISH trace action, then hides the suggestion, saved-search and
                    // category overlays so only results remain.
                    searchFragment.getViewModel().recordPerformanceEvent(TraceAction.FINISH);
                    searchFragment.hideSuggestions();
                    searchFragment.hideSavedSearches();
                    searchFragment.hideCategories();
                }
                return unit;
            case 11:
                // Branch 11: the active filter count. Binds the filter button with that count, two
                // label keys, the strings source, an optional brand colour and a
                // FilterButtonCallback.
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ScreenToolbarBindingBase screenToolbarBindingBase7 = searchFragment.binding;
                if (screenToolbarBindingBase7 != null) {
                    BodyBinding searchResultsBinding4 = screenToolbarBindingBase7.searchResults;
                    if (searchResultsBinding4 != null) {
                        MaterialButton materialButton = searchResultsBinding4.filterButton;
                        if (materialButton != null) {
                            // A null count throws here, but only when the binding and filter
                            // button exist; otherwise the value is never checked.
                            Intrinsics.checkNotNull(num2);
                            int intValue = num2.intValue();
                            String key2 = CommonLabel.REFINE_SEARCH_TITLE.getKey();
                            String key3 = SearchStrings.SEARCH_FILTER_BUTTON_LABEL.getKey();
                            SearchViewModel viewModel5 = searchFragment.getViewModel();
                            // Brand colour is parsed from the primary brand colour string through
                            // LinkResolver.parseColor; missing branding or colour leaves num null.
                            Branding branding = (Branding) searchFragment.getViewModel().branding.getValue();
                            if (branding != null) {
                                String primaryBrandColor = branding.getPrimaryBrandColor();
                                if (primaryBrandColor != null) {
                                    num = LinkResolver.parseColor(primaryBrandColor);
                                }
                            }
                            ViewUtils2.bindFilterButton(materialButton, intValue, key2, key3, viewModel5.stringsDataSource, num, new FilterButtonCallback(searchFragment, 1));
                        }
                    }
                }
                return unit;
            case 12:
                // Branch 12: lays out the toolbar for the input state. SearchInput shows the
                // toolbar and hides the header; ClearedInput does the reverse.
                DetailHeaderBinding detailHeaderBinding = (DetailHeaderBinding) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (detailHeaderBinding instanceof SearchInput) {
                    ScreenToolbarBindingBase screenToolbarBindingBase8 = searchFragment.binding;
                    if (screenToolbarBindingBase8 != null) {
                        androidx.databinding.ViewDataBinding searchToolbarLayoutBinding = screenToolbarBindingBase8.searchToolbar;
                        if (searchToolbarLayoutBinding != null) {
                            View toolbarRoot = searchToolbarLayoutBinding.mRoot;
                            if (toolbarRoot != null) {
                                toolbarRoot.setVisibility(0);
                            }
                        }
                    }
                    ScreenToolbarBindingBase screenToolbarBindingBase9 = searchFragment.binding;
                    if (screenToolbarBindingBase9 != null) {
                        View headerView = screenToolbarBindingBase9.headerTextView;
                        if (headerView != null) {
                            headerView.setVisibility(8);
                        }
                    }
                    // isActive drives the toolbar: active shows the search view and hides the
                    // search button, inactive does the opposite.
                    boolean z4 = ((SearchInput) detailHeaderBinding).isActive;
                    ScreenToolbarBindingBase screenToolbarBindingBase10 = searchFragment.binding;
                    if (screenToolbarBindingBase10 != null) {
                        SearchToolbarBinding searchToolbarBinding4 = screenToolbarBindingBase10.searchToolbar;
                        if (searchToolbarBinding4 != null) {
                            SearchView searchView2 = searchToolbarBinding4.searchView;
                            if (searchView2 != null) {
                                searchView2.setVisibility(z4 ? 0 : 8);
                                // The search view is expanded only when the input is active and
                                // canShowSearchBar is false.
                                if (!searchFragment.canShowSearchBar() && z4) {
                                    searchView2.setIconified(false);
                                }
                            }
                        }
                    }
                    ScreenToolbarBindingBase screenToolbarBindingBase11 = searchFragment.binding;
                    if (screenToolbarBindingBase11 != null) {
                        SearchToolbarBinding searchToolbarBinding5 = screenToolbarBindingBase11.searchToolbar;
                        if (searchToolbarBinding5 != null) {
                            View searchButton = searchToolbarBinding5.searchButton;
                            if (searchButton != null) {
                                searchButton.setVisibility(!z4 ? 0 : 8);
                            }
                        }
                    }
                    // Tabs and their divider follow the active flag only when eventsTabSelectLazy
                    // yields true; otherwise they keep their current visibility.
                    if (((Boolean) searchFragment.getViewModel().eventsTabSelectLazy.getValue()).booleanValue()) {
                        ScreenToolbarBindingBase screenToolbarBindingBase12 = searchFragment.binding;
                        if (screenToolbarBindingBase12 != null) {
                            SearchToolbarBinding searchToolbarBinding6 = screenToolbarBindingBase12.searchToolbar;
                            if (searchToolbarBinding6 != null) {
                                View primaryTab = searchToolbarBinding6.primaryTabView;
                                if (primaryTab != null) {
                                    primaryTab.setVisibility(z4 ? 0 : 8);
                                }
                            }
                        }
                        ScreenToolbarBindingBase screenToolbarBindingBase13 = searchFragment.binding;
                        if (screenToolbarBindingBase13 != null) {
                            SearchToolbarBinding searchToolbarBinding7 = screenToolbarBindingBase13.searchToolbar;
                            if (searchToolbarBinding7 != null) {
                                View secondaryTab = searchToolbarBinding7.secondaryTabView;
                                if (secondaryTab != null) {
                                    secondaryTab.setVisibility(z4 ? 0 : 8);
                                }
                            }
                        }
                        ScreenToolbarBindingBase screenToolbarBindingBase14 = searchFragment.binding;
                        if (screenToolbarBindingBase14 != null) {
                            SearchToolbarBinding searchToolbarBinding8 = screenToolbarBindingBase14.searchToolbar;
                            if (searchToolbarBinding8 != null) {
                                View view7 = searchToolbarBinding8.tabDivider;
                                if (view7 != null) {
                                    // i holds 8, so inactive hides the divider exactly as the tabs
                                    // above.
                                    view7.setVisibility(z4 ? 0 : i);
                                }
                            }
                        }
                    }
                } else {
                    // Only SearchInput and ClearedInput are handled; a null or any other state
                    // fails both instanceof checks and ends in this exception.
                    if (!(detailHeaderBinding instanceof ClearedInput)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ScreenToolbarBindingBase screenToolbarBindingBase15 = searchFragment.binding;
                    if (screenToolbarBindingBase15 != null) {
                        androidx.databinding.ViewDataBinding searchToolbarLayoutBinding2 = screenToolbarBindingBase15.searchToolbar;
                        if (searchToolbarLayoutBinding2 != null) {
                            View toolbarRoot2 = searchToolbarLayoutBinding2.mRoot;
                            if (toolbarRoot2 != null) {
                                toolbarRoot2.setVisibility(8);
                            }
                        }
                    }
                    ScreenToolbarBindingBase screenToolbarBindingBase16 = searchFragment.binding;
                    if (screenToolbarBindingBase16 != null) {
                        View headerView2 = screenToolbarBindingBase16.headerTextView;
                        if (headerView2 != null) {
                            headerView2.setVisibility(0);
                        }
                    }
                }
                return unit;
            case 13:
                // Branch 13: copies a non-null query into the search view; submit is false, so no
                // search is triggered by the view itself.
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (str3 != null) {
                    ScreenToolbarBindingBase screenToolbarBindingBase17 = searchFragment.binding;
                    if (screenToolbarBindingBase17 != null) {
                        SearchToolbarBinding searchToolbarBinding10 = screenToolbarBindingBase17.searchToolbar;
                        if (searchToolbarBinding10 != null) {
                            SearchView searchView3 = searchToolbarBinding10.searchView;
                            if (searchView3 != null) {
                                searchView3.setQuery(str3, false);
                            }
                        }
                    }
                }
                return unit;
            case 14:
                // Branch 14: on true announces the suggestions-loaded string to accessibility
                // services; a null value throws when unboxed.
                Boolean loaded = (Boolean) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (loaded.booleanValue()) {
                    androidx.databinding.ViewDataBinding j_2Var5 = searchFragment.binding;
                    if (j_2Var5 != null) {
                        View view8 = j_2Var5.mRoot;
                        if (view8 != null) {
                            ViewUtilsKt.announceForAccessibility(view8, searchFragment.getViewModel().getStringOrDebugKey(SearchStrings.SEARCH_SUGGESTIONS_LOADED.getKey()));
                        }
                    }
                }
                return unit;
            case 15:
                // Branch 15: saved searches shown under the search bar.
                List savedSearches = (List) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ScreenToolbarBindingBase screenToolbarBindingBase18 = searchFragment.binding;
                if (screenToolbarBindingBase18 != null) {
                    androidx.databinding.ViewDataBinding suggestionsLabelSavedSearchBinding = screenToolbarBindingBase18.savedSearchesLayout;
                    if (suggestionsLabelSavedSearchBinding != null) {
                        View view9 = suggestionsLabelSavedSearchBinding.mRoot;
                        if (view9 != null) {
                            Intrinsics.checkNotNull(savedSearches);
                            // Visible (0) only when the list is non-empty, the current tab is
                            // SEARCH, the origin is not BIB and canShowSearchBar is false.
                            // Example: three saved searches on the SEARCH tab with origin not BIB
                            // gives 0; the same list on another tab gives i, GONE.
                            view9.setVisibility((savedSearches.isEmpty() ^ true) && searchFragment.getViewModel().currentTabData.getValue() == SearchMode.SEARCH && searchFragment.getViewModel().navigationOrigin != SearchDestination.BIB && !searchFragment.canShowSearchBar() ? 0 : i);
                        }
                    }
                }
                // A null list throws here even when the binding was absent above.
                Intrinsics.checkNotNull(savedSearches);
                if (!savedSearches.isEmpty()) {
                    SavedSearchesAdapter savedSearchesAdapter2 = searchFragment.savedSearchAdapter;
                    if (savedSearchesAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedSearchAdapter");
                        throw null;
                    }
                    // At most the first four are passed: six saved searches show entries one to
                    // four. An empty list leaves the adapter's earlier entries in place while the
                    // section is hidden.
                    savedSearchesAdapter2.setSavedSearches(CollectionsKt.take(savedSearches, 4), searchFragment.getViewModel());
                }
                return unit;
            case 16:
                // Branch 16: sets the search view's hint; there is no null check, so a null string
                // goes straight to setQueryHint.
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ScreenToolbarBindingBase screenToolbarBindingBase19 = searchFragment.binding;
                if (screenToolbarBindingBase19 != null) {
                    SearchToolbarBinding searchToolbarBinding11 = screenToolbarBindingBase19.searchToolbar;
                    if (searchToolbarBinding11 != null) {
                        SearchView searchView4 = searchToolbarBinding11.searchView;
                        if (searchView4 != null) {
                            searchView4.setQueryHint(str4);
                        }
                    }
                }
                return unit;
            case 17:
                // Branch 17: opens bib availability details for the given bib id and flags results
                // for refresh.
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it6, "it");
                searchFragment.shouldRefreshResults = true;
                SearchViewModel viewModel6 = searchFragment.getViewModel();
                SearchDestination origin = SearchDestination.AVAILABILITY_BY_LOCATION;
                Intrinsics.checkNotNullParameter(origin, "<set-?>");
                // Origin is written before navigating; branches 3 and 15 compare it with BIB when
                // deciding about saved searches.
                viewModel6.navigationOrigin = origin;
                NavigationFlow flow = NavigationFlow.BIB_AVAILABILITY;
                String title = BibLabel.BIB_AVAILABILITY_DETAILS.getKey();
                // Arguments carry only the bib id under the key "bibId"; the flow is built with
                // the SEARCH presenter and a title key.
                HashMap map = MapsKt.hashMapOf(new Pair("bibId", it6));
                Arguments arguments = new Arguments();
                arguments.hashMap = map;
                ActionDispatcher.navigate(searchFragment, NavigationFactories.createTitledFlow(arguments, Presenter.SEARCH, flow, title));
                return unit;
            case 18:
                // Branch 18: callback of the dialog from branch 2. Launches DeleteSavedSearch in
                // the view model's scope when an id is set, and dismisses the dialog in every
                // case.
                MaterialDialog it7 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it7, "it");
                Number number = searchFragment.savedSearchId;
                if (number != null) {
                    long longValue = number.longValue();
                    SearchViewModel viewModel7 = searchFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSavedSearch(viewModel7, longValue, null));
                }
                it7.dismiss();
                return unit;
            case 19:
                // Branches 19 to 21: clicks that call paginate with FIRST_PAGE, BACK and FORWARD
                // respectively.
                View it8 = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it8, "it");
                searchFragment.paginate(PageLoadType.FIRST_PAGE);
                return unit;
            case 20:
                View it9 = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it9, "it");
                searchFragment.paginate(PageLoadType.BACK);
                return unit;
            case 21:
                View it10 = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it10, "it");
                searchFragment.paginate(PageLoadType.FORWARD);
                return unit;
            default:
                // Default branch: barcode click. Tracks a START render event for the barcode
                // screen, records BARCODE_SCANNER as navigation origin, then navigates with no
                // transition.
                View it11 = (View) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(it11, "it");
                SearchViewModel viewModel8 = searchFragment.getViewModel();
                Intrinsics.checkNotNullParameter(TraceAction.START, "value");
                AnalyticsTracker.track(viewModel8.performanceManager, ViewName.SEARCH_BARCODE, ScreenEvent.SEARCH_BARCODE_RENDER, TraceAction.START, EventSource.NATIVE);
                SearchViewModel viewModel9 = searchFragment.getViewModel();
                SearchDestination origin2 = SearchDestination.BARCODE_SCANNER;
                Intrinsics.checkNotNullParameter(origin2, "<set-?>");
                viewModel9.navigationOrigin = origin2;
                ActionDispatcher.navigate(searchFragment, new ToBarcodeScanner(Presenter.SEARCH, NavigationTransition.NONE));
                return unit;
        }
    }
}
