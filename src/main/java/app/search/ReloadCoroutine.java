package app.search;

import java.util.Timer;

import I7.q_2;
import J4.j3_2;
import M7.d_2;
import N7.a_2;
import O7.h_2;
import V7.c_2;
import o9.w_2;

public final class ReloadCoroutine extends h_2 implements c_2 {
    public final SearchViewModel owner;
    public final String key;

    public ReloadCoroutine(SearchViewModel owner, d_2 continuation, String key) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ReloadCoroutine(this.owner, completion, this.key);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((w_2) value, (d_2) completion);
        q_2 unit = q_2.a;
        // Runs the body directly and returns q_2.a without checking for suspension.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        j3_2.b(result);
        SearchViewModel owner = this.owner;
        // The new state is posted on every run, before the reload check.
        owner.stateLive.j(new SearchInput(true));
        // pageLazy's value gates the reload. Each pass creates a new Timer for one task delayed by
        // 250 ms.
        if ((Boolean) owner.pageLazy.getValue()) {
            // Load suggestions again after a short delay.
            new Timer().schedule(new ReloadTask(owner, this.key), 250L);
        }
        return q_2.a;
    }
}
