package views;

import android.view.View;

import app.view.util.ViewUtilsKt;
import kotlin.jvm.functions.Function1;

/** The app's click helper (ViewUtilsKt.setOnClickAction) under the name the bib carousel calls. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, Function1 onClick) {
        ViewUtilsKt.setOnClickAction(view, onClick);
    }
}
