/*
 * Adapts list rows in one of two modes fixed at construction: a branch events section with a
 * view-all link and a nested list, or a home customization row with move and visibility controls.
 * Every override branches on variant, and the four shared fields hold different types per mode, so
 * each branch casts them back to what its constructor stored. In events mode the nested list's
 * adapter is made on the first bind that has a non-empty list and kept in nestedAdapter, so later
 * binds only hand it the new list. In customization mode each bind pushes the model, view model
 * and two index values into the item binding, then wires the buttons and switch.
 */
package ui.holders.screen;

import app.branch.EventsItem;
import app.branch.LocationNavigator;

import app.customization.HomeCustomizationHolderListener;

import app.home.MultiTypeSectionAdapter;

import app.home2.HomeCustomizationViewHolder;
import app.home2.HomeCustomizationViewModel;
import app.home2.MoveSectionClickListener;
import app.home2.SectionVisibilityListener;

import app.analytics2.BranchLabel;
import app.analytics2.CommonLabel;
import app.analytics2.ProfileStrings;

import app.localization.LocalizedText;

import app.support2.StringFormatter;

import app.ui.binding2.HomeCustomizationItemBinding;
import app.ui.binding2.RecyclerListBinding;

import app.view.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.ui.list.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;

import java.util.List;

public final class HomeSectionAdapterDelegate extends BaseListAdapter {
    // 0: branch events section, 1: home screen customization row
    public final int variant;
    /**
     * The strings source for both modes; in customization mode it is the
     * HomeCustomizationViewModel, cast back when holders are created.
     */
    public final LocalizedText viewModel;
    /**
     * In customization mode these two are the Integers given to each new
     * HomeCustomizationViewHolder; in events mode they are a LocationNavigator and a String that
     * this class never reads.
     */
    public final Object firstValue;
    public final Object secondValue;
    /**
     * In customization mode this holds the holder listener; in events mode it stays null until the
     * first bind with a non-empty list and then holds the nested MultiTypeSectionAdapter, one per
     * delegate and read by every header holder it made.
     */
    public Object nestedAdapter;

    public HomeSectionAdapterDelegate(HomeCustomizationViewModel viewModel, Integer firstValue, Integer secondValue, HomeCustomizationHolderListener listener) {
        // The item class tells the base adapter which items this delegate takes.
        super(HomeCustomizationDataModel.class);
        variant = 1;
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.nestedAdapter = listener;
    }

    public HomeSectionAdapterDelegate(LocalizedText viewModel, LocationNavigator firstValue, String secondValue) {
        // Events mode leaves nestedAdapter null; bindViewHolder fills it in.
        super(EventsItem.class);
        variant = 0;
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (variant) {
            case 0:
                {
                    EventsItem oldEvents = (EventsItem) oldItem;
                    EventsItem newEvents = (EventsItem) newItem;
                    // Intrinsics.areEqual is a null-safe equals, so two items whose dashboard data
                    // are both null count as equal.
                    return Intrinsics.areEqual(oldEvents.dashboardDataModel, newEvents.dashboardDataModel);
                }
            default:
                return ((HomeCustomizationDataModel) oldItem).equals((HomeCustomizationDataModel) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (variant) {
            case 0:
                {
                    EventsItem oldEvents = (EventsItem) oldItem;
                    EventsItem newEvents = (EventsItem) newItem;
                    // Identity and contents both compare the dashboard data, so any change to it
                    // makes the item count as a new row rather than a changed one.
                    return Intrinsics.areEqual(oldEvents.dashboardDataModel, newEvents.dashboardDataModel);
                }
            default:
                {
                    HomeCustomizationDataModel oldModel = (HomeCustomizationDataModel) oldItem;
                    HomeCustomizationDataModel newModel = (HomeCustomizationDataModel) newItem;
                    // Headers are compared by reference: the same header object means the same
                    // row, and the equals check in areContentsTheSame then decides whether it
                    // rebinds.
                    return oldModel.getHeader() == newModel.getHeader();
                }
        }
    }

    @Override
    public final void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        switch (variant) {
            case 0:
                {
                    EventsItem events = (EventsItem) item;
                    HomeSectionHeaderViewHolder holder = (HomeSectionHeaderViewHolder) viewHolder;
                    DashboardData data = events.dashboardDataModel;
                    RecyclerListBinding binding = holder.binding;
                    TextView viewMore = binding.viewMore;
                    // holder.adapter is the delegate that created the holder, because
                    // onCreateViewHolder passes this, so its strings and nested adapter are read
                    // through it.
                    HomeSectionAdapterDelegate adapter = holder.adapter;
                    String text = adapter.viewModel.getStringOrDebugKey(CommonLabel.VIEW_ALL.getKey());
                    String descriptionKey = BranchLabel.BRANCH_VIEW_ALL_EVENTS.getKey();
                    ViewUtilsKt.setTextWithDescription(viewMore, text, adapter.viewModel.getStringOrDebugKey(descriptionKey));
                    ClickHandler handler = new ClickHandler(0, adapter);
                    binding.viewMore.setOnClickListener(handler);
                    // With an empty list the nested list is left untouched and keeps showing what
                    // it last had.
                    if (!data.getList().isEmpty()) {
                        List<Object> list = data.getList();
                        if (list instanceof List) {
                            RecyclerView recyclerView = binding.list;
                            // An attached adapter means an earlier bind already set up the nested
                            // list, so only the new list is passed on.
                            if (recyclerView.getAdapter() != null) {
                                E_2 existing = (MultiTypeSectionAdapter) adapter.nestedAdapter;
                                if (existing != null) {
                                    existing.p(list);
                                }
                            } else {
                                recyclerView.getContext();
                                recyclerView.setLayoutManager(new LinearLayoutManager(0));
                                adapter.nestedAdapter = new MultiTypeSectionAdapter(list, adapter, 6);
                                // A null item animator turns off change animations on the nested
                                // list.
                                recyclerView.setItemAnimator(null);
                                recyclerView.setAdapter((MultiTypeSectionAdapter) adapter.nestedAdapter);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    HomeCustomizationDataModel model = (HomeCustomizationDataModel) item;
                    HomeCustomizationViewHolder holder = (HomeCustomizationViewHolder) viewHolder;
                    HomeCustomizationItemBinding binding = holder.binding;
                    // Each binding property is set the same way: store it, then set its own dirty
                    // bit under the binding's lock (model 8, view model 1, first index 4, last
                    // index 2); the bits must stay distinct for each to be marked separately.
                    binding.model = model;
                    synchronized (binding) {
                        binding.dirtyFlags |= 8L;
                    }
                    binding.e(40);
                    binding.w();
                    binding.viewModel = holder.viewModel;
                    synchronized (binding) {
                        binding.dirtyFlags |= 1L;
                    }
                    binding.e(87);
                    binding.w();
                    binding.firstIndex = holder.firstIndex;
                    synchronized (binding) {
                        binding.dirtyFlags |= 4L;
                    }
                    binding.e(15);
                    binding.w();
                    binding.lastIndex = holder.lastIndex;
                    synchronized (binding) {
                        binding.dirtyFlags |= 2L;
                    }
                    binding.e(97);
                    binding.w();
                    // The section name, looked up from the header's key, fills the "name"
                    // placeholder of both button descriptions and goes to the switch listener.
                    String name = holder.viewModel.getStringOrDebugKey(model.getHeader().a());
                    View moveDown = binding.moveDownButton;
                    // The third argument picks the direction: 0 for move down, 1 for move up.
                    ViewUtilsKt.setOnClickAction(moveDown, new MoveSectionClickListener(holder, model, 0));
                    moveDown.setContentDescription(StringFormatter.format(holder.viewModel, ProfileStrings.MOVE_DOWN_SECTION.getKey(), MapsKt.hashMapOf(new Pair("name", name))));
                    View moveUp = binding.moveUpButton;
                    ViewUtilsKt.setOnClickAction(moveUp, new MoveSectionClickListener(holder, model, 1));
                    moveUp.setContentDescription(StringFormatter.format(holder.viewModel, ProfileStrings.MOVE_UP_SECTION.getKey(), MapsKt.hashMapOf(new Pair("name", name))));
                    binding.visibilitySwitch.setOnCheckedChangeListener(new SectionVisibilityListener(holder, name, binding, model));
                    binding.h();
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // Inflates the same layout id that getLayoutId returns for variant 0, without
                    // attaching it to the parent.
                    RecyclerListBinding binding = (RecyclerListBinding) androidx.databinding.j_2.l(inflater, 2131558476, parent, false, null);
                    return new HomeSectionHeaderViewHolder(this, binding);
                }
            default:
                {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    HomeCustomizationItemBinding binding = (HomeCustomizationItemBinding) androidx.databinding.j_2.l(inflater, 2131558543, parent, false, null);
                    // These casts undo the customization-mode constructor's storage; only that
                    // mode reaches this branch, since variant is fixed to 1 there.
                    HomeCustomizationViewModel homeViewModel = (HomeCustomizationViewModel) viewModel;
                    HomeCustomizationHolderListener listener = (HomeCustomizationHolderListener) this.nestedAdapter;
                    Integer first = (Integer) this.firstValue;
                    Integer second = (Integer) this.secondValue;
                    return new HomeCustomizationViewHolder(binding, homeViewModel, first, second, listener);
                }
        }
    }

    @Override
    public final int getLayoutId() {
        switch (variant) {
            case 0:
                return 2131558476;
            // Any variant other than 0 gets the customization row layout, matching the default
            // branches above.
            default:
                return 2131558543;
        }
    }
}
