/*
 * RecyclerView holder that keeps a checked-out item binding and uses that binding's root view as
 * its item view.
 */
package app.checkout;

import app.ui.binding2.CheckedOutItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CheckedOutItemBinding binding;

    public BindingViewHolder(CheckedOutItemBinding checkeditembinding) {
        super(checkeditembinding.getRoot());
        this.binding = checkeditembinding;
    }
}
