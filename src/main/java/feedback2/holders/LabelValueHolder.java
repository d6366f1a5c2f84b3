package feedback2.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.LabelValueBinding;

/** Section header row of the feedback list: its title and subtitle binding. */
public final class LabelValueHolder extends RecyclerView.ViewHolder {
    public final LabelValueBinding binding;

    public LabelValueHolder(LabelValueBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
