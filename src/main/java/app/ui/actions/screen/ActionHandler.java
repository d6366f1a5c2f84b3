package app.ui.actions.screen;

import app.analytics2.BibLabel;
import app.analytics2.EventLabel;
import app.barcode.internal.ActionDispatcher;
import app.search.ToBibPage;
import app.search.SaveSearchAction;
import app.search.SearchFragmentHolder;
import app.search.SearchViewModel;
import app.ui.binding2.EditFieldBinding;
import android.app.Dialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.store.CrashlyticsFileStore;
import app.ui.actions.HomeSectionHolder;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.EventsData;
import com.selsanex.core.datamodels.StaffListData;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of HomeSectionHolder's rows; kind picks the row. 0: a carousel bib (holder, BibsData,
 * HomeFragment) opens its bib page, as a search result does; 1: an event card (holder, EventsData,
 * HomeFragment) opens the event under "eventId", as the delegate's event cards do (ClickHandler 11);
 * 2: the events section's "clear filters" button (section binding, HomeFragment, holder) stores an
 * empty events filter and reloads the dashboard, whose events section is fetched with the stored
 * filters.
 * 3: a staff list (StaffListData, holder, HomeFragment) opens the list's page under "listId", titled
 * with the list's name.
 * 5: the search screen's tablet save-search dialog (Dialog, SearchFragmentHolder, EditFieldBinding)
 * saves the search under the typed name and closes the dialog.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object fragment;

    public ActionHandler(Object owner, Object data, Object fragment, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.fragment = fragment;
    }

    public ActionHandler(CrashlyticsFileStore binding, HomeFragment fragment, HomeSectionHolder holder) {
        this.kind = 2;
        this.owner = holder;
        this.data = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0: {
                BibsData bib = (BibsData) data;
                HomeFragment home = (HomeFragment) fragment;
                String bibId = bib.getId();
                HashMap map = MapsKt.hashMapOf(new Pair("bibId", bibId));
                ActionDispatcher.navigate(home, new ToBibPage(new Arguments(map), Presenter.HOME, NavigationFlow.BIBS,
                        BibLabel.BIB_ABOUT_THIS_TITLE.getKey(), true, false));
                return Unit.INSTANCE;
            }
            case 1: {
                EventsData event = (EventsData) data;
                HomeFragment home = (HomeFragment) fragment;
                HashMap map = MapsKt.hashMapOf(new Pair("eventId", event.getEventID()));
                home.navigateToFlow(NavigationFlow.EVENTS, EventLabel.EVENTS_TITLE.getKey(), new Arguments(map));
                return Unit.INSTANCE;
            }
            case 2: {
                HomeFragment home = (HomeFragment) fragment;
                home.getSharedPreferenceStorage().setPreferredEventFilters(EventsFilterPreferences.Companion.clear());
                home.getHomeViewModel().reload(false, false);
                return Unit.INSTANCE;
            }
            case 3: {
                StaffListData list = (StaffListData) owner;
                HomeFragment home = (HomeFragment) fragment;
                HashMap map = MapsKt.hashMapOf(new Pair("listId", String.valueOf(list.getId())));
                home.navigateToFlow(NavigationFlow.STAFF_LIST, list.getName() != null ? list.getName() : "", new Arguments(map));
                return Unit.INSTANCE;
            }
            case 5: {
                // The tablet save-search dialog's save button (dialog, SearchFragmentHolder, its
                // EditFieldBinding): saves the search under the typed name, as the phone sheet's
                // save does, and closes the dialog.
                Dialog dialog = (Dialog) owner;
                SearchFragmentHolder holder = (SearchFragmentHolder) data;
                EditFieldBinding binding = (EditFieldBinding) fragment;
                String searchName = String.valueOf(binding.nameInput.getText());
                SearchViewModel viewModel = holder.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveSearchAction(viewModel, null, searchName));
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionHandler kind " + kind);
        }
    }
}
