/*
 * Splash setup for an activity, built on k_2. N casts the inherited field z to an Activity, passes
 * its theme with a fresh TypedValue to S, and then attaches a hierarchy change listener to the
 * window's decor view.
 */
package app.splashscreen;

import S4.k_2;

import kotlin.jvm.internal.Intrinsics;

import a5.g_2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

public final class SplashScreenInstaller extends k_2 {
    public final g_2 hierarchyChangeListener;

    public SplashScreenInstaller(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The listener is built once with this installer and the activity, so every call to N
        // attaches the same object.
        this.hierarchyChangeListener = new g_2(this, activity);
    }

    @Override
    public final void N() {
        Activity activity = (Activity) this.z;
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        S(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyChangeListener);
    }
}
