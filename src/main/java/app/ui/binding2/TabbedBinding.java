/*
 * Abstract base for the onboarding screen. It holds two buttons, a tab strip, a toolbar and a
 * pager, plus the view model that subclasses read in executeBindings. The constructor stores each
 * button once under its layout name and once under its role name, and inflate creates the binding
 * from fragment_onboarding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import navigationargs.OnboardingViewModel;

public abstract class TabbedBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_BIND_ID = 0;
    /**
     * Read by subclass bindings; this base class never reads it.
     */
    public OnboardingViewModel viewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    /** The onboarding screen's names for its two buttons: login and no library card. */
    public final MaterialButton loginButton;
    public final MaterialButton noLibraryCardButton;

    public TabbedBinding(final Object o, final View view, final MaterialButton firstButton, final MaterialButton secondButton, final TabLayout tabLayout, final Toolbar toolbar, final ViewPager2 viewPager) {
        super(0, view, o);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.loginButton = firstButton;
        this.noLibraryCardButton = secondButton;
    }

    public static TabbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for fragment_onboarding, with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, null);
    }
}
