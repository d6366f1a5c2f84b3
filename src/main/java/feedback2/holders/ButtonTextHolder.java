package feedback2.holders;

import app.feedbacklist.FeedbackViewHolder;
import app.ui.binding2.ButtonTextBaseBinding;
import app.ui.list.ItemClickListener;

/** The feedback row holder under the name the list adapter (ItemTypeBinder) creates it by. */
public final class ButtonTextHolder extends FeedbackViewHolder {
    public ButtonTextHolder(ButtonTextBaseBinding binding, ItemClickListener itemClickListener) {
        super(binding, itemClickListener);
    }
}
