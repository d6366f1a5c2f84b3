package nav

import android.os.Bundle

/**
 * A navigation action as the settings argument classes (app.navargs) write it: the action id and
 * the arguments bundle to navigate with (NavController.navigate(getActionId(), toBundle())).
 */
interface NavigationDirections {
    fun getActionId(): Int

    fun toBundle(): Bundle
}
