/*
 * Click listener whose integer code picks an action; code 0 opens the local events flow for the
 * home events section and passes that section's location id as an argument.
 */
package ui.holders;

import app.analytics2.EventLabel;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import android.view.View;

import com.selsanex.helpers.Arguments;
import com.selsanex.ui.viewhelpers.NavigationFlow;

/** Shared click listener; {@code secondValue} selects the action, {@code thirdValue} is its target. */
public final class ClickHandler implements View.OnClickListener {
    public final int secondValue;
    public final Object thirdValue;

    public ClickHandler(int secondValue, Object thirdValue) {
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onClick(View view) {
        switch (secondValue) {
            // Any code other than 0 matches no case, so the click does nothing.
            case 0:
                {
                    // For code 0 the target must be a HomeSectionAdapterDelegate whose firstValue
                    // is a three-argument callback and whose secondValue is a String, or these
                    // casts throw ClassCastException.
                    HomeSectionAdapterDelegate adapter = (HomeSectionAdapterDelegate) thirdValue;
                    NavigationFlow flow = NavigationFlow.LOCAL_EVENTS;
                    String title = EventLabel.EVENTS_TITLE.getKey();
                    // The location id goes into a one-entry map under "locationId", and the
                    // callback then receives the flow, the title key and these arguments in that
                    // order.
                    Arguments arguments = new Arguments(MapsKt.hashMapOf(new Pair("locationId", (String) adapter.secondValue)));
                    ((Function3) adapter.firstValue).invoke(flow, title, arguments);
                    return;
                }
        }
    }
}
