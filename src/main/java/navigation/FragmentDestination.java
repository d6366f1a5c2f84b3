/*
 * Navigation destination for ordinary fragments. Inflation copies the fragment class name from the
 * android:name attribute into className, equals and hashCode extend the base destination's
 * versions with that name, and toString appends it.
 */
package navigation;

import routing.NavDestination;
import routing.Navigator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class FragmentDestination extends NavDestination {
    public String className;

    public FragmentDestination(Navigator navigator) {
        super(navigator);
    }

    @Override // NavDestination
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FragmentDestination) && super.equals(obj) && Intrinsics.areEqual(this.className, ((FragmentDestination) obj).className)) {
            return true;
        }
        return false;
    }

    @Override // NavDestination
    public final int hashCode() {
        // Mixes the class name into the base hash with the usual 31 multiplier; a null name adds
        // 0, so it stays consistent with the null-safe equals.
        int hash = super.hashCode() * 31;
        String str = this.className;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override // NavDestination
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        // Prints the literal word null when no class name has been inflated yet, giving for
        // example "<base text> class=null".
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }

    @Override // NavDestination
    public final void onInflate(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attributeSet);
        TypedArray typedArray = context.getResources().obtainAttributes(attributeSet, NavigationStyleables.FragmentNavigator);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.resources.obtain\u2026leable.FragmentNavigator)");
        String string = typedArray.getString(NavigationStyleables.FragmentNavigator_android_name);
        // Only a present attribute overwrites className, and the TypedArray is recycled after
        // reading in either case.
        if (string != null) {
            this.className = string;
        }
        typedArray.recycle();
    }
}
