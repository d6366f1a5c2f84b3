/*
 * A result state with no data, used through INSTANCE. equals is not overridden, so a separately
 * created IdleState is not equal to INSTANCE.
 */
package app.result;

public final class IdleState extends ResultState {
    public static final IdleState INSTANCE = new IdleState();
}
