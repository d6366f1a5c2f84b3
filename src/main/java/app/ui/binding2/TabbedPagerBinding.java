/*
 * Abstract binding base for the tabbed card screen. It holds the toolbar, tab layout, view pager,
 * tab and close buttons, tab container and an optional tab panel, plus the AccountState model that
 * subclasses bind through setTabsModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.librarycard.AccountState;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton tabButton;
    public final LinearLayout tabContainer;
    public final RelativeLayout tabPanel;
    public final MaterialButton closeButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public AccountState tabsModel;

    static {
        NONE = 0;
    }

    public TabbedPagerBinding(Object obj, View root, MaterialButton tabButton, LinearLayout tabContainer, RelativeLayout tabPanel, MaterialButton closeButton, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // Declares two observed local fields, matching the two LiveData registrations
        // MainTabsBinding makes at slots 0 and 1.
        super(2, root, obj);
        this.tabButton = tabButton;
        this.tabContainer = tabContainer;
        // tabPanel may be null; MainTabsBinding passes null for it.
        this.tabPanel = tabPanel;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setTabsModel(AccountState tabsModel);

    /** The bound card model under the name the card screen sets it by. */
    public AccountState getViewModel() {
        return tabsModel;
    }

    public void setViewModel(AccountState viewModel) {
        // Routes to the subclass's setTabsModel, so the dirty bit and the rebind request still
        // happen.
        setTabsModel(viewModel);
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_library_card with no binding component and returns the binding
        // generated for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_card, root, attachToRoot, null);
    }
}
