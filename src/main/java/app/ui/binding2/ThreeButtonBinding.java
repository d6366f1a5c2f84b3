/*
 * Holds the three buttons of a saved-search item action layout, together with the fragment and
 * view model it binds against. The constructor stores each button twice, as first, second and
 * third and as primary, secondary and tertiary, so both name sets refer to the same views. The 0
 * passed to the superclass means the binding observes no local fields. Instances come from
 * inflate, which uses item_saved_search_item_action_layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.selsanex.util.SavedSearchFragment2;
import app.selsanex.util.SavedSearchViewModel;

public abstract class ThreeButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public SavedSearchFragment2 fragment;
    public SavedSearchViewModel viewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public SavedSearchFragment2 dialogViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3) {
        super(0, view, obj);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
    }

    public static ThreeButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_search_item_action_layout, root, attachToRoot, null);
    }
}
