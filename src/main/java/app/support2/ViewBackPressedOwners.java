package app.support2;

import android.view.View;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.R;

public abstract class ViewBackPressedOwners {
    /**
     * Stores the owner as a view tag so lookups up the view tree can find this dispatcher owner.
     */
    public static final void setBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner owner) {
        W7.Intrinsics.f("<this>", view);
        W7.Intrinsics.f("onBackPressedDispatcherOwner", owner);
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
    }
}
