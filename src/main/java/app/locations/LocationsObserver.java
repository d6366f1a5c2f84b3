/*
 * One Function1 class serves three observer callbacks of the locations fragment, chosen by kind: 0
 * binds the filter button with a count, 1 reacts to navigation by building the tab pager or
 * opening the detail fragment, and any other kind refreshes the view when a Boolean is true. Each
 * branch reads the fragment's view binding, which must be set before the callback runs or an
 * uninitialized-property exception is thrown.
 */
package app.locations;

import com.selsanex.R;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.actions.CallbackDispatcher;
import actions.TabConfigurer;
import app.analytics.TraceAction;
import app.ui.binding2.TabbedAppBarBinding;
import app.barcode.internal.LinkResolver;
import app.barcode.internal.ViewUtils2;
import app.analytics2.CommonLabel;
import app.analytics2.LocationStrings;
import kotlin.NoWhenBranchMatchedException;
import view.ToolbarBinding;
import app.view.util.ViewUtilsKt;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsObserver implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final LocationsFragment fragment;

    public LocationsObserver(LocationsFragment locationsFragment, int i) {
        this.kind = i;
        this.fragment = locationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LocationsFragment locationsFragment = this.fragment;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                Intrinsics.checkParameterIsNotNull(locationsFragment, "this$0");
                TabbedAppBarBinding tabbedAppBarBinding = locationsFragment.binding;
                // Stays null when there is no branding or no primary brand color, and is then
                // passed to bindButton as null.
                Integer num2 = null;
                if (tabbedAppBarBinding == null) {
                    // This call always throws; the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = tabbedAppBarBinding.emptyStateBinding.headerBinding.filterButton;
                Intrinsics.checkExpressionValueIsNotNull(materialButton, "filterButton");
                // The count must be non-null; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                String key = LocationStrings.FILTER_BUTTON_ACCESSIBILITY_LABEL.getKey();
                LocationsViewModel viewModel = locationsFragment.getViewModel();
                // The lazy value is cast to Branding; a null value leaves the button color unset.
                Branding branding = (Branding) locationsFragment.getViewModel().analyticsLazy.getValue();
                if (branding != null) {
                    String primaryBrandColor = branding.getPrimaryBrandColor();
                    if (primaryBrandColor != null) {
                        num2 = LinkResolver.parseColor(primaryBrandColor);
                    }
                }
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(2, locationsFragment);
                ViewUtils2.bindButton(materialButton, intValue, CommonLabel.FILTER.getKey(), key, viewModel, num2, callbackDispatcher);
                return Unit.INSTANCE;
            case 1:
                LocationsNavigation locationsNavigation = (LocationsNavigation) obj;
                Intrinsics.checkParameterIsNotNull(locationsFragment, "this$0");
                // ListState sets up the tab pager, DetailState opens the detail screen, and any
                // other navigation type throws NoWhenBranchMatchedException.
                if (locationsNavigation instanceof ListState) {
                    TabbedAppBarBinding tabbedAppBarBinding2 = locationsFragment.binding;
                    if (tabbedAppBarBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = tabbedAppBarBinding2.pagerBinding.pager;
                    FragmentManager childFragmentManager = locationsFragment.getChildFragmentManager();
                    Lifecycle lifecycle = locationsFragment.getLifecycle();
                    // A new adapter is created on each list navigation, with one page per
                    // SortOrder entry, backed by the child fragment manager and the fragment
                    // lifecycle.
                    viewPager2.setAdapter(new LocationsPagerAdapter(childFragmentManager, lifecycle));
                    TabbedAppBarBinding tabbedAppBarBinding3 = locationsFragment.binding;
                    if (tabbedAppBarBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager22 = tabbedAppBarBinding3.pagerBinding.pager;
                    // The mediator links tabs to pager pages and must be attached after the
                    // adapter is set, because attach throws when the pager has no adapter.
                    new TabLayoutMediator(tabbedAppBarBinding3.tabLayout, viewPager22, new TabConfigurer(2, locationsFragment)).attach();
                    TabbedAppBarBinding tabbedAppBarBinding5 = locationsFragment.binding;
                    if (tabbedAppBarBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = tabbedAppBarBinding5.tabLayout;
                    Intrinsics.checkExpressionValueIsNotNull(tabLayout, "tabLayout");
                    // Text appearance and the selection listener are applied after attach, once
                    // the tabs exist.
                    ViewUtilsKt.applyTabTextAppearance(tabLayout);
                    TabbedAppBarBinding tabbedAppBarBinding6 = locationsFragment.binding;
                    if (tabbedAppBarBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout2 = tabbedAppBarBinding6.tabLayout;
                    Intrinsics.checkExpressionValueIsNotNull(tabLayout2, "tabLayout");
                    tabLayout2.addOnTabSelectedListener(new ToolbarBinding());
                    // The trace is finished on both the list path and the detail path.
                    locationsFragment.getViewModel().trackLocationEvent(TraceAction.FINISH);
                } else {
                    if (!(locationsNavigation instanceof DetailState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LocationData locationData = ((DetailState) locationsNavigation).locationData;
                    locationsFragment.getViewModel().trackLocationEvent(TraceAction.FINISH);
                    FragmentManager childFragmentManager2 = locationsFragment.getChildFragmentManager();
                    FragmentTransaction fragmentTransaction = childFragmentManager2.beginTransaction();
                    // The data is already non-null from DetailState's constructor; this repeats
                    // the check before the data goes into the bundle.
                    Intrinsics.checkParameterIsNotNull(locationData, "locationData");
                    LocationDetailFragment locationDetailFragment = new LocationDetailFragment();
                    Bundle bundle = new Bundle();
                    // The detail fragment receives the data as a Parcelable under the locationData
                    // key of its arguments.
                    bundle.putParcelable("locationData", locationData);
                    locationDetailFragment.setArguments(bundle);
                    // The detail fragment is added into containerView without a tag, not replacing
                    // what is there, and commit schedules the transaction rather than running it
                    // at once.
                    fragmentTransaction.add(R.id.containerView, locationDetailFragment, null);
                    fragmentTransaction.commit();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkParameterIsNotNull(locationsFragment, "this$0");
                // Only true triggers a refresh; false does nothing, and a null Boolean would throw
                // on unboxing.
                if (bool.booleanValue()) {
                    // The error state is cleared before refreshView runs, so the refresh sees no
                    // error.
                    locationsFragment.getViewModel().errorState.setValue(null);
                    locationsFragment.refreshView();
                }
                return Unit.INSTANCE;
        }
    }
}
