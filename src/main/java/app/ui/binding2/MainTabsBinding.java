/*
 * Binds a tabbed screen's toolbar, tab strip, tab button, close button and progress bar to an
 * AccountState. Setting the model, or a change in one of its two observed LiveData values, sets
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose mask matches. Bit 1 tracks hideTabs, bit 2 loading,
 * bit 8 the model itself and bit 16 a full invalidation.
 */
package app.ui.binding2;

import com.selsanex.R;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.librarycard.AccountState;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;

public final class MainTabsBinding extends TabbedPagerBinding {
    /**
     * Maps view ids that have no binding expression to their slots in the array mapBindings
     * returns: the toolbar id to slot 7 and the view pager id to slot 8.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.viewPager, 8);
    }

    public MainTabsBinding(View view) {
        // mapBindings fills 9 slots, indexes 0 to 8, which the private constructor unpacks by
        // position.
        this(view, ViewDataBinding.mapBindings(view, 9, null, VIEW_IDS));
    }

    private MainTabsBinding(View view, Object[] mapBindings) {
        super(null, view, (MaterialButton) mapBindings[5], (LinearLayout) mapBindings[4], null, (MaterialButton) mapBindings[6], (TabLayout) mapBindings[2], (Toolbar) mapBindings[1], (ViewPager2) mapBindings[8]);
        MaterialButton tabButton = (MaterialButton) mapBindings[5];
        LinearLayout tabContainer = (LinearLayout) mapBindings[4];
        LinearLayout toolbarLayout = (LinearLayout) mapBindings[7];
        // -1 marks every bit dirty until invalidateAll, just below, narrows it to the full-rebind
        // bit 16.
        dirtyFlags = -1L;
        this.tabButton.setTag(null);
        this.tabContainer.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.progressBar = (ProgressBar) mapBindings[3];
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setTabsModel(AccountState accountState) {
        this.tabsModel = accountState;
        synchronized (this) {
            // Bit 8 is in every mask of executeBindings except the 16-only one, so a new model
            // refreshes texts, visibilities and LiveData registrations in one pass.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountState accountState = this.tabsModel;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // 27 is 16|8|2|1, the union of the three masks tested inside, so nothing is read when none
        // of those bits is pending.
        if ((27 & j) != 0) {
            LiveData liveData;
            if ((j & 25) != 0) {
                if (accountState != null) {
                    liveData = accountState.hideTabs;
                } else {
                    liveData = null;
                }
                // Registering at local field 0 routes later hideTabs changes to case 0 of
                // onFieldChange and replaces whatever was registered at that slot before,
                // including with null when there is no model.
                updateLiveDataRegistration(0, liveData);
                // A null model or value unboxes to false, so the tab layout stays visible unless
                // hideTabs holds true.
                boolean visible = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                z3 = visible;
            }
            if ((j & 26) != 0) {
                if (accountState != null) {
                    liveData = accountState.loading;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                z = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            // These four values are read once and not observed, so they refresh only on bit 8 or
            // 16; tabContainerVisible is unboxed directly and must hold a non-null value here.
            if ((j & 24) != 0 && accountState != null) {
                str = (String) accountState.closeButtonText.getValue();
                str2 = (String) accountState.title.getValue();
                str3 = (String) accountState.tabButtonText.getValue();
                z2 = (Boolean) accountState.tabContainerVisible.getValue();
            }
        }
        if ((j & 24) != 0) {
            // Content descriptions are written only when SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.tabButton.setContentDescription(str3);
                this.closeButton.setContentDescription(str);
            }
            BindingAdapters.setText(this.tabButton, str3);
            ViewBindingAdapters.setVisible(this.tabContainer, z2);
            BindingAdapters.setText(this.closeButton, str);
            this.toolbar.setTitle(str2);
            // Passes the model itself as the navigation target, together with the close icon.
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.CLOSE, accountState, null, null);
        }
        if ((j & 26) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, z);
        }
        if ((j & 25) != 0) {
            ViewBindingAdapters.setVisible(this.tabLayout, z3);
        }
        // Only a full invalidation sets bit 16, so toolbar setup runs once per invalidateAll and
        // not on each model change.
        if ((j & 16) != 0) {
            ViewBindingAdapters.setupToolbar(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 16, which every mask in
            // executeBindings contains.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // fieldId 0 means the observed LiveData's value changed. For example, a loading update
        // arrives as (1, 0) and sets bit 2, so the next pass only toggles the progress bar.
        boolean z = i2 == 0;
        switch (i) {
            case 0: {
                LiveData hideTabsData = (LiveData) obj;
                if (z) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData loadingData = (LiveData) obj;
                if (z) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
