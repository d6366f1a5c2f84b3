/*
 * Stores an OnBackPressedDispatcherOwner on a View as its tag under androidx.activity's
 * view_tree_on_back_pressed_dispatcher_owner id, the key that view-tree owner lookups read; a
 * later call replaces the earlier owner.
 */
package app.support2;

import android.view.View;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBackPressedOwners {
    public static final void setBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(owner, "onBackPressedDispatcherOwner");
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
    }
}
