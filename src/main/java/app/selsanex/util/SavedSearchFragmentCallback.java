/*
 * Callback for the saved searches screen that handles one kind of event per index: a new model, a
 * success flag, an error text, a pager request, a search to open, or a search to show a dialog
 * for. Each case casts the event to the type it expects, acts on the fragment or its view model,
 * and returns Unit.
 */
package app.selsanex.util;

import app.barcode.internal.IntentHelper;
import app.download.DialogMessage;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.search.PageLoadType;
import app.search.filter.SearchFilterLambda;
import app.ui.actions.ClickHandler;
import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.core.datamodels.SavedSearchModel;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;

import java.util.ArrayList;
import java.util.List;

public final class SavedSearchFragmentCallback implements Function1 {

    public final SavedSearchFragment fragment;
    public final int index;

    public SavedSearchFragmentCallback(final SavedSearchFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object event) {
        switch(this.index) {
            case 0: {
                final SavedSearchModel searchModel = (SavedSearchModel)event;
                final ListAdapter adapter = this.fragment.adapter;
                final List<SavedSearch> savedSearches = searchModel.getSavedSearch();
                // The adapter always gets a fresh copy of the list.
                final ArrayList list = new ArrayList<>();
                for (SavedSearch search : savedSearches) {
                    list.add(search);
                }
                adapter.submitList(list);
                return Unit.INSTANCE;
            }
            case 1: {
                // Only true shows the success message, whose text is the view model's dialogTitle
                // value; false shows nothing.
                if ((Boolean)event) {
                    final ViewDataBinding layout = this.fragment.binding;
                    final View rootView = layout.getRoot();
                    ViewUtilsKt.showMessage(rootView, (String) this.fragment.getViewModel().dialogTitle.getValue(), Severity.SUCCESS, 28);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                final String str = (String)event;
                // An empty string means there is no error, and nothing is shown.
                if (str.length() > 0) {
                    final ViewDataBinding layout = this.fragment.binding;
                    final View rootView = layout.getRoot();
                    ViewUtilsKt.showMessage(rootView, str, Severity.CRITICAL, 28);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 to 5 are the pager buttons; paginate works out the target page from the
                // current one.
                this.fragment.getViewModel().paginate(PageLoadType.FIRST_PAGE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.fragment.getViewModel().paginate(PageLoadType.BACK);
                return Unit.INSTANCE;
            }
            case 5: {
                this.fragment.getViewModel().paginate(PageLoadType.FORWARD);
                return Unit.INSTANCE;
            }
            case 6: {
                final SavedSearch searchAction = (SavedSearch)event;
                this.fragment.openSavedSearch(searchAction);
                return Unit.INSTANCE;
            }
            // Every index outside 0 to 6 ends here. The event must be a SavedSearch, and a dialog
            // is shown with the view model's dialogMessage and a ClickHandler built from that
            // search and the fragment.
            default: {
                SavedSearch searchAction = (SavedSearch)event;
                IntentHelper.showDialog(this.fragment.requireContext(), (DialogMessage)this.fragment.getViewModel().dialogMessage.getValue(), null, new ClickHandler(searchAction, 16, this.fragment), new SearchFilterLambda(1));
                return Unit.INSTANCE;
            }
        }
    }
}
