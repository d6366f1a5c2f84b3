package app.checkout;

import app.ui.binding2.CheckedOutItemBinding;

import androidx.recyclerview.widget.r0_2;

/**
 * Holds the item binding and gives its root view to the recycler view holder.
 */
public final class BindingViewHolder extends r0_2 {
    public final CheckedOutItemBinding binding;

    public BindingViewHolder(CheckedOutItemBinding checkeditembinding) {
        super(checkeditembinding.B);
        this.binding = checkeditembinding;
    }
}
