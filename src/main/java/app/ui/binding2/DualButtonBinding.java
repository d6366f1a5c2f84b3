/*
 * Holds the five buttons of the search-type switch layout and a SearchViewModel slot, with no
 * binding logic of its own since the class is abstract. Each button is stored under two field
 * names that point to the same object, so code using either name acts on the same view. inflate
 * returns what data binding builds for item_switch_search_type_layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel;

import com.selsanex.ui.viewhelpers.RelativeLayoutButton;
import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT;
    public final RelativeLayoutButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final RelativeLayoutButton fourthButton;
    public final MaterialButton fifthButton;
    public SearchViewModel viewModel;
    // The names the search-type sheet uses: rows, their radio icons and the close button.
    public final RelativeLayoutButton catalogButton;
    public final MaterialButton catalogRadioButton;
    public final MaterialButton closeButton;
    public final RelativeLayoutButton eventsButton;
    public final MaterialButton eventsRadioButton;

    public DualButtonBinding(Object bindable, View view, RelativeLayoutButton relativeLayoutButton, MaterialButton materialButton, MaterialButton materialButton2, RelativeLayoutButton relativeLayoutButton2, MaterialButton materialButton3) {
        // 2 is the number of observable-field slots the data binding base class reserves for this
        // binding.
        super(2, view, bindable);
        this.firstButton = relativeLayoutButton;
        this.secondButton = materialButton;
        this.thirdButton = materialButton2;
        this.fourthButton = relativeLayoutButton2;
        this.fifthButton = materialButton3;
        // These five fields hold the same objects as first to fifth, in the same order. For
        // example, closeButton is thirdButton. All are final, so the pairs cannot drift apart.
        this.catalogButton = relativeLayoutButton;
        this.catalogRadioButton = materialButton;
        this.closeButton = materialButton2;
        this.eventsButton = relativeLayoutButton2;
        this.eventsRadioButton = materialButton3;
    }

    static {
        DEFAULT_VARIANT = 0;
    }

    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_search_type_layout, root, attachToRoot, null);
    }
}
