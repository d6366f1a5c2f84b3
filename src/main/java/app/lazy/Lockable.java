/*
 * Declares a paired lock and unlock for implementations to guard shared work.
 */
package app.lazy;

public interface Lockable {
    void lock();

    void unlock();
}
