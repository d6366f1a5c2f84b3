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

    public AvailabilityBottomSheetFragment viewModel;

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
    }

    public abstract void setViewModel(ShelfViewModel viewModel);
    public abstract void setCanPlaceHold(Boolean canPlaceHold);
    public abstract void setShowRenew(Boolean showRenew);
}
