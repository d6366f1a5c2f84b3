package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a static row (the filter list's divider image): it keeps only the row's view.
 */
public final class AccountViewModel extends RecyclerView.ViewHolder {
    public AccountViewModel(View view) {
        super(view);
    }
}
