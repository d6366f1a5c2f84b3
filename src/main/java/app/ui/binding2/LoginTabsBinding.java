/*
 * Binds the onboarding view model to the two-button tabbed screen held by TabbedBinding. When the
 * 0x6 mask hits, executeBindings looks up the login and no-library-card labels by key, the brand
 * colour and the dismiss navigation icon. It then sets the button texts, their content
 * descriptions, the first button's brand colour and the toolbar navigation. The full-rebind bit
 * 0x4 also makes the first button visible.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.core.datamodels.Branding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;
import navigationargs.OnboardingViewModel;
import app.analytics2.LoginStrings;
import app.barcode.internal.BindingAdapters;

public final class LoginTabsBinding extends TabbedBinding {
    /**
     * Maps four view ids to binding slots 4 to 7; viewsWithIds below is the same table under
     * another name.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362813, 4);
        viewIdToIndex.put(2131362812, 5);
        viewIdToIndex.put(2131362657, 6);
        viewIdToIndex.put(2131361899, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnboardingViewModel viewModel = this.viewModel;
        // Mask 6 is bit 1 plus the full-rebind bit 2; after invalidateAll, 4 & 6 = 4, so this
        // block runs.
        final long viewModelChanged = 6L & dirtyFlags;
        String noLibraryCardLabel;
        String loginLabel;
        NavigationIcon navigationIcon;
        String brandColor;
        if (viewModelChanged != 0L) {
            // The keys are looked up only inside this block, so a pass without a view model bit
            // skips them.
            final String loginKey = LoginStrings.LOGIN.getKey();
            final String noLibraryCardKey = LoginStrings.NO_LIBRARY_CARD.getKey();
            Branding branding;
            if (viewModel != null) {
                // getStringOrDebugKey takes a key, not display text, and its result is what the
                // buttons show.
                noLibraryCardLabel = viewModel.getStringOrDebugKey(noLibraryCardKey);
                branding = (Branding) viewModel.branding.getValue();
                loginLabel = viewModel.getStringOrDebugKey(loginKey);
                navigationIcon = (NavigationIcon) viewModel.dismissActionLazy.getValue();
            } else {
                loginLabel = null;
                noLibraryCardLabel = null;
                branding = null;
                navigationIcon = null;
            }
            // Without branding, a null colour is passed on to setBrandColor.
            brandColor = branding != null ? branding.getPrimaryBrandColor() : null;
        } else {
            loginLabel = null;
            noLibraryCardLabel = null;
            brandColor = null;
            navigationIcon = null;
        }
        if (viewModelChanged != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.firstButton.setContentDescription(loginLabel);
                this.secondButton.setContentDescription(noLibraryCardLabel);
            }
            BindingAdapters.setText(this.firstButton, loginLabel);
            ViewBindingAdapters.setBrandColor(this.firstButton, brandColor);
            BindingAdapters.setText(this.secondButton, noLibraryCardLabel);
            // The icon comes from dismissActionLazy and is null when there is no view model.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, navigationIcon, viewModel, null, null);
        }
        // Only a full rebind makes the first button visible: 4 & 4 = 4, while a lone bit 1 gives 2
        // & 4 = 0.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.firstButton, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with the full-rebind bit 4, which the 0x6 mask also
            // includes.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    public LoginTabsBinding(final Object o, final View view, final MaterialButton materialButton, final MaterialButton materialButton2, final TabLayout tabLayout, final Toolbar toolbar, final ViewPager2 viewPager2) {
        super(o, view, materialButton, materialButton2, tabLayout, toolbar, viewPager2);
        // button and button2 name the same objects as firstButton and secondButton.
        this.button = this.firstButton;
        this.button2 = this.secondButton;
    }

    public MaterialButton button;
    public MaterialButton button2;
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
