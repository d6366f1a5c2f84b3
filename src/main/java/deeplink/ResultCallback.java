package deeplink;

/**
 * Receives a resolved route or other result object.
 */
public interface ResultCallback {
    void onResult(Object obj);
}
