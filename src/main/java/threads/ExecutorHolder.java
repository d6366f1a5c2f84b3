/*
 * Abstract base with a shared volatile DeactivatingState and an abstract describe() for subclasses
 * to implement.
 */
package threads;

public abstract class ExecutorHolder
{
    public static volatile DeactivatingState state;

    public abstract String describe();
}
