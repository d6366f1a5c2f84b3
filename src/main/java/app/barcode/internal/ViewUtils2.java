package app.barcode.internal;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.localization.LocalizedText;
import app.support2.StringFormatter;
import app.view.util.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.FilterButtonsKt;

/**
 * View helpers the screens call from Java.
 */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    /**
     * Binds the filter button: its text and spoken label come from the two string keys with the
     * filter count filled in, the brand colour (when given) tints its text and icon, and a click
     * runs onClick.
     */
    public static void bindFilterButton(MaterialButton button, int count, String displayKey, String labelKey, LocalizedText strings, Integer color, Function0 onClick) {
        HashMap<String, String> args = new HashMap<>();
        args.put("count", String.valueOf(count));
        button.setText(StringFormatter.format(strings, displayKey, args));
        button.setContentDescription(StringFormatter.format(strings, labelKey, args));
        if (color != null) {
            button.setTextColor(color);
            button.setIconTint(ColorStateList.valueOf(color));
        }
        ViewUtilsKt.setOnClickAction(button, view -> {
            onClick.invoke();
            return Unit.INSTANCE;
        });
    }

    /** {@link #bindFilterButton} under the name the locations screen calls (LocationsObserver kind 0). */
    public static void bindButton(MaterialButton button, int count, String displayKey, String labelKey, LocalizedText strings, Integer color, Function0 onClick) {
        bindFilterButton(button, count, displayKey, labelKey, strings, color, onClick);
    }

    /** Has a row's action button read out as a button ({@link FilterButtonsKt#prepare}). */
    public static void configureActionButton(View view) {
        FilterButtonsKt.prepare(view);
    }

    /** Has a row's action image button read out as a button ({@link FilterButtonsKt#prepare}). */
    public static void configureActionView(View view) {
        FilterButtonsKt.prepare(view);
    }
}
