package app.support2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

/**
 * The scan and checkout screens' buttons follow the number of items: the main button acts only
 * once there is an item, and the other button steps back to an outlined look beside it.
 */
public abstract class ButtonBindingAdapters {

    /** Enabled only with at least one item; with hideWhenEmpty it is also GONE without items. */
    public static final void bindCount(@NonNull final MaterialButton button, final int count, final boolean hideWhenEmpty) {
        final boolean hasItems = count > 0;
        button.setEnabled(hasItems);
        if (hideWhenEmpty) {
            button.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * With items the button is outlined (transparent fill, primary-color stroke and text); without
     * items it is filled with the primary color, its text white.
     */
    public static final void bindCountStyle(@NonNull final MaterialButton button, final int count) {
        final int primary = ContextCompat.getColor(button.getContext(), 2131099699);
        if (count > 0) {
            button.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            button.setStrokeColor(ColorStateList.valueOf(primary));
            button.setStrokeWidth(Math.round(button.getResources().getDisplayMetrics().density));
            button.setTextColor(primary);
        }
        else {
            button.setBackgroundTintList(ColorStateList.valueOf(primary));
            button.setStrokeWidth(0);
            button.setTextColor(Color.WHITE);
        }
    }

    public static final void applyPrimaryState(@NonNull final MaterialButton button, final int count, final boolean hideWhenEmpty) {
        bindCount(button, count, hideWhenEmpty);
    }

    public static final void applySecondaryState(@NonNull final MaterialButton button, final int count) {
        bindCountStyle(button, count);
    }
}
