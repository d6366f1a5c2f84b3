/*
 * Binds an AccountState to a tabbed screen's header. setTabsModel stores the model and sets bit
 * 0x8. executeBindings derives the header panel's and the tab strip's visibility from two observed
 * LiveData, sets the toolbar title and navigation, and on a full pass sets up the toolbar.
 * hideTabs and showHeader are registered at slots 0 and 1, and their changes set bits 0x1 and 0x2
 * through onFieldChange. The title is read without registration, so it refreshes only when a model
 * is set or on a full pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.librarycard.AccountState;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class ToolbarTabsBinding extends TabbedPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One resource-id key mapped to slot 4; viewsWithIds refers to the same array.
        sViewsWithIds.put(2131362812, 4);
    }

    // Dirty bits of the bound variables
    public long mDirtyFlags;

    public ToolbarTabsBinding(Object parentComponent, View root, MaterialButton button, LinearLayout container, RelativeLayout header, MaterialButton closeButton, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(parentComponent, root, button, container, header, closeButton, tabLayout, toolbar, viewPager);
        // relativeLayout and tabsHeader both point at the base's tabPanel, which super has already
        // set.
        this.relativeLayout = this.tabPanel;
        this.tabsHeader = this.tabPanel;
    }

    /** The bound model, as setTabsModel stores it. */
    public AccountState mTabsModel;
    /** The header panel under the name the bindings read it by. */
    public final RelativeLayout tabsHeader;

    @Override
    public final void setTabsModel(final AccountState TabsModel) {
        // Bit 0x8 is in every mask except 0x10, so a new model refreshes header, tabs, title and
        // navigation but does not rerun setupToolbar.
        this.mTabsModel = TabsModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock the onChange methods use, so changes
        // arriving mid-pass wait for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountState tabsModel = mTabsModel;
        boolean tabsModelTabsVisibleVisible;
        String accountStateTitleValueX;
        boolean tabsModelShowTabsGetValue;

        // 0x1b covers every bit except 0x4; a snapshot with only 0x4 leaves all values at their
        // defaults.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData tabsModelHideTabs;
                if (tabsModel != null) {
                    tabsModelHideTabs = tabsModel.hideTabs;
                } else {
                    tabsModelHideTabs = null;
                }
                // Re-points slot 0 at the current model's hideTabs, so its later changes set bit
                // 0x1.
                updateLiveDataRegistration(0, tabsModelHideTabs);
                // The tabs show when hideTabs is false; a null model or value unboxes to false, so
                // the tabs show by default.
                tabsModelTabsVisibleVisible = !ViewDataBinding.safeUnbox(tabsModelHideTabs != null ? (Boolean) tabsModelHideTabs.getValue() : null);
            } else {
                tabsModelTabsVisibleVisible = false;
            }
            if ((dirtyFlags & 0x18L) != 0L && tabsModel != null) {
                accountStateTitleValueX = (String) tabsModel.title.getValue();
            } else {
                accountStateTitleValueX = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData tabsModelShowHeader;
                if (tabsModel != null) {
                    tabsModelShowHeader = tabsModel.showHeader;
                } else {
                    tabsModelShowHeader = null;
                }
                // Slot 1 follows showHeader; its later changes set bit 0x2.
                updateLiveDataRegistration(1, tabsModelShowHeader);
                // A null model or showHeader value hides the header.
                tabsModelShowTabsGetValue = ViewDataBinding.safeUnbox(tabsModelShowHeader != null ? (Boolean) tabsModelShowHeader.getValue() : null);
            } else {
                tabsModelShowTabsGetValue = false;
            }
        } else {
            tabsModelTabsVisibleVisible = false;
            tabsModelShowTabsGetValue = false;
            accountStateTitleValueX = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindingAdapters.setVisible(this.tabsHeader, tabsModelShowTabsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapters.setVisible(this.tabLayout, tabsModelTabsVisibleVisible);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbar.setTitle(accountStateTitleValueX);
            // Navigation uses the close icon and the model; the two null arguments are passed as
            // given.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.CLOSE, tabsModel, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Runs only on a full pass from invalidateAll.
            ViewBindingAdapters.setupToolbar(this.toolbar);
        }
    }

    @Override
    public final boolean onFieldChange(int bindingLocalFieldIndex, int bindingLocalFieldBindIndex, Object bindingLocalFieldValue) {
        // Indexes match the updateLiveDataRegistration slots; any other index reports no change.
        switch (bindingLocalFieldIndex) {
            case 0 :
                return onChangeTabsModelHideTabs((LiveData) bindingLocalFieldValue, bindingLocalFieldBindIndex);
            case 1 :
                return onChangeTabsModelShowHeader((LiveData) bindingLocalFieldValue, bindingLocalFieldBindIndex);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for field id 0 only, which refreshes tab visibility on the next pass.
     */
    private boolean onChangeTabsModelHideTabs(LiveData TabsModelHideTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for field id 0 only, which refreshes header visibility on the next pass.
     */
    private boolean onChangeTabsModelShowHeader(LiveData TabsModelShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public RelativeLayout relativeLayout;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
