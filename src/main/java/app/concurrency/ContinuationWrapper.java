package app.concurrency;

import o9.z_2;

/**
 * The caller frame is the completion itself when that is also an O7.d_2, and null otherwise.
 */
public class ContinuationWrapper extends o9.a_2 implements O7.d_2 {

    public final M7.d_2 completion;

    public ContinuationWrapper(M7.d_2 completion, M7.i_2 context) {
        super(context, true);
        this.completion = completion;
    }

    @Override
    public final boolean D() {
        return true;
    }

    @Override
    public void b(Object obj) {
        // Both paths pass the result through z_2.k before it reaches the completion.
        t9.a_2.h(K4.u.c(completion), z_2.k(obj), null);
    }

    @Override
    public void c(Object obj) {
        completion.resumeWith(z_2.k(obj));
    }

    @Override
    public final O7.d_2 getCallerFrame() {
        M7.d_2 completion = this.completion;
        return (O7.d_2) (completion instanceof O7.d_2 ? completion : null);
    }
}
