package app.core;

import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import app.function.UnaryFunction;
import app.tasks.FailureCallback;
import app.tasks.SuccessCallback;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.Outcome;

/**
 * Passes a successful result to the callback, or a generic [Outcome.Error] when the task fails.
 */
public final class ResultCallback implements SuccessCallback, FailureCallback {
    public final UnaryFunction callback;
    /**
     * kind is stored, but every value takes the same default path in both callbacks.
     */
    public final int kind;

    public ResultCallback(final int i, UnaryFunction unaryFunction) {
        this.kind = i;
        this.callback = unaryFunction;
    }

    @Override
    public void j(Exception it) {
        switch (kind) {

            default:
                UnaryFunction callback = this.callback;
                Outcome.Error error = new Outcome.Error(new LocalizableError(ErrorMessage.UNKNOWN_ERROR.getKey(), 6, null));
                Intrinsics.f("$callback", callback);
                callback.apply(error);


        }

    }

    @Override
    public void e(Object result) {
        switch (kind) {
            default:
                UnaryFunction tmp0 = this.callback;
                Intrinsics.f("$tmp0", tmp0);
                tmp0.apply(result);

        }

    }
}
