package app.labels.holders;

import app.labels.LabelTextViewHolder;
import app.ui.binding2.ImageTextBinding;
import app.ui.list.ItemClickListener;

/** The image-and-text row holder under the name the list adapter (ItemTypeBinder) creates it by. */
public final class ImageTextHolder extends LabelTextViewHolder {
    public ImageTextHolder(ImageTextBinding binding, ItemClickListener itemClickListener) {
        super(binding, itemClickListener);
    }
}
