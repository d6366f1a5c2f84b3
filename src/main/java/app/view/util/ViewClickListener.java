package app.view.util;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button's callback: hands the dialog to the wrapped action. Kind 0 is the positive
 * button and 1 the negative one; both run their action the same way.
 */
public final class ViewClickListener implements Function1<MaterialDialog, Unit> {
    public final int kind;
    public final Function1 action;

    public ViewClickListener(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        this.action.invoke(dialog);
        return Unit.INSTANCE;
    }
}
