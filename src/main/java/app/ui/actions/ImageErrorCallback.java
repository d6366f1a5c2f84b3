package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Failure callback of HomeSectionHolder's staff photo load (kind 0). It captures nothing, so a
 * failed load leaves the row as it is: the image view keeps what it showed before.
 */
public final class ImageErrorCallback implements Function0 {
    public final int kind;

    public ImageErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
