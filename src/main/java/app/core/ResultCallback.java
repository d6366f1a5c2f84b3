/*
 * Adapts a Function1 into Play services task success and failure listeners. On success the task
 * result is passed to the function unchanged. On failure the exception is dropped and an
 * Outcome.Error built from the UNKNOWN_ERROR key is passed instead. kind is stored, but every
 * value takes the same default branch in both methods.
 */
package app.core;

import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.Outcome;

/**
 * Passes a successful result to the callback, or a generic [Outcome.Error] when the task fails.
 */
public final class ResultCallback implements OnSuccessListener, OnFailureListener {
    public final Function1 callback;
    public final int kind;

    public ResultCallback(final int i, Function1 unaryFunction) {
        this.kind = i;
        this.callback = unaryFunction;
    }

    @Override
    public void onFailure(Exception it) {
        switch (kind) {

            default:
                Function1 callback = this.callback;
                // The exception is not passed on, so each failure yields the same error, whatever
                // its cause.
                Outcome.Error error = new Outcome.Error(new LocalizableError(ErrorMessage.UNKNOWN_ERROR.getKey(), 6, null));
                // The null check runs only after the error is built, so a null callback throws
                // only when a listener fires, not at construction.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke(error);


        }

    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default:
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(result);

        }

    }
}
