/*
 * Callbacks that update the availability bottom sheet after a shelf operation, with kind fixed at
 * construction choosing the behaviour. Kind 0 re-enables the sheet's actions once a ShelfItem
 * result arrives; any other kind shows a message on the fragment's root view.
 */
package app.shelf;

import kotlin.jvm.functions.Function1;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.ShelfItem;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarCallback implements Function1 {
    public final int kind;
    public final AvailabilityBottomSheetFragment owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The ShelfItem is not read; its arrival alone re-enables the actions.
                ShelfItem shelfItem = (ShelfItem) obj;
                AvailabilityBottomSheetFragment availabilityBottomSheetFragment = this.owner;
                Intrinsics.checkNotNullParameter(availabilityBottomSheetFragment, "this$0");
                availabilityBottomSheetFragment.setActionsEnabled(true);
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                AvailabilityBottomSheetFragment availabilityBottomSheetFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(availabilityBottomSheetFragment2, "this$0");
                // The pair is (success flag, message): true shows the message with NEUTRAL
                // severity, and false selects CRITICAL.
                if (pair != null && ((Boolean) pair.getFirst()).booleanValue()) {
                    String str = (String) pair.getSecond();
                    Severity severity = Severity.NEUTRAL;
                    ViewDataBinding binding = availabilityBottomSheetFragment2.binding;
                    if (binding == null) {
                        // binding must be set before this callback runs; otherwise an
                        // UninitializedPropertyAccessException is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtilsKt.showMessage(root, str, severity, 28);
                } else {
                    String str2 = (String) pair.getSecond();
                    Severity severity2 = Severity.CRITICAL;
                    ViewDataBinding binding2 = availabilityBottomSheetFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root2 = binding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    ViewUtilsKt.showMessage(root2, str2, severity2, 28);
                }
                return Unit.INSTANCE;
        }
    }

    public SnackbarCallback(AvailabilityBottomSheetFragment availabilityBottomSheetFragment, int i) {
        this.kind = i;
        this.owner = availabilityBottomSheetFragment;
    }
}
