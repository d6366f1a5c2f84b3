/*
 * Generic single-method callback that receives one result value of type T.
 */
package deeplink;

public interface ResultCallback<T> {
    void onResult(T obj);
}
