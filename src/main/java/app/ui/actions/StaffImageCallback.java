package app.ui.actions;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.ui.items.ItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the staff photo that HomeSectionHolder's staff row loads (kind 0) and shows it in the
 * row's image view.
 */
public final class StaffImageCallback implements Function1 {
    public final Object binding;
    public final int kind;

    public StaffImageCallback(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bitmap) {
        ItemBinding itemBinding = (ItemBinding) binding;
        ((ImageView) itemBinding.iconView).setImageBitmap((Bitmap) bitmap);
        return Unit.INSTANCE;
    }
}
