package app.systemmessage;

import android.view.View;

import app.ui.list.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a library message: the listener its click (ViewAction kind 3) reports the message
 * to.
 */
public class SystemMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener itemClickListener;

    public SystemMessageViewHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }
}
