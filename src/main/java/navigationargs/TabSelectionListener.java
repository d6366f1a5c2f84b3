/*
 * Styles and reacts to tab selection for several screens from one class, switching on kind and
 * casting target to the matching screen type. On select, onboarding and library card tabs get the
 * selected background and a branding color tint, web content tabs set the view model's sorting
 * order, and a plain ViewPager jumps to the tab's position. On unselect, only onboarding and
 * library card tabs change, back to the unselected background and a fixed tint.
 */
package navigationargs;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.content.ContextColors;
import app.res.ResourcesCompatDrawable;
import app.res.TypedValueCache;
import kotlin.jvm.internal.Intrinsics;
import app.support2.ViewBindingAdapters;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabView;
import app.tabs.TabSelectionCallback;
import app.webview.WebContentViewModel;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

/**
 * Tab callbacks shared by several screens; kind 0 is onboarding, 1 web content,
 * 2 a plain view pager and anything else the library card screen.
 */
public final class TabSelectionListener implements TabSelectionCallback {
    /**
     * Fixes the cast applied to target; a mismatched pair fails with ClassCastException on the
     * first callback.
     */
    public final int kind;

    /**
     * The fragment or ViewPager the callbacks act on, cast per kind on each call.
     */
    public final Object target;

    /**
     * The only way to build kind 2, passing a ViewPager as target.
     */
    public TabSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 0: the onboarding tabs. */
    public TabSelectionListener(OnboardingFragment fragment) {
        this(0, fragment);
    }

    /** Kind 1: the web content sorting tabs. */
    public TabSelectionListener(WebContentFragment fragment) {
        this(1, fragment);
    }

    /** The library card tabs. */
    public TabSelectionListener(LibraryCardFragment fragment) {
        // Kind 3 is matched by no case, so the default branches handle it, as they would any other
        // unlisted kind.
        this(3, fragment);
    }



    private final void onTabReselectedNoop(Tab tab) {
    }

    private final void onTabUnselectedNoop(Tab tab) {
    }

    @Override
    public final void onTabSelected(Tab tab) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                OnboardingFragment fragment = (OnboardingFragment)target;
                // Background and tint are set in separate null-guarded steps; a null tab or tab
                // view skips both.
                if (tab != null) {
                    View tabIndicator = tab.view;
                    if (tabIndicator != null) {
                        Resources resources = fragment.getResources();
                        ThreadLocal cache = TypedValueCache.cache;
                        // The selected background is drawable resource 2131231051; onTabUnselected
                        // swaps it for 2131230844.
                        tabIndicator.setBackground(ResourcesCompatDrawable.getDrawable(resources, 2131231051, null));
                    }
                }
                if (tab != null) {
                    TabView tabView = tab.view;
                    if (tabView != null) {
                        OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
                        // A null branding value passes null as the tint instead of failing.
                        Branding branding = (Branding)viewModel.branding.getValue();
                        ViewBindingAdapters.setBackgroundTint(tabView, branding != null ? branding.getPrimaryBrandColor() : null);
                    }
                }
                return;
            }
            case 1: {
                WebContentViewModel viewModel = ((WebContentFragment)target).getViewModel();
                SortingOrder order;
                // Position 0 means RECENT; any other position or a null tab means FEATURED,
                // matching the page order in OnboardingPagerAdapter.
                if (tab != null && tab.getPosition() == 0) {
                    order = SortingOrder.RECENT;
                } else {
                    order = SortingOrder.FEATURED;
                }

                Intrinsics.checkNotNullParameter(order, "sortingOrder");
                // Written on every selection, even when the order is unchanged.
                viewModel.sortingOrderData.setValue(order);
                return;
            }
            case 2: {
                // Tab positions map one to one onto pager items.
                int position = tab.getPosition();
                ((ViewPager)target).setCurrentItem(position);
                return;
            }
            default: {
                LibraryCardFragment fragment = (LibraryCardFragment)target;
                // Stores the tab before the null checks, so a null tab clears cardHeader.
                fragment.cardHeader = tab;
                if (tab != null) {
                    View tabIndicator = tab.view;
                    if (tabIndicator != null) {
                        // Uses requireContext, which throws IllegalStateException when the
                        // fragment is not attached.
                        Resources resources = fragment.requireContext().getResources();
                        ThreadLocal cache = TypedValueCache.cache;
                        tabIndicator.setBackground(ResourcesCompatDrawable.getDrawable(resources, 2131231051, null));
                    }
                }
                if (tab != null) {
                    TabView tabView = tab.view;
                    if (tabView != null) {
                        // Same tint rule as kind 0, but branding comes from the library card view
                        // model's brandingData.
                        Branding branding = (Branding)fragment.getViewModel().brandingData.getValue();
                        ViewBindingAdapters.setBackgroundTint(tabView, branding != null ? branding.getPrimaryBrandColor() : null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                OnboardingFragment fragment = (OnboardingFragment)target;
                if (tab != null) {
                    View tabIndicator = tab.view;
                    if (tabIndicator != null) {
                        Resources resources = fragment.getResources();
                        ThreadLocal cache = TypedValueCache.cache;
                        tabIndicator.setBackground(ResourcesCompatDrawable.getDrawable(resources, 2131230844, null));
                    }
                }
                if (tab != null) {
                    View tabIndicator = tab.view;
                    if (tabIndicator != null) {
                        // The unselected tint is a fixed value, 2131099707, resolved through
                        // ContextColors.getColor with the fragment's context rather than taken
                        // from branding.
                        tabIndicator.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(fragment.requireContext(), 2131099707)));
                    }
                }
                return;
            }
            // Web content and ViewPager tabs need no unselect handling.
            case 1:
            case 2:
                break;
            default: {
                LibraryCardFragment fragment = (LibraryCardFragment)target;
                if (tab != null) {
                    View tabIndicator = tab.view;
                    if (tabIndicator != null) {
                        Resources resources = fragment.requireContext().getResources();
                        ThreadLocal cache = TypedValueCache.cache;
                        // Default kinds mirror kind 0's unselect styling, resolving resources
                        // through requireContext.
                        tabIndicator.setBackground(ResourcesCompatDrawable.getDrawable(resources, 2131230844, null));
                    }
                }
                if (tab != null) {
                    View tabIndicator = tab.view;
                    if (tabIndicator != null) {
                        tabIndicator.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(fragment.requireContext(), 2131099707)));
                    }
                }
                break;
            }
        }
    }

    }
