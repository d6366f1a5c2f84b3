/*
 * A Kotlin Function1 callback over a single View. Invoke casts its argument to View before any
 * case runs, so a non-View argument fails with ClassCastException. Every branch applies the same
 * stored mode and returns Unit.INSTANCE.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Sets the given importantForAccessibility mode on a view; caseIndex only changes the checked parameter name.
public final class AccessibilitySetter implements Function1 {
    public final int caseIndex;
    public final int importantMode;

    /**
     * The argument order is the reverse of the field order. For example, new
     * AccessibilitySetter(2, 0) stores importantMode 2 and caseIndex 0.
     */
    public AccessibilitySetter(int i, int i4) {
        this.caseIndex = i4;
        this.importantMode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i4 = this.caseIndex;
        View view = (View) obj;
        // Cases 0 and 4 report a null argument as "view", and every other index reports it as
        // "it". The default branch covers any index outside 0 to 4, including negative ones. In
        // every branch a null view throws before setImportantForAccessibility is reached.
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                view.setImportantForAccessibility(this.importantMode);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                view.setImportantForAccessibility(this.importantMode);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                view.setImportantForAccessibility(this.importantMode);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                view.setImportantForAccessibility(this.importantMode);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(view, "view");
                view.setImportantForAccessibility(this.importantMode);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                view.setImportantForAccessibility(this.importantMode);
                return Unit.INSTANCE;
        }
    }
}
