package app.labels.holders;

import app.labels.LabelViewHolder;
import app.ui.binding2.TwoTextBinding;
import app.ui.list.ItemClickListener;

/** The label row holder under the name the list adapter (ItemTypeBinder) creates it by. */
public final class TwoTextHolder extends LabelViewHolder {
    public TwoTextHolder(TwoTextBinding binding, ItemClickListener itemClickListener) {
        super(binding, itemClickListener);
    }
}
