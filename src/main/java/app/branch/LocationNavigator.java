/*
 * Three-argument Kotlin callback that opens the web screen from location detail: it casts its
 * arguments to a NavigationFlow, a title key and Arguments, then navigates the held fragment with
 * ToWebFragmentDirections under the LOCATIONS_DETAIL presenter.
 */
package app.branch;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import app.helpers.NavigationUtils;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

public final class LocationNavigator implements Function3 {
    public final LocationDetailFragment fragment;

    public LocationNavigator(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavigationFlow navigationFlow = (NavigationFlow) obj;
        String titleKey = (String) obj2;
        Arguments arguments = (Arguments) obj3;
        LocationDetailFragment locationDetailFragment = this.fragment;
        Presenter presenter = Presenter.LOCATIONS_DETAIL;
        // The directions take the values in a different order from invoke, namely arguments,
        // presenter, flow, title key, then fixed true and false.
        NavigationUtils.navigate(locationDetailFragment, new ToWebFragmentDirections(arguments, presenter, navigationFlow, titleKey, true, false));
        return Unit.INSTANCE;
    }
}
