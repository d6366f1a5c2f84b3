/*
 * Mutable float position and velocity pair that DampedSpring.update fills and returns.
 */
package animation;

public final class PositionVelocity {
    public float position;
    public float velocity;
}
