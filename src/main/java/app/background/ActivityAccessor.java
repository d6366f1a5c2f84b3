/*
 * Wraps a ComponentActivity as a no-argument function that, when invoked, returns one of three of
 * its view-model objects, picked by an integer fixed at construction. The selector and the
 * activity are set once, so every invoke() on one instance calls the same getter on the same
 * activity.
 */
package app.background;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Selector values repeat in groups of three: selector % 3 chooses getDefaultViewModelProviderFactory(), getViewModelStore() or getDefaultViewModelCreationExtras().
 */
public final class ActivityAccessor extends Lambda implements Function0 {
    /**
     * Chooses the getter. Values 0 to 19 are mapped by the switch, and negative values also fall
     * to the default branch.
     */
    public final int selector;
    /**
     * The activity whose getters are called. It is held for the lifetime of this instance.
     */
    public final ComponentActivity activity;

    public ActivityAccessor(ComponentActivity componentActivity, int i) {
        // The arity of 0 passed to Lambda matches the no-argument invoke() of Function0.
        super(0);
        this.selector = i;
        this.activity = componentActivity;
    }

    /**
     * Calls the chosen getter on every invocation instead of caching its result, so each call
     * reaches the activity again.
     */
    @Override
    public final Object invoke() {
        // For example, selector 7 gives 7 % 3 = 1 and calls getViewModelStore(); any value above 19 falls to getDefaultViewModelCreationExtras().
        switch (this.selector) {
            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            case 2: return this.activity.getDefaultViewModelCreationExtras();
            case 3: return this.activity.getDefaultViewModelProviderFactory();
            case 4: return this.activity.getViewModelStore();
            case 5: return this.activity.getDefaultViewModelCreationExtras();
            case 6: return this.activity.getDefaultViewModelProviderFactory();
            case 7: return this.activity.getViewModelStore();
            case 8: return this.activity.getDefaultViewModelCreationExtras();
            case 9: return this.activity.getDefaultViewModelProviderFactory();
            case 10: return this.activity.getViewModelStore();
            case 11: return this.activity.getDefaultViewModelCreationExtras();
            case 12: return this.activity.getDefaultViewModelProviderFactory();
            case 13: return this.activity.getViewModelStore();
            case 14: return this.activity.getDefaultViewModelCreationExtras();
            case 15: return this.activity.getDefaultViewModelProviderFactory();
            case 16: return this.activity.getViewModelStore();
            case 17: return this.activity.getDefaultViewModelCreationExtras();
            case 18: return this.activity.getDefaultViewModelProviderFactory();
            case 19: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
