/*
 * Copies a user's toggle of a switch into its FilterToggledModel and reports the model to the
 * holder's click listener, if there is one.
 */
package app.ui.binding;

import android.widget.CompoundButton;

import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModelCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterToggledModel model;
    public final ModelViewHolder holder;

    public ModelCheckedListener(FilterToggledModel model, ModelViewHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FilterToggledModel model = this.model;
        // Throws if either captured field is null, before the button state is checked.
        Intrinsics.checkNotNullParameter(model, "$model");
        ModelViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Only react to changes the user made by pressing the button
        if (buttonView.isPressed()) {
            model.checked = isChecked;
            ItemClickListener listener = holder.listener;
            // The listener may be null, in which case only the model changes.
            if (listener != null) listener.onItemClick(model);
        }
    }
}
