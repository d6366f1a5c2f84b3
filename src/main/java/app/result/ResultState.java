package app.result;

/**
 * Base type of the result states in this package: idle, or one of the error states carrying the
 * detail for one kind of failure.
 */
public abstract class ResultState {
}
