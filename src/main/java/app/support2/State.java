package app.support2;

/**
 * The availability lookup's state: one of the fixed simple states, or a failure with its reason.
 */
public abstract class State {
}
