/*
 * RecyclerView adapter whose behaviour is fixed at construction. Each constructor stores an
 * adapterType code, an owner object and the item list, and both onCreateViewHolder and
 * onBindViewHolder switch on that code. Type 0 shows search suggestions with a marked overlap
 * range, type 2 shows branch rows for a location picker, and type 3 shows numbered
 * preferred-location rows with an action button. The owner is cast back to the type its
 * constructor accepted, so adapterType and owner must stay paired, and the viewType argument is
 * never read.
 */
package search.results;

import app.search.SearchActionHandler;
import app.analytics2.LocationStrings;
import app.locations2.LocationEmptyViewHolder;
import app.locations2.LocationSelectionFragment;
import app.locations2.LocationViewHolder;
import app.support2.StringCaseUtils;
import app.ui.actions.ActionHandler;
import app.ui.actions.ClickHandler;
import app.view.util.ViewUtilsKt;
import binding.ItemBinding;
import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selsanex.core.datamodels.BranchData;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import app.ui.binding2.SuggestionItemBinding;
import app.ui.binding2.SuggestionItemBinding2;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.Suggestion;
import com.selsanex.ui.fragments.mainfragments.search.adapter.GrayTypefaceSpan;

import java.util.List;

// One adapter class serving four list kinds, chosen by the constructor used.
public final class MultiTypeSearchAdapter extends RecyclerView.Adapter {
    /**
     * Holds 0, 2 or 3 as set by the constructors, and selects both the holder kind that is created
     * and how each row binds.
     */
    public final int adapterType;
    /**
     * A SearchActionHandler, LocationSelectionFragment or PreferredLocationsFragment, depending on
     * adapterType; binding casts it back to that type.
     */
    public final Object owner;
    /**
     * Public and replaceable. Suggestions start from the empty list, the location kinds start from
     * the list passed to their constructor, and getItemCount reads whichever list is current.
     */
    public List items;

    public MultiTypeSearchAdapter(SearchActionHandler searchActionHandler) {
        this.adapterType = 0;
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.owner = searchActionHandler;
        this.items = EmptyList.INSTANCE;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
                return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.adapterType) {
            case 0:
                // Both casts rely on onCreateViewHolder having built a SuggestionViewHolder and on
                // items holding Suggestion objects when the type is 0.
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
                Suggestion suggestion = (Suggestion) this.items.get(position);
                Intrinsics.checkNotNullParameter(suggestion, "suggestion");
                SuggestionItemBinding binding = suggestionViewHolder.binding;
                SuggestionItemBinding2 suggestionBinding = (SuggestionItemBinding2) binding;
                // Each binding variable is assigned, its dirty bit is set under the binding's
                // lock, and a property-change notice is sent before a rebind is requested. Bit 1
                // marks the suggestion and bit 2 marks the handler.
                suggestionBinding.mSuggestion = suggestion;
                synchronized (suggestionBinding) {
                    suggestionBinding.mDirtyFlags |= 1L;
                }
                suggestionBinding.notifyPropertyChanged(78);
                suggestionBinding.requestRebind();
                TextView labelView = binding.labelView;
                SpannableStringBuilder builder = new SpannableStringBuilder(suggestion.getText());
                Number overlapStart = suggestion.getOverlapStart();
                // The span is added only when both ends are present. For the text "harry potter"
                // with an overlap of 0 to 5, characters 0 to 4 ("harry") get GrayTypefaceSpan.
                // setSpan throws if start exceeds end or end exceeds the text length.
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
                // Applies the pending bindings now, so a recycled row shows this suggestion at
                // once rather than on the next frame.
                binding.executePendingBindings();
                break;
            case 2:
                LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;
                BranchData branchData = (BranchData) this.items.get(position);
                ItemBinding binding2 = locationViewHolder.binding;
                // Location-picker rows hide both the index number and the per-row action button,
                // which leaves the whole row as the click target.
                binding2.branchIndexTextView.setVisibility(View.GONE);
                String name = branchData.getName();
                // A null name or address is shown as an empty string.
                ViewUtilsKt.setTextWithDescription(binding2.branchNameTextView, name != null ? name : "", null);
                TextView addressView = binding2.branchAddressTextView;
                // The address line is shown only when it has text.
                addressView.setVisibility(StringCaseUtils.hasText(branchData.getAddress()) ? View.VISIBLE : View.GONE);
                String address = branchData.getAddress();
                ViewUtilsKt.setTextWithDescription(addressView, address != null ? address : "", null);
                binding2.branchActionImageButton.setVisibility(View.GONE);
                ConstraintLayout rowLayout = binding2.rootLayout;
                LocationSelectionFragment locationSelectionFragment = (LocationSelectionFragment) this.owner;
                ViewUtilsKt.setRoleDescription(rowLayout, locationSelectionFragment.rowsViewModel());
                // Each bind installs a fresh handler that captures this row's branch, so a
                // recycled row cannot act on the branch it showed before.
                ViewUtilsKt.setOnClickAction(rowLayout, new ClickHandler(locationSelectionFragment, 20, branchData));
                break;
            default:
                // Any type other than 0 and 2 ends up here; only the PreferredLocationsFragment
                // constructor produces one, with type 3.
                LocationEmptyViewHolder locationEmptyViewHolder = (LocationEmptyViewHolder) viewHolder;
                BranchData branchData2 = (BranchData) this.items.get(position);
                ItemBinding binding3 = locationEmptyViewHolder.binding;
                // The row's number is 1-based: position 2 shows "3.".
                ViewUtilsKt.setTextWithDescription(binding3.branchIndexTextView, (locationEmptyViewHolder.getBindingAdapterPosition() + 1) + ".", null);
                String name2 = branchData2.getName();
                ViewUtilsKt.setTextWithDescription(binding3.branchNameTextView, name2 != null ? name2 : "", null);
                TextView addressView2 = binding3.branchAddressTextView;
                // Visibility comes from toVisibility applied to the same hasText test that type 2
                // uses inline.
                addressView2.setVisibility(ViewUtilsKt.toVisibility(StringCaseUtils.hasText(branchData2.getAddress())));
                String address2 = branchData2.getAddress();
                ViewUtilsKt.setTextWithDescription(addressView2, address2 != null ? address2 : "", null);
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.owner;
                ImageButton actionButton = binding3.branchActionImageButton;
                // The button's content description is a string looked up by key through the
                // fragment's view model.
                actionButton.setContentDescription(preferredLocationsFragment.getViewModel().getStringOrDebugKey(LocationStrings.PREFERRED_LOCATIONS_ACTIONS.getKey()));
                // The ActionHandler receives the button itself as well as the branch.
                ViewUtilsKt.setOnClickAction(actionButton, new ActionHandler(preferredLocationsFragment, actionButton, branchData2, 6));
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
                // The suggestion row is inflated with no parent and is not attached; RecyclerView
                // attaches it later.
                SuggestionItemBinding suggestionItemBinding = (SuggestionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558579, null, false, null);
                Intrinsics.checkNotNullExpressionValue(suggestionItemBinding, "inflate(...)");
                return new SuggestionViewHolder(suggestionItemBinding, (SearchActionHandler) this.owner);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Both location kinds inflate the same ItemBinding layout against the parent and
                // differ only in the holder class and in how they bind.
                return new LocationViewHolder(ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new LocationEmptyViewHolder(ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }

    /**
     * Constructor for the location picker; the given list is kept by reference.
     */
    public MultiTypeSearchAdapter(LocationSelectionFragment locationSelectionFragment, List list) {
        this.adapterType = 2;
        Intrinsics.checkNotNullParameter(list, "locationList");
        this.owner = locationSelectionFragment;
        this.items = list;
    }

    /**
     * Constructor for preferred locations; it handles the list the same way and sets type 3.
     */
    public MultiTypeSearchAdapter(PreferredLocationsFragment preferredLocationsFragment, List list) {
        this.adapterType = 3;
        Intrinsics.checkNotNullParameter(list, "locationList");
        this.owner = preferredLocationsFragment;
        this.items = list;
    }
}
