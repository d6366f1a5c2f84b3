/*
 * Adapter delegate for the branch events section: each EventsItem is drawn as a header with a
 * "view all" link above a horizontal list built from the item's dashboard data. onCreateViewHolder
 * inflates the section layout and pairs it with this delegate in a HomeSectionHeaderViewHolder.
 * bindViewHolder reads the delegate back from that holder, labels the link and wires it through
 * ClickHandler, then either creates a MultiTypeSectionAdapter or reuses the one kept in
 * nestedAdapter. The nested adapter is stored on the delegate, not on the holder, so later binds
 * find it there.
 */
package ui.holders;

import app.branch.EventsItem;

import app.home.MultiTypeSectionAdapter;

import app.analytics2.BranchLabel;
import app.analytics2.CommonLabel;

import app.localization.LocalizedText;

import app.ui.binding2.RecyclerListBinding;

import app.view.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import app.ui.list.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.DashboardData;

import java.util.List;

/**
 * The branch events section row: a "view all" header over a horizontal list of events (the
 * customize-home rows that shared this class are in ui.holders.screen).
 */
public final class HomeSectionAdapterDelegate extends BaseListAdapter {
    // 0: branch events section
    public final int variant;
    /**
     * Supplies the link text and its description, looked up by label key.
     */
    public final LocalizedText viewModel;
    /**
     * Three-argument callback that ClickHandler invokes with the navigation flow, the title key
     * and the arguments when the link is tapped.
     */
    public final Object firstValue;
    /**
     * Location id that ClickHandler puts under "locationId" in the navigation arguments.
     */
    public final Object secondValue;
    /** Starts null; the first bind with events stores the nested events adapter here. */
    public Object nestedAdapter;

    public HomeSectionAdapterDelegate(LocalizedText viewModel, Function3 firstValue, String secondValue) {
        super(EventsItem.class);
        variant = 0;
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both this check and areItemsTheSame compare only the dashboard data with equals, so two
        // items with equal data count as the same item with unchanged content.
        EventsItem oldEvents = (EventsItem) oldItem;
        EventsItem newEvents = (EventsItem) newItem;
        return Intrinsics.areEqual(oldEvents.dashboardDataModel, newEvents.dashboardDataModel);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EventsItem oldEvents = (EventsItem) oldItem;
        EventsItem newEvents = (EventsItem) newItem;
        return Intrinsics.areEqual(oldEvents.dashboardDataModel, newEvents.dashboardDataModel);
    }

    @Override
    public final void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        EventsItem events = (EventsItem) item;
        // The holder must come from onCreateViewHolder; the delegate used for strings, clicks and
        // the nested adapter is read from the holder rather than taken from this.
        HomeSectionHeaderViewHolder holder = (HomeSectionHeaderViewHolder) viewHolder;
        DashboardData data = events.dashboardDataModel;
        RecyclerListBinding binding = holder.binding;
        TextView viewMore = binding.viewMore;
        HomeSectionAdapterDelegate adapter = holder.adapter;
        // The link text comes from the common VIEW_ALL label and its description from the branch
        // view-all-events label.
        String text = adapter.viewModel.getStringOrDebugKey(CommonLabel.VIEW_ALL.getKey());
        String descriptionKey = BranchLabel.BRANCH_VIEW_ALL_EVENTS.getKey();
        ViewUtilsKt.setTextWithDescription(viewMore, text, adapter.viewModel.getStringOrDebugKey(descriptionKey));
        // A new listener is made on each bind and carries the delegate, so a click can reach
        // firstValue and secondValue.
        ClickHandler handler = new ClickHandler(0, adapter);
        binding.viewMore.setOnClickListener(handler);
        // With an empty list no nested adapter is made; an existing one is given the
        // empty list so rows from an earlier bind are cleared.
        if (!data.getList().isEmpty()) {
            List<Object> list = data.getList();
            if (list instanceof List) {
                RecyclerView recyclerView = binding.list;
                // An adapter is set on the list only in the branch below, so a non-null one means
                // this list was bound before and the stored nested adapter gets the new list; if
                // nestedAdapter is null, nothing is updated.
                if (recyclerView.getAdapter() != null) {
                    E_2 existing = (MultiTypeSectionAdapter) adapter.nestedAdapter;
                    if (existing != null) {
                        existing.p(list);
                    }
                } else {
                    Context context = recyclerView.getContext();
                    // Orientation 0 is horizontal and reverseLayout is false, so the events are
                    // laid out from the start edge in list order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                    adapter.nestedAdapter = new MultiTypeSectionAdapter(list, adapter, 6);
                    // Item animations are turned off for the nested list, so content changes
                    // appear without animating.
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter((MultiTypeSectionAdapter) adapter.nestedAdapter);
                }
            }
        } else if (adapter.nestedAdapter != null) {
            E_2 existing = (MultiTypeSectionAdapter) adapter.nestedAdapter;
            existing.p(data.getList());
        }
        return;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout inflated here must match getLayoutResId.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is inflated without attaching it to the parent, because the RecyclerView adds
        // the item view itself.
        RecyclerListBinding binding = DataBindingUtil.inflate(inflater, 2131558476, parent, false, null);
        return new HomeSectionHeaderViewHolder(this, binding);
    }

    @Override
    public final int getLayoutId() {
        return 2131558476;
    }
}
