/*
 * Drives a list whose rows are carousels, each holding its own horizontal list of bibs. The
 * constructor stores the shelves view model, the localized messages map and the UI handler in
 * loosely typed fields. onCreateViewHolder casts them back and hands them to every SitesHolder,
 * and bindViewHolder reads them from that holder to build the inner BibsResultsAdapter. The
 * constructor sets type to 0, so every switch takes its default branch, the carousel row.
 */
package app.shelves;

import app.ui.adapters.SitesHolder;

import app.ui.actions.CallbackRouter;

import app.ui.binding2.RecyclerBinding;

import app.support2.StringFormatter;

import app.support.ValueUtils;

import app.view.util.ViewUtilsKt;

import app.shelves.Carousel;
import app.shelves.ShelvesPresenterCardListener;
import app.shelves.ShelvesUiHandler;
import app.shelves.ShelvesViewModel;

import app.localization.LocalizedText;

import bibs.list.BibsResultsAdapter;

import app.ui.list.BaseListAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Screen copy for MyShelvesFragment's carousel rows (mode 0); app.ui.adapters.ConsortiumAdapter keeps the
 * member rows (mode 1), which this copy no longer holds.
 */
public final class ConsortiumAdapter extends BaseListAdapter {
    /** Holds the third constructor argument, the ShelvesUiHandler, cast back when creating holders. */
    public final Object second;
    /**
     * Set from the ShelvesViewModel and cast back to that type whenever a holder is created.
     */
    public final LocalizedText strings;
    /** Holds the localized messages Map, cast back in onCreateViewHolder. */
    public final Object first;
    // 0: carousel rows, 1: consortium member rows
    public final int type;

    /**
     * The card listener goes to the base list adapter together with Carousel.class, the item type
     * this list holds.
     */
    public ConsortiumAdapter(ShelvesViewModel shelvesViewModel, Map pos, ShelvesUiHandler theme, ShelvesPresenterCardListener callback) {
        super(Carousel.class, callback);
        this.type = 0;
        this.strings = shelvesViewModel;
        this.first = pos;
        this.second = theme;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            default:
                return ((Carousel) obj).equals((Carousel) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Two carousels count as the same row when their bibsData are equal, even if other fields
        // differ. Whether the row is redrawn is then left to Carousel.equals.
        switch (this.type) {
            default: {
                Carousel carousel = (Carousel) obj;
                Carousel carousel2 = (Carousel) obj2;
                return Intrinsics.areEqual(carousel.bibsData, carousel2.bibsData);
            }
        }
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        switch (this.type) {
            default: {
                Carousel carousel = (Carousel) obj;
                SitesHolder sitesHolder = (SitesHolder) viewHolder;
                // Each bind builds a new inner adapter and a kind 11 CallbackRouter over this
                // holder, so a recycled holder's old carousel adapter is replaced, not reused.
                CallbackRouter callbackRouter = new CallbackRouter(11, sitesHolder);
                BibsResultsAdapter bibsResultsAdapter = new BibsResultsAdapter(carousel.bibsData, (ShelvesViewModel) sitesHolder.strings, sitesHolder.map, callbackRouter);
                RecyclerView recyclerView = sitesHolder.binding.recyclerView;
                // Orientation 0 is horizontal and reverseLayout is false, so the bibs scroll
                // sideways in list order.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                recyclerView.setAdapter(bibsResultsAdapter);
                // Applies the bound values now instead of at the next frame, so the row shows its
                // new carousel right away.
                sitesHolder.binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Object obj = this.strings;
        Object obj2 = this.first;
        Object obj3 = this.second;
        int i = this.type;
        switch (i) {
            default: {
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself.
                RecyclerBinding recyclerBinding = RecyclerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SitesHolder(recyclerBinding, (ShelvesViewModel) obj, (Map) obj2, (ShelvesUiHandler) obj3);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            default:
                // The layout resource inflated for every carousel row.
                return 2131558534;
        }
    }
}
