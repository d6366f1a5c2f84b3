package app.concurrency;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The caller frame is the completion itself when that is also an CoroutineStackFrame, and null otherwise.
 */
public class ContinuationWrapper extends AbstractCoroutine implements CoroutineStackFrame {

    public final Continuation completion;

    public ContinuationWrapper(Continuation completion, CoroutineContext context) {
        super(context, true, true);
        this.completion = completion;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(Object obj) {
        // Both paths pass the result through recoverResult before it reaches the completion.
        DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), CompletionStateKt.recoverResult(obj, completion), null);
    }

    @Override
    public void afterResume(Object obj) {
        completion.resumeWith(CompletionStateKt.recoverResult(obj, completion));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation completion = this.completion;
        return (CoroutineStackFrame) (completion instanceof CoroutineStackFrame ? completion : null);
    }

    /**
     * This frame stands for no source line of its own.
     */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
