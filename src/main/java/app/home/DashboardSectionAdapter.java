/*
 * Creates the row view for one dashboard section whose DashboardSectionType is fixed at
 * construction. m() maps the type by name to a layout resource id, while n() picks a layout by the
 * type's ordinal, inflates it, looks up the children that layout requires, bundles them into a
 * binding object and wraps that in a HomeSectionHolder or DashboardBinder tied to the
 * HomeFragment. If a required child is absent, n() throws a NullPointerException naming that
 * child's resource instead of returning a holder.
 */
package app.home;


import app.ui.actions.DashboardBinder;
import app.ui.actions.HomeSectionHolder;

import app.ui.items.LazyViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.views.Views;

import app.ui.bindings.SectionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class DashboardSectionAdapter extends E_2 {
    /**
     * Never changes after construction, so every holder this adapter creates is of the same kind.
     */
    public final DashboardSectionType sectionType;
    /**
     * Handed to each holder n() builds.
     */
    public final HomeFragment fragment;

    public DashboardSectionAdapter(List list, DashboardSectionType sectionType, HomeFragment fragment) {
        // The item list goes unchanged to the superclass constructor.
        super(list);
        this.sectionType = sectionType;
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.E_2
    public final int m() {
        // Several types share one layout: STAFF_LIST, ONLINE_RESOURCES, NEWS and BLOGS all return
        // the same id, as do BIBS and FOR_LATER_SHELF.
        switch (sectionType) {
            case RATING_SHELF:
                return 2131558445;
            case STAFF_LIST:
                return 2131558449;
            case BIBS:
            case FOR_LATER_SHELF:
                return 2131558450;
            case ON_ORDER:
                return 2131558440;
            case EVENTS:
                return 2131558442;
            case ONLINE_RESOURCES:
                return 2131558449;
            case CUSTOM_LINKS:
                return 2131558444;
            case NEWS:
                return 2131558449;
            case BLOGS:
                return 2131558449;
            default:
                // Reached only by a constant with no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // androidx.recyclerview.widget.E_2
    public final RecyclerView.ViewHolder n(ViewGroup viewGroup) {
        // A null parent fails here before anything is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Dispatches on the enum's declaration order.
        switch (sectionType.ordinal()) {
            case 0:
                // Passing false keeps the new view detached; the parent only supplies layout
                // parameters, and the RecyclerView attaches the row itself.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558445, viewGroup, false);
                // i holds the id being looked up next, so the throw below names the first child
                // that is missing; e.g. with the card and button found but no recycler view, i is
                // the recycler view's id.
                int i = 2131361969;
                CardView cardView = (CardView) Views.findChildViewById(viewInflate, 2131361969);
                if (cardView != null) {
                    i = 2131362018;
                    Button button = (Button) Views.findChildViewById(viewInflate, 2131362018);
                    if (button != null) {
                        i = 2131362508;
                        RecyclerView recyclerView = (RecyclerView) Views.findChildViewById(viewInflate, 2131362508);
                        if (recyclerView != null) {
                            i = 2131362688;
                            TextView textView = (TextView) Views.findChildViewById(viewInflate, 2131362688);
                            if (textView != null) {
                                // This layout is the one m() returns for RATING_SHELF; the root is
                                // cast to LinearLayout for the binding.
                                return new HomeSectionHolder(this.fragment, new LazyViewModel((LinearLayout) viewInflate, cardView, button, recyclerView, textView, 2), (byte) 0);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 1:
            case 4:
                // Two ordinals share this branch and this layout, the same id m() returns for BIBS
                // and FOR_LATER_SHELF.
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558450, viewGroup, false);
                // i2 tracks the child being sought, exactly as i does above.
                int i2 = 2131361938;
                RecyclerView recyclerView2 = (RecyclerView) Views.findChildViewById(viewInflate2, 2131361938);
                if (recyclerView2 != null) {
                    i2 = 2131362378;
                    TextView textView2 = (TextView) Views.findChildViewById(viewInflate2, 2131362378);
                    if (textView2 != null) {
                        i2 = 2131362379;
                        LinearLayoutButton linearLayoutButton = (LinearLayoutButton) Views.findChildViewById(viewInflate2, 2131362379);
                        if (linearLayoutButton != null) {
                            i2 = 2131362648;
                            TextView textView3 = (TextView) Views.findChildViewById(viewInflate2, 2131362648);
                            if (textView3 != null) {
                                // Unlike branches 0 and 3, this holder is built without the extra
                                // byte argument, so a different HomeSectionHolder constructor
                                // overload runs.
                                return new HomeSectionHolder(this.fragment, new LazyViewModel((LinearLayout) viewInflate2, recyclerView2, textView2, linearLayoutButton, textView3, 3));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            case 2:
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558440, viewGroup, false);
                // Only one required child here, so i3 is never reassigned and the error can only
                // name that button.
                int i3 = 2131361844;
                MaterialButton materialButton = (MaterialButton) Views.findChildViewById(viewInflate3, 2131361844);
                if (materialButton != null) {
                    // The root is cast to RelativeLayout, not LinearLayout as in the neighbouring
                    // branches.
                    return new HomeSectionHolder(this.fragment, new SectionBinding((RelativeLayout) viewInflate3, 18, materialButton));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i3)));
            case 3:
                View viewInflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558442, viewGroup, false);
                // The root is cast once and reused as the binding's root after both child lookups
                // succeed.
                LinearLayout linearLayout = (LinearLayout) viewInflate4;
                int i4 = 2131362147;
                RecyclerView recyclerView3 = (RecyclerView) Views.findChildViewById(viewInflate4, 2131362147);
                if (recyclerView3 != null) {
                    i4 = 2131362177;
                    MaterialButton materialButton2 = (MaterialButton) Views.findChildViewById(viewInflate4, 2131362177);
                    if (materialButton2 != null) {
                        return new HomeSectionHolder(this.fragment, new HoursFormatter(linearLayout, recyclerView3, materialButton2, 11), (byte) 0);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i4)));
            case 5:
            case 6:
            case 7:
                // Three ordinals share this branch; SectionBinding.inflate receives the inflater
                // and parent, so no missing-view check appears in this branch.
                return new DashboardBinder(this.fragment, SectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), 1);
            case 8:
                // Same binding as the branch above; only the last argument to DashboardBinder
                // differs, 0 instead of 1.
                return new DashboardBinder(this.fragment, SectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), 0);
            case 9:
                View viewInflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558444, viewGroup, false);
                LinearLayout linearLayout2 = (LinearLayout) viewInflate5;
                int i5 = 2131362050;
                RecyclerView recyclerView4 = (RecyclerView) Views.findChildViewById(viewInflate5, 2131362050);
                if (recyclerView4 != null) {
                    i5 = 2131362093;
                    // This child is kept as a plain View with no cast, unlike the recycler view
                    // above it.
                    View footerView = Views.findChildViewById(viewInflate5, 2131362093);
                    if (footerView != null) {
                        return new HomeSectionHolder(this.fragment, new HoursFormatter(linearLayout2, recyclerView4, footerView, 13));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(i5)));
            default:
                // Any ordinal above 9 ends here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
