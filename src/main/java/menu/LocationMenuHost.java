package menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The owner of a location row's popup menu: the actions of its primary and secondary items
 * (R.id.action_primary, R.id.action_secondary), each null when the row has no such action.
 */
public final class LocationMenuHost {
    public final Function0<Unit> primaryAction;
    public final Function0<Unit> secondaryAction;

    public LocationMenuHost(Function0<Unit> primaryAction, Function0<Unit> secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
