/*
 * Serves four RecyclerView lists with one class, and the constructor chosen fixes adapterType and
 * owner for good. Type 0 shows search suggestions clicked through a SearchActionHandler. Type 1
 * shows strings in AppSwitcherActivity. Type 2 shows branches to pick in
 * LocationSelectionFragment. Type 3 shows preferred branches with an action button in
 * PreferredLocationsFragment. onCreateViewHolder and onBindViewHolder both switch on adapterType,
 * and each casts the holder, the item and owner to that type's classes, so all three must match.
 */
package search.results.screen;

import search.results.SuggestionViewHolder;
import app.analytics2.LocationStrings;
import app.background.ItemViewHolder;
import app.barcode.internal.ViewUtils2;
import app.locations2.LocationEmptyViewHolder;
import app.locations2.LocationSelectionFragment;
import app.locations2.LocationViewHolder;
import app.search.SearchActionHandler;
import app.support2.StringCaseUtils;
import app.ui.actions.ActionHandler;
import app.ui.actions.ClickHandler;
import app.ui.binding2.SuggestionItemBinding;
import app.ui.binding2.SuggestionItemBinding2;
import app.view.util.ViewUtilsKt;

import kotlin.collections.EmptyList;

import layouts.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import viewlookup.ViewLookup;

import views.SimpleBinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.Suggestion;
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.fragments.mainfragments.search.adapter.GrayTypefaceSpan;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import java.util.Collection;
import java.util.List;

// One adapter class serving four list kinds, chosen by the constructor used.
public final class MultiTypeSearchAdapter extends RecyclerView.Adapter {
    /**
     * Takes values 0 to 3 and never changes. Type 3 is handled by the default branch of each
     * switch.
     */
    public final int adapterType;
    /**
     * Its class depends on adapterType: SearchActionHandler, AppSwitcherActivity,
     * LocationSelectionFragment or PreferredLocationsFragment. The casts in the bind step rely on
     * this.
     */
    public final Object owner;
    /**
     * Holds Suggestion elements for type 0, String elements for type 1, and BranchData elements
     * for types 2 and 3.
     */
    public List items;

    public MultiTypeSearchAdapter(SearchActionHandler searchActionHandler) {
        this.adapterType = 0;
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.owner = searchActionHandler;
        // Starts empty, so getItemCount returns 0 until another list is assigned to items.
        this.items = EmptyList.INSTANCE;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Every branch returns the size of items, so the count does not depend on the type.
        switch (this.adapterType) {
            case 0:
                return this.items.size();
            case 1:
                return ((Collection) this.items).size();
            case 2:
                return ((Collection) this.items).size();
            default:
                return ((Collection) this.items).size();
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.adapterType) {
            case 0:
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
                Suggestion suggestion = (Suggestion) this.items.get(position);
                Intrinsics.checkNotNullParameter(suggestion, "suggestion");
                SuggestionItemBinding binding = suggestionViewHolder.binding;
                SuggestionItemBinding2 suggestionBinding = (SuggestionItemBinding2) binding;
                // Stores the suggestion, marks its dirty bit and requests a rebind. The handler
                // below does the same with dirty bit 2, and executePendingBindings then applies
                // both at once instead of on a later frame.
                suggestionBinding.mSuggestion = suggestion;
                synchronized (suggestionBinding) {
                    suggestionBinding.mDirtyFlags |= 1L;
                }
                suggestionBinding.notifyPropertyChanged(78);
                suggestionBinding.requestRebind();
                TextView labelView = binding.labelView;
                SpannableStringBuilder builder = new SpannableStringBuilder(suggestion.getText());
                Number overlapStart = suggestion.getOverlapStart();
                // Greys the overlap span only when both overlapStart and overlapEnd are present.
                // Otherwise the label shows the plain text.
                if (overlapStart != null) {
                    int start = overlapStart.intValue();
                    Number overlapEnd = suggestion.getOverlapEnd();
                    if (overlapEnd != null) {
                        int end = overlapEnd.intValue();
                        builder.setSpan(new GrayTypefaceSpan(null), start, end, 18);
                    }
                }
                labelView.setText(builder);
                suggestionBinding.mActionHandler = suggestionViewHolder.searchClickListener;
                synchronized (suggestionBinding) {
                    suggestionBinding.mDirtyFlags |= 2L;
                }
                suggestionBinding.notifyPropertyChanged(77);
                suggestionBinding.requestRebind();
                binding.executePendingBindings();
                break;
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                String str = (String) this.items.get(position);
                SimpleBinding simpleBinding = itemViewHolder.binding;
                ((TextView) simpleBinding.child).setText(str);
                LinearLayout linearLayout = (LinearLayout) simpleBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                ViewUtilsKt.setOnClickAction(linearLayout, new ClickHandler((AppSwitcherActivity) this.owner, 19, str));
                break;
            case 2:
                LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;
                BranchData branchData = (BranchData) this.items.get(position);
                ItemBinding binding2 = locationViewHolder.binding;
                // The picker list hides the position number and the action button (visibility 8 is
                // GONE). A click anywhere on the row goes to the fragment with the branch.
                View textView2 = (TextView) binding2.branchIndexTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "branchIndexTextView");
                textView2.setVisibility(8);
                TextView textView3 = (TextView) binding2.branchNameTextView;
                Intrinsics.checkNotNullExpressionValue(textView3, "branchNameTextView");
                String name = branchData.getName();
                if (name == null) {
                    name = "";
                }
                ViewUtilsKt.setTextWithDescription(textView3, name, null);
                TextView textView4 = (TextView) binding2.branchAddressTextView;
                Intrinsics.checkNotNull(textView4);
                // The address line shows only when hasText is true for the address. A null address
                // still sets an empty string, so a recycled row keeps no old text.
                textView4.setVisibility(StringCaseUtils.hasText(branchData.getAddress()) ? 0 : 8);
                String address = branchData.getAddress();
                ViewUtilsKt.setTextWithDescription(textView4, address != null ? address : "", null);
                View imageButton = (ImageButton) binding2.branchActionImageButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "branchActionImageButton");
                imageButton.setVisibility(8);
                ConstraintLayout constraintLayout = (ConstraintLayout) binding2.rootLayout;
                Intrinsics.checkNotNull(constraintLayout);
                LocationSelectionFragment locationSelectionFragment = (LocationSelectionFragment) this.owner;
                ViewUtilsKt.setRoleDescription(constraintLayout, locationSelectionFragment.getViewModel());
                ViewUtilsKt.setOnClickAction(constraintLayout, new ClickHandler(locationSelectionFragment, 20, branchData));
                break;
            default:
                LocationEmptyViewHolder locationEmptyViewHolder = (LocationEmptyViewHolder) viewHolder;
                BranchData branchData2 = (BranchData) this.items.get(position);
                ItemBinding binding3 = locationEmptyViewHolder.binding;
                TextView textView5 = (TextView) binding3.branchIndexTextView;
                Intrinsics.checkNotNullExpressionValue(textView5, "branchIndexTextView");
                RecyclerView recyclerView = locationEmptyViewHolder.mOwnerRecyclerView;
                // The number comes from the holder's position in its RecyclerView, or -1 when the
                // holder is detached. For example, position 2 shows "3." and a detached holder
                // shows "0.".
                int adapterPosition = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(locationEmptyViewHolder);
                ViewUtilsKt.setTextWithDescription(textView5, (adapterPosition + 1) + ".", null);
                TextView textView6 = (TextView) binding3.branchNameTextView;
                Intrinsics.checkNotNullExpressionValue(textView6, "branchNameTextView");
                String name2 = branchData2.getName();
                if (name2 == null) {
                    name2 = "";
                }
                ViewUtilsKt.setTextWithDescription(textView6, name2, null);
                int addressVisibility = ViewUtilsKt.toVisibility(StringCaseUtils.hasText(branchData2.getAddress()));
                TextView textView7 = (TextView) binding3.branchAddressTextView;
                textView7.setVisibility(addressVisibility);
                String address2 = branchData2.getAddress();
                ViewUtilsKt.setTextWithDescription(textView7, address2 != null ? address2 : "", null);
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.owner;
                // The action button's content description comes from the view model's string for
                // the preferred-locations actions key. The button's click handler gets the
                // fragment, the button and the branch.
                String actionsDescription = preferredLocationsFragment.getViewModel().getString(LocationStrings.PREFERRED_LOCATIONS_ACTIONS.getKey());
                View imageButton2 = (ImageButton) binding3.branchActionImageButton;
                imageButton2.setContentDescription(actionsDescription);
                ViewUtils2.configureActionView(imageButton2);
                ViewUtilsKt.setOnClickAction(imageButton2, new ActionHandler(preferredLocationsFragment, imageButton2, branchData2, 6));
                break;
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.adapterType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                int init = SuggestionItemBinding.INIT;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                // Inflates without a parent, so the row takes no layout parameters from the
                // RecyclerView at creation.
                SuggestionItemBinding suggestionItemBinding = (SuggestionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558579, null, false, null);
                Intrinsics.checkNotNullExpressionValue(suggestionItemBinding, "inflate(...)");
                return new SuggestionViewHolder(suggestionItemBinding, (SearchActionHandler) this.owner);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates with the parent for layout parameters but does not attach, because
                // RecyclerView attaches the row itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558544, viewGroup, false);
                TextView textView = (TextView) ViewLookup.findChildViewById(view, 2131362283);
                // A layout missing the required text view fails at once, with its resource name in
                // the NullPointerException message.
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362283)));
                }
                return new ItemViewHolder(new SimpleBinding((LinearLayout) view, 20, textView));
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new LocationViewHolder(itemBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemBinding itemBinding2 = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new LocationEmptyViewHolder(itemBinding2);
        }
    }

    /**
     * Type 1: rows of plain strings, with clicks going to the activity.
     */
    public MultiTypeSearchAdapter(AppSwitcherActivity appSwitcherActivity, List list) {
        this.adapterType = 1;
        Intrinsics.checkNotNullParameter(list, "listItems");
        this.owner = appSwitcherActivity;
        this.items = list;
    }

    /**
     * Type 2: branches to choose from, without numbering or an action button.
     */
    public MultiTypeSearchAdapter(LocationSelectionFragment locationSelectionFragment, List list) {
        this.adapterType = 2;
        Intrinsics.checkNotNullParameter(list, "locationList");
        this.owner = locationSelectionFragment;
        this.items = list;
    }

    /**
     * Type 3: numbered preferred branches, each row with an action button.
     */
    public MultiTypeSearchAdapter(PreferredLocationsFragment preferredLocationsFragment, List list) {
        this.adapterType = 3;
        Intrinsics.checkNotNullParameter(list, "locationList");
        this.owner = preferredLocationsFragment;
        this.items = list;
    }
}
