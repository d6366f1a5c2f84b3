package app.consortium;

import app.ui.binding2.ConsortiumMemberBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

/**
 * The member-row part of app.ui.actions.screen.CallbackRouter (kind 26, copied unchanged), so the
 * member list does not need the screens that the other kinds cast to. Kind 26: the loaded member
 * logo replaces the placeholder.
 */
public final class CallbackRouter implements Function1 {

    public final int kind;
    public final Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
                Bitmap bitmap = (Bitmap) input;
                ConsortiumDialogHolder holder = (ConsortiumDialogHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "it");
                ConsortiumMemberBaseBinding binding = holder.binding;
                binding.logoImage.setImageBitmap(bitmap);
                binding.logoImage.setVisibility(0);
                binding.logoPlaceholder.setVisibility(8);
                return unit;
    }
}
