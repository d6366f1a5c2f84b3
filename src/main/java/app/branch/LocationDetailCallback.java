/*
 * Kotlin one-argument callback for the location detail fragment, where the kind fixed at
 * construction decides what argument invoke casts to and what it does. Kind 0 reacts to a
 * location-permission request flag, kind 1 rebuilds the detail list from a location update, kind 2
 * expands the app bar and clears selectedLocation, and kind 3 handles a permission result,
 * registering kinds 0 and 1 as LambdaObserver callbacks when granted. Any other kind inserts a
 * dashboard section into the list. Every branch returns Unit.INSTANCE, and an argument of the
 * wrong type for the kind fails with ClassCastException.
 */
package app.branch;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationDetailBinding;
import app.helpers.ContextUtils;
import app.items.DividerItem;
import app.observers.LambdaObserver;
import app.support2.LocationPermissionHelper;

import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

import java.util.ArrayList;
import java.util.List;

public final class LocationDetailCallback implements Function1 {
    /**
     * Selects the branch in invoke and so also the argument type invoke expects; a callback must
     * only be fed values of that type.
     */
    public final int kind;
    public final LocationDetailFragment fragment;

    public LocationDetailCallback(LocationDetailFragment locationDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = locationDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Boolean requested = (Boolean) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                // Only a true flag starts the request and false does nothing; a null Boolean would
                // throw on unboxing.
                if (requested.booleanValue()) {
                    LocationPermissionHelper.requestLocation(locationDetailFragment.requireContext(), locationDetailFragment.requireActivity(), locationDetailFragment.permissionLauncher, locationDetailFragment.settingsLauncher);
                }
                return unit;
            }
            case 1: {
                LocationData locationData = (LocationData) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                // The incoming location is considered only when the app has location access and
                // locationAvailable holds exactly Boolean.TRUE; a null or false value goes to the
                // else branch.
                if (ContextUtils.hasLocationAccess(locationDetailFragment.requireContext()) && Intrinsics.areEqual(locationDetailFragment.getLocationsViewModel().locationAvailable.d(), Boolean.TRUE)) {
                    LocationData current = locationDetailFragment.locationData;
                    // Keeps the fragment's stored locationData when it already has distance text,
                    // so stored data with distance text wins over the update; stored data without
                    // it, or no stored data, yields the incoming location.
                    locationData = (current != null ? current.getDistanceDisplayText() : null) != null ? locationDetailFragment.locationData : locationData;
                } else {
                    // Without access or availability the update is ignored and the stored data,
                    // which may be null, is rebuilt instead.
                    locationData = locationDetailFragment.locationData;
                }
                locationDetailFragment.submitItems(locationDetailFragment.getDetailViewModel().buildItems(locationData));
                locationDetailFragment.updateViews();
                return unit;
            }
            case 2: {
                Boolean reset = (Boolean) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                if (reset.booleanValue()) {
                    LocationDetailBinding binding = locationDetailFragment.binding;
                    if (binding != null) {
                        binding.appBarLayout.setExpanded(true);
                        binding.content.recyclerView.c0(0);
                        locationDetailFragment.getLocationsViewModel().selectedLocation.setValue(Boolean.FALSE);
                    } else {
                        // Throws UninitializedPropertyAccessException when binding has not been
                        // set yet; the throw null after it is never reached because that call
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            }
            case 3: {
                Boolean granted = (Boolean) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                // The whole branch runs only when the navigation arguments carry no locationId;
                // with an id present, the permission result is ignored.
                if (((LocationDetailFragmentArgs) locationDetailFragment.args.getValue()).locationId == null) {
                    if (granted.booleanValue()) {
                        androidx.lifecycle.LiveData requests = locationDetailFragment.getLocationsViewModel().locationPermissionRequested;
                        LifecycleOwner owner = locationDetailFragment.getViewLifecycleOwner();
                        // Both observers are tied to the view lifecycle owner, and each granted
                        // result creates and registers a new pair of them.
                        requests.e(owner, new LambdaObserver(7, new LocationDetailCallback(locationDetailFragment, 0)));
                        androidx.lifecycle.LiveData locations = locationDetailFragment.getLocationsViewModel().currentLocation;
                        LifecycleOwner viewOwner = locationDetailFragment.getViewLifecycleOwner();
                        locations.e(viewOwner, new LambdaObserver(7, new LocationDetailCallback(locationDetailFragment, 1)));
                        // After registering, asks for location right away using the fragment's
                        // permission and settings launchers.
                        LocationPermissionHelper.requestLocation(locationDetailFragment.requireContext(), locationDetailFragment.requireActivity(), locationDetailFragment.permissionLauncher, locationDetailFragment.settingsLauncher);
                    } else {
                        // On denial the list is filled from stored locationData only when
                        // hasItems() is false, so existing items are kept; updateViews runs either
                        // way.
                        if (!locationDetailFragment.hasItems()) {
                            locationDetailFragment.submitItems(locationDetailFragment.getDetailViewModel().buildItems(locationDetailFragment.locationData));
                        }
                        locationDetailFragment.updateViews();
                    }
                }
                return unit;
            }
            default: {
                DashboardData dashboardData = (DashboardData) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                // A null dashboard value leaves the list untouched.
                if (dashboardData != null) {
                    LocationDetailBinding binding = locationDetailFragment.binding;
                    if (binding != null) {
                        RecyclerView.Adapter adapter = binding.content.recyclerView.getAdapter();
                        // Only a SectionListAdapter is edited; any other adapter, or none at all,
                        // leaves the list unchanged.
                        if (adapter instanceof SectionListAdapter) {
                            SectionListAdapter sectionListAdapter = (SectionListAdapter) adapter;
                            List currentList = sectionListAdapter.getCurrentList();
                            // Copies the adapter's current list so the insertions do not touch the
                            // list the adapter already holds.
                            List items = CollectionsKt.toMutableList(currentList);
                            String subsection = dashboardData.getSubsection();
                            if (subsection == null) {
                                // A missing subsection gives the header an empty title.
                                subsection = "";
                            }
                            // Inserts header, events item and divider as three consecutive entries
                            // starting at the adapter's position field; with position 2 they land
                            // at indexes 2, 3 and 4 and older entries from index 2 shift down by
                            // three. A position past the list size throws
                            // IndexOutOfBoundsException.
                            items.add(sectionListAdapter.position, new Header(subsection));
                            items.add(sectionListAdapter.position + 1, new EventsItem(dashboardData));
                            items.add(sectionListAdapter.position + 2, DividerItem.INSTANCE);
                            sectionListAdapter.o(items);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
