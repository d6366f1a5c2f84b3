/*
 * Creates rows for a list whose layout and holder depend on an int viewType fixed at construction,
 * together with an owner object given to each holder. m() maps viewType to a layout resource id;
 * n() inflates a layout, confirms its required children exist, copies them into a binding object
 * and wraps it in a holder. viewTypes 0 to 5 cast the owner to HomeFragment and any other value
 * casts it to HomeSectionAdapterDelegate, so the owner's class must fit the chosen viewType. A
 * missing child makes n() throw a NullPointerException naming that child's resource.
 */
package app.home;

import app.ui.actions.LinkCardViewHolder;
import app.ui.actions.HomeSectionHolder;

import actions.ActionFactory;

import app.ui.items.ItemBinding;

import app.ui.binding2.ListItemBinding;
import app.ui.binding2.EmptyStateBinding;

import app.ui.cards.FeaturedBookBinding;

import app.store.CrashlyticsFileStore;

import ui.holders.HomeSectionAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

import app.views.Views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import java.util.List;

public final class MultiTypeSectionAdapter extends E_2 {
    /**
     * Selects both the layout in m() and the branch in n(); values outside 0 to 5 take each
     * switch's default.
     */
    public final int viewType;
    /**
     * Kept untyped and only cast when a holder is made, so a wrong owner type surfaces as a
     * ClassCastException at the first n() call, not in the constructor.
     */
    public final Object owner;

    /**
     * Arguments come as list, owner, viewType, a different order from the field declarations.
     */
    public MultiTypeSectionAdapter(List list, Object obj, int i) {
        super(list);
        this.viewType = i;
        this.owner = obj;
    }

    @Override // androidx.recyclerview.widget.E_2
    public final int m() {
        // Types 2 and 3 share a layout, and the default returns the same id as type 1, so an
        // unknown viewType reuses type 1's layout.
        switch (this.viewType) {
            case 1:
                return 2131558441;
            case 0:
                return 2131558439;
            case 2:
            case 3:
                return 2131558448;
            case 4:
                return 2131558446;
            case 5:
                return 2131558447;
            default:
                return 2131558441;
        }
    }

    @Override // androidx.recyclerview.widget.E_2
    public final RecyclerView.ViewHolder n(ViewGroup viewGroup) {
        Object obj = this.owner;
        int i = this.viewType;
        // Checked after the fields are read but before any inflation; a null parent stops here.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (i) {
            case 0:
                // Inflated detached, with the parent only supplying layout parameters.
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558439, viewGroup, false);
                // The root itself is a LinearLayoutButton; the cast fails if the layout's root is
                // some other view type.
                LinearLayoutButton linearLayoutButton = (LinearLayoutButton) viewInflate2;
                // i3 is set to each id just before its lookup, so the throw below names the first
                // child missing; e.g. if the overlay image is absent, i3 holds the overlay's id
                // and the two text views are never sought.
                int i3 = 2131361940;
                ImageView imageView3 = (ImageView) Views.findChildViewById(viewInflate2, 2131361940);
                if (imageView3 != null) {
                    i3 = 2131362117;
                    RelativeLayout relativeLayout2 = (RelativeLayout) Views.findChildViewById(viewInflate2, 2131362117);
                    if (relativeLayout2 != null) {
                        i3 = 2131362259;
                        ImageView imageView4 = (ImageView) Views.findChildViewById(viewInflate2, 2131362259);
                        if (imageView4 != null) {
                            i3 = 2131362260;
                            TextView textView3 = (TextView) Views.findChildViewById(viewInflate2, 2131362260);
                            if (textView3 != null) {
                                i3 = 2131362261;
                                TextView textView4 = (TextView) Views.findChildViewById(viewInflate2, 2131362261);
                                if (textView4 != null) {
                                    // The binding is built empty and its fields filled one by one
                                    // from the views found above.
                                    FeaturedBookBinding featuredBookBinding = new FeaturedBookBinding(0);
                                    // The root serves as both the binding's root and its button.
                                    featuredBookBinding.root = linearLayoutButton;
                                    featuredBookBinding.button = linearLayoutButton;
                                    featuredBookBinding.coverImage = imageView3;
                                    featuredBookBinding.coverBackground = relativeLayout2;
                                    featuredBookBinding.coverOverlay = imageView4;
                                    featuredBookBinding.titleView = textView3;
                                    featuredBookBinding.authorView = textView4;
                                    return new HomeSectionHolder((HomeFragment) obj, featuredBookBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i3)));
            case 1:
                // ListItemBinding.inflate is given the inflater and parent, so no missing-view
                // check appears in this branch; the default branch inflates the same binding.
                return new HomeSectionHolder((HomeFragment) obj, ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 2:
                // Types 2 and 3 inflate the same ItemBinding and get the same layout from m();
                // they differ only in the holder class.
                return new HomeSectionHolder((HomeFragment) obj, ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 3:
                return new LinkCardViewHolder((HomeFragment) obj, ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 4:
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558446, viewGroup, false);
                // i4 follows the same rule as i3: it holds the id of the lookup in progress, so
                // any of the eight checks below reports its own child.
                int i4 = 2131362035;
                ConstraintLayout constraintLayout = (ConstraintLayout) Views.findChildViewById(viewInflate3, 2131362035);
                if (constraintLayout != null) {
                    i4 = 2131362071;
                    TextView textView5 = (TextView) Views.findChildViewById(viewInflate3, 2131362071);
                    if (textView5 != null) {
                        i4 = 2131362231;
                        ImageView imageView5 = (ImageView) Views.findChildViewById(viewInflate3, 2131362231);
                        if (imageView5 != null) {
                            i4 = 2131362238;
                            ImageView imageView6 = (ImageView) Views.findChildViewById(viewInflate3, 2131362238);
                            if (imageView6 != null) {
                                i4 = 2131362500;
                                // This child only has to exist; it is not stored in the binding.
                                if (((ConstraintLayout) Views.findChildViewById(viewInflate3, 2131362500)) != null) {
                                    // The root is cast here, after five checks pass, and later
                                    // fills both root and button.
                                    FrameLayoutButton frameLayoutButton = (FrameLayoutButton) viewInflate3;
                                    i4 = 2131362503;
                                    View starView = Views.findChildViewById(viewInflate3, 2131362503);
                                    if (starView != null) {
                                        // The star child is stored through ActionFactory.bind
                                        // rather than as a raw view.
                                        ActionFactory starBinding = ActionFactory.bind(starView);
                                        i4 = 2131362707;
                                        TextView textView6 = (TextView) Views.findChildViewById(viewInflate3, 2131362707);
                                        if (textView6 != null) {
                                            i4 = 2131362798;
                                            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) Views.findChildViewById(viewInflate3, 2131362798);
                                            if (appCompatRatingBar != null) {
                                                ListItemBinding listItemBinding = new ListItemBinding();
                                                listItemBinding.root = frameLayoutButton;
                                                listItemBinding.container = constraintLayout;
                                                listItemBinding.titleView = textView5;
                                                listItemBinding.imageView = imageView5;
                                                listItemBinding.arrowView = imageView6;
                                                listItemBinding.button = frameLayoutButton;
                                                listItemBinding.starBinding = starBinding;
                                                listItemBinding.ratingButtonView = textView6;
                                                listItemBinding.ratingBar = appCompatRatingBar;
                                                // The extra byte argument selects a different
                                                // HomeSectionHolder constructor overload than the
                                                // two-argument calls in branches 0, 1, 2 and 5.
                                                return new HomeSectionHolder((HomeFragment) obj, listItemBinding, (byte) 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i4)));
            case 5:
                View viewInflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558447, viewGroup, false);
                // Two trackers are used: i5 for the first child and i6 for the rest, so the branch
                // has two throws, the outer one reached only when the first child is missing.
                int i5 = 2131362121;
                View errorView = Views.findChildViewById(viewInflate4, 2131362121);
                if (errorView != null) {
                    int bindingId = EmptyStateBinding.BINDING_ID;
                    // The first child is bound separately through DataBindingUtil.bind into a
                    // nested EmptyStateBinding that goes into the final binding object.
                    EmptyStateBinding emptyStateBinding = (EmptyStateBinding) androidx.databinding.DataBindingUtil.bind(errorView, 2131558452);
                    int i6 = 2131362298;
                    View binderView = Views.findChildViewById(viewInflate4, 2131362298);
                    if (binderView != null) {
                        // The second child is cast to LinearLayout and wrapped in an ActionFactory
                        // before use.
                        ActionFactory actionFactory = new ActionFactory(17, (LinearLayout) binderView);
                        i6 = 2131362647;
                        RecyclerView recyclerView = (RecyclerView) Views.findChildViewById(viewInflate4, 2131362647);
                        if (recyclerView != null) {
                            i6 = 2131362708;
                            // Like the one in branch 4, this image only has to exist and is not
                            // kept.
                            if (((ImageView) Views.findChildViewById(viewInflate4, 2131362708)) != null) {
                                i6 = 2131362709;
                                TextView textView7 = (TextView) Views.findChildViewById(viewInflate4, 2131362709);
                                if (textView7 != null) {
                                    i6 = 2131362710;
                                    LinearLayoutButton linearLayoutButton2 = (LinearLayoutButton) Views.findChildViewById(viewInflate4, 2131362710);
                                    if (linearLayoutButton2 != null) {
                                        i6 = 2131362712;
                                        TextView textView8 = (TextView) Views.findChildViewById(viewInflate4, 2131362712);
                                        if (textView8 != null) {
                                            // The final binding object receives the root plus six
                                            // parts: the nested binding, the wrapper, the recycler
                                            // view, two text views and the button.
                                            return new HomeSectionHolder((HomeFragment) obj, new CrashlyticsFileStore((LinearLayout) viewInflate4, emptyStateBinding, actionFactory, recyclerView, textView7, linearLayoutButton2, textView8));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any lookup after the first one fails.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i6)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i5)));
            default:
                // Any viewType outside 0 to 5 lands here, the only branch that casts the owner to
                // HomeSectionAdapterDelegate.
                return new HomeSectionHolder((HomeSectionAdapterDelegate) obj, ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
