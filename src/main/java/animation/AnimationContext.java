/*
 * Bundles animation-loop state: a scheduler object, a callback list, a single callback slot, a
 * value holder built around this context, and a running flag that starts false.
 */
package animation;

import G.k_2;

import app.ui2.ValueHolder;

import java.util.ArrayList;

public final class AnimationContext {
    public final k_2 scheduler = new k_2();
    public final ArrayList callbacks = new ArrayList();
    public W3.b_2 callback;
    public final ValueHolder choreographer;
    public boolean running;

    /**
     * Static, so every instance shares it; a ThreadLocal holds at most one value per thread.
     */
    public static final ThreadLocal current = new ThreadLocal();

    public AnimationContext() {
        choreographer = new ValueHolder(19, this);
        running = false;
    }
}
