/*
 * Continuation object for a suspended login call. Each resume stores the value it was resumed with
 * and then calls LoginRepository.login again, passing itself as the continuation. The label and
 * result fields carry its resumable state between those calls.
 */
package app.navigation;

import app.maps.HoursFormatter;

import coroutines.Continuation;

import app.repository.LoginRepository;

import com.selsanex.network.apicalls.login.NavigationTransition;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigationTransitionContinuation extends SuspendLambda {
    public int label;
    public NavigationTransition transition;
    /**
     * Repository whose login is re-entered on each resume; it is set once, at construction.
     */
    public final LoginRepository repository;
    public HoursFormatter loginScreen;
    public LoginRepository flow;
    public Object result;

    public NavigationTransitionContinuation(LoginRepository loginRepository, Continuation continuation) {
        super(continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that this call resumes a suspended one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.login(null, null, null, this);
    }
}
