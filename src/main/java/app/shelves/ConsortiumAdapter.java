package app.shelves;

import app.ui.adapters.SitesHolder;

import app.ui.actions.screen.CallbackRouter;

import app.ui.actions.ClickHandler;

import app.ui.actions.screen.FragmentAction;

import app.ui.binding2.ConsortiumMemberBaseBinding;
import app.ui.binding2.ConsortiumMemberDetailBinding;
import app.ui.binding2.RecyclerBinding;

import app.support2.StringFormatter;

import app.support.ValueUtils;

import app.view.util.ViewUtilsKt;

import app.shelves.Carousel;
import app.shelves.ShelvesPresenterCardListener;
import app.shelves.ShelvesUiHandler;
import app.shelves.ShelvesViewModel;

import app.localization.LocalizedText;

import app.analytics2.LibrarySelectLabel;

import app.checkout.TaggedWrapper;

import account.StartupViewModel;

import bibs.list.BibsResultsAdapter;

import app.consortium.ConsortiumDialogHolder;

import app.ui.list.BaseListAdapter;

import app.image.ImageLoadTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.ConsortiumMember;

import com.selsanex.ui.viewhelpers.bindingadapters.BitmapImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Screen copy for MyShelvesFragment's carousel rows (mode 0); app.ui.adapters.ConsortiumAdapter keeps the
 * member rows (mode 1).
 * Multi-mode list adapter: the constructor picks the mode and fixes the item class, and every
 * override switches on type, so the constructor arguments must match the casts in
 * onCreateViewHolder.
 */
public final class ConsortiumAdapter extends BaseListAdapter {
    /**
     * Holds the third constructor argument: a ShelvesUiHandler in mode 0 or a String in mode 1,
     * cast back when creating holders.
     */
    public final Object second;
    public final LocalizedText strings;
    /**
     * Holds a Map in mode 0 or a String in mode 1; the cast in onCreateViewHolder depends on the
     * mode.
     */
    public final Object first;
    // 0: carousel rows, 1: consortium member rows
    public final int type;

    /**
     * Mode 0, one horizontal carousel row per Carousel item.
     */
    public ConsortiumAdapter(ShelvesViewModel shelvesViewModel, Map pos, ShelvesUiHandler theme, ShelvesPresenterCardListener callback) {
        super(Carousel.class, callback);
        this.type = 0;
        this.strings = shelvesViewModel;
        this.first = pos;
        this.second = theme;
    }

    /**
     * Mode 1, one row per ConsortiumMember; str and str2 are handed to ConsortiumDialogHolder in
     * that order.
     */
    public ConsortiumAdapter(String str, StartupViewModel startupViewModel, String str2, TaggedWrapper taggedWrapper) {
        super(ConsortiumMember.class, taggedWrapper);
        this.type = 1;
        this.first = str;
        this.strings = startupViewModel;
        this.second = str2;
    }

    /** Mode 1 with the member click given as a function of the clicked member. */
    public ConsortiumAdapter(String str, StartupViewModel startupViewModel, String str2, kotlin.jvm.functions.Function1 onMemberClick) {
        super(ConsortiumMember.class, onMemberClick::invoke);
        this.type = 1;
        this.first = str;
        this.strings = startupViewModel;
        this.second = str2;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Any type other than 0 is treated as consortium members, so a new mode needs its own case
        // here and in every other switch.
        switch (this.type) {
            case 0:
                return ((Carousel) obj).equals((Carousel) obj2);
            default:
                return ((ConsortiumMember) obj).equals((ConsortiumMember) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Carousel carousel = (Carousel) obj;
                Carousel carousel2 = (Carousel) obj2;
                // Carousel rows are matched by their bibsData, so two carousels with equal data
                // count as the same row.
                return Intrinsics.areEqual(carousel.bibsData, carousel2.bibsData);
            }
            default: {
                ConsortiumMember consortiumMember = (ConsortiumMember) obj;
                ConsortiumMember consortiumMember2 = (ConsortiumMember) obj2;
                // Members are matched by site id, so a member whose other fields change is rebound
                // in place instead of being removed and re-added.
                return Intrinsics.areEqual(consortiumMember.getSiteId(), consortiumMember2.getSiteId());
            }
        }
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder) {
        switch (this.type) {
            case 0: {
                Carousel carousel = (Carousel) obj;
                SitesHolder sitesHolder = (SitesHolder) viewHolder;
                // A fresh inner adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous carousel's items.
                CallbackRouter callbackRouter = new CallbackRouter(11, sitesHolder);
                BibsResultsAdapter bibsResultsAdapter = new BibsResultsAdapter(carousel.bibsData, (ShelvesViewModel) sitesHolder.strings, sitesHolder.map, callbackRouter);
                RecyclerView recyclerView = sitesHolder.binding.recyclerView;
                // Orientation 0 is horizontal and not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                recyclerView.setAdapter(bibsResultsAdapter);
                // Flush bindings now so the row is drawn with this item before layout.
                sitesHolder.binding.executePendingBindings();
                return;
            }
            default: {
                ConsortiumMember consortiumMember = (ConsortiumMember) obj;
                ConsortiumDialogHolder consortiumDialogHolder = (ConsortiumDialogHolder) viewHolder;
                ConsortiumMemberBaseBinding consortiumMemberBaseBinding = consortiumDialogHolder.binding;
                ((ConsortiumMemberDetailBinding) consortiumMemberBaseBinding).setMember(consortiumMember);
                String subdomain = consortiumMember.getSubdomain();
                String str = consortiumDialogHolder.currentSubdomain;
                View view = consortiumMemberBaseBinding.memberLayout;
                // The background colour is chosen by comparing the member's subdomain with the
                // holder's current one; a null subdomain matches only when the current one is also
                // null.
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), Intrinsics.areEqual(subdomain, str) ? 2131099708 : 2131099713));
                String contentDescription;
                // The selected member gets a localized "selected" label for accessibility; the
                // others use the plain long name, with null becoming empty text.
                if (Intrinsics.areEqual(consortiumMember.getSubdomain(), str)) {
                    LocalizedText localizedText = consortiumDialogHolder.strings;
                    String key = LibrarySelectLabel.SELECTED_LIBRARY_ACCESSIBILITY_LABEL.getKey();
                    String longName = consortiumMember.getLongName();
                    String libraryName = longName == null ? "" : longName;
                    contentDescription = StringFormatter.format(localizedText, key, MapsKt.mapOf(new Pair("libraryName", libraryName)));
                } else {
                    contentDescription = consortiumMember.getLongName();
                    if (contentDescription == null) {
                        contentDescription = "";
                    }
                }
                consortiumMemberBaseBinding.memberLayout.setContentDescription(contentDescription);
                // The icon URL is built from the holder's base URL and the member's icon path; a
                // null result goes to the name fallback below.
                String concat = ValueUtils.concat(consortiumDialogHolder.baseUrl, consortiumMember.getIconLogo());
                String longName3 = consortiumMember.getLongName();
                String str2 = longName3 != null ? longName3 : "";
                // unit stays null only when no image request was started, which is the signal for
                // the fallback branch.
                Unit unit = null;
                if (concat != null) {
                    Context context = consortiumMemberBaseBinding.iconView.getContext();
                    CallbackRouter callbackRouter2 = new CallbackRouter(26, consortiumDialogHolder);
                    ImageLoadTarget imageLoadTarget = new ImageLoadTarget(0, new FragmentAction(consortiumDialogHolder, 13, str2));
                    BitmapImageTarget bitmapImageTarget = new BitmapImageTarget(2, callbackRouter2);
                    // The image is loaded as a bitmap, and the listener gets the member name,
                    // presumably so it can fall back to text if loading fails.
                    RequestBuilder request = Glide.with(context).asBitmap().load(concat).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    request.listener(imageLoadTarget);
                    request.into(bitmapImageTarget);
                    unit = Unit.INSTANCE;
                }
                // No icon URL: show the name in the fallback view instead
                if (unit == null) {
                    // 8 is GONE and 0 is VISIBLE. Nothing here resets these values when a recycled
                    // row later gets an icon URL.
                    consortiumMemberBaseBinding.iconView.setVisibility(8);
                    consortiumMemberBaseBinding.fallbackView.setVisibility(0);
                    consortiumMemberBaseBinding.nameView.setText(str2);
                }
                View view3 = consortiumMemberBaseBinding.getRoot();
                // The click handler captures this member, so it is replaced on every bind.
                ViewUtilsKt.setOnClickAction(view3, new ClickHandler(consortiumDialogHolder, 29, consortiumMember));
                consortiumMemberBaseBinding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Fields are read as Object and cast per mode, so a mismatched constructor argument fails
        // here with a ClassCastException.
        Object obj = this.strings;
        Object obj2 = this.first;
        Object obj3 = this.second;
        int i = this.type;
        switch (i) {
            case 0: {
                RecyclerBinding recyclerBinding = RecyclerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SitesHolder(recyclerBinding, (ShelvesViewModel) obj, (Map) obj2, (ShelvesUiHandler) obj3);
            }
            default: {
                ConsortiumMemberBaseBinding memberBinding = ConsortiumMemberBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ConsortiumDialogHolder(memberBinding, this.listener, (StartupViewModel) obj, (String) obj2, (String) obj3);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return 2131558534;
            default:
                return 2131558536;
        }
    }
}
