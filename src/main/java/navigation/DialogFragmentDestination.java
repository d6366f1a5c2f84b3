/*
 * Navigation destination for dialog fragments. On inflation it reads the fragment class name from
 * the android:name attribute, and equality and hashing cover both the base destination and that
 * class name. It also implements the FloatingWindow interface.
 */
package navigation;

import routing.FloatingWindow;
import routing.NavDestination;
import routing.Navigator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class DialogFragmentDestination extends NavDestination implements FloatingWindow {
    public String className;

    public DialogFragmentDestination(Navigator navigator) {
        super(navigator);
    }

    @Override // NavDestination
    public final boolean equals(Object obj) {
        // Class names are compared null-safely, so two destinations that both lack a class name
        // can still be equal.
        if (obj != null && (obj instanceof DialogFragmentDestination) && super.equals(obj) && Intrinsics.areEqual(this.className, ((DialogFragmentDestination) obj).className)) {
            return true;
        }
        return false;
    }

    @Override // NavDestination
    public final int hashCode() {
        // A null class name adds 0 to the hash, which keeps hashCode consistent with the null-safe
        // equals.
        int hash = super.hashCode() * 31;
        String str = this.className;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override // NavDestination
    public final void onInflate(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attributeSet);
        TypedArray typedArray = context.getResources().obtainAttributes(attributeSet, NavigationStyleables.DialogFragmentNavigator);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.resources.obtain\u2026ntNavigator\n            )");
        String string = typedArray.getString(NavigationStyleables.DialogFragmentNavigator_android_name);
        // A missing attribute leaves any class name set earlier in place instead of clearing it.
        if (string != null) {
            this.className = string;
        }
        typedArray.recycle();
    }
}
