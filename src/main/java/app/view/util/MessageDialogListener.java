package app.view.util;

import s5.d_2;
import s5.h_2;

public final class MessageDialogListener implements d_2 {
    @Override
    public final void b(h_2 dialog) {
        // Null dialogs are ignored. b and a apply different text appearance resources.
        if (dialog != null) {
            ViewUtilsKt.applyTextAppearance(dialog, 2132017584);
        }
    }

    @Override
    public final void a(h_2 dialog) {
        if (dialog != null) {
            ViewUtilsKt.applyTextAppearance(dialog, 2132017582);
        }
    }
}
