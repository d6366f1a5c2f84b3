package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.shelf.AvailabilityBottomSheetFragment;
import app.shelf.ShelfViewModel;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the bib action buttons; the concrete subclass supplies the setters and the
 * rebinding logic.
 */
public abstract class SearchBibActionsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final View divider;

    public ShelfViewModel viewModel;
    /** The sheet whose actions the buttons run (setFragment). */
    public AvailabilityBottomSheetFragment fragment;

    public BibAvailabilityFormat bibFormat;
    public SearchBibData searchBib;
    public Boolean canPlaceHold;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final SearchBibItemBinding statusView;
    public Boolean showHold;
    public ShelfViewModel actionsModel;
    public Boolean showRenew;
    public static final int STATIC_ZERO = 0;

    public SearchBibActionsBinding(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, SearchBibItemBinding statusView, MaterialButton fourthButton, MaterialButton fifthButton, View divider) {
        // The 5 passed to the base constructor is carried unchanged from this binding; the base
        // class's use of it is not shown.
        super(5, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.statusView = statusView;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.divider = divider;
        // Names the fragments read these views by.
        this.actionBack = firstButton;
        this.actionDetails = secondButton;
        this.actionPlaceHold = thirdButton;
        this.searchBibBinding = statusView;
        this.actionSaveCompleted = fourthButton;
        this.actionSaveForLater = fifthButton;
        this.primaryActionButton = fifthButton;
        this.secondaryActionButton = fourthButton;
    }

    public abstract void setViewModel(ShelfViewModel viewModel);
    public abstract void setCanPlaceHold(Boolean canPlaceHold);
    public abstract void setShowRenew(Boolean showRenew);

    // The availability sheet's variables: bibData is the included item's bib, availabilityFormat
    // its format, showActions shows the details button, isPhysicalAvailable the hold button (in
    // place of the completed button), isReadOnly goes to the included item.
    public abstract void setBibData(SearchBibData bibData);
    public abstract void setAvailabilityFormat(BibAvailabilityFormat availabilityFormat);
    public abstract void setIsReadOnly(Boolean isReadOnly);
    public abstract void setFragment(AvailabilityBottomSheetFragment fragment);

    public final void setShowActions(Boolean showActions) {
        setShowRenew(showActions);
    }

    public final void setIsPhysicalAvailable(Boolean isPhysicalAvailable) {
        setCanPlaceHold(isPhysicalAvailable);
    }

    public static SearchBibActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.bib_action_item_layout, root, attachToRoot, null);
    }

    // Views under the names the fragments read them by (set in the constructor).
    public MaterialButton actionBack;
    public MaterialButton actionDetails;
    public MaterialButton actionPlaceHold;
    public SearchBibItemBinding searchBibBinding;
    public MaterialButton actionSaveCompleted;
    public MaterialButton actionSaveForLater;
    // The shelf buttons the sheet turns off while a shelf change runs.
    public MaterialButton primaryActionButton;
    public MaterialButton secondaryActionButton;
}
